/*
 * Supplies the pages of a tabbed pager: position 0 is a news page, 1 a testimonial video page and
 * 2 an image page, each created new when the pager asks for it. The page count comes from the
 * constructor, not from the switch.
 */
package ezee.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import ezee.fragments.FragmentNews;
import ezee.fragments.FragmentTestimonialVedio;
import ezee.fragments.ImageFragment;

public class NewsAdapter extends FragmentStatePagerAdapter {
    int mNumOfTabs;
    public NewsAdapter(FragmentManager fm, int NumOfTabs) {
        super(fm);
        this.mNumOfTabs = NumOfTabs;
    }

    @Override
    public Fragment getItem(int position) {

        switch (position) {
            case 0:
                FragmentNews tab1 = new FragmentNews();
                return tab1;
            case 1:
                FragmentTestimonialVedio tab2 = new FragmentTestimonialVedio();
                return tab2;
            case 2:
                ImageFragment tab3 = new ImageFragment();
                return tab3;
            default:
                // Any position past 2 yields null, so the count passed in must not exceed three.
                return null;
        }
    }

    @Override
    public int getCount() {
        return mNumOfTabs;
    }
}
