package ezee.report.ui.main;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import ezee.bean.Survey;

import java.util.ArrayList;

/**
 * A [FragmentPagerAdapter] that returns a fragment corresponding to
 * one of the sections/tabs/pages.
 */
public class SectionsPagerAdapter extends FragmentPagerAdapter {

    private final Context mContext;
    private ArrayList<Survey> al_details;

    /**
     * One page per survey; the list is kept by reference, so its size and order decide the pages.
     */
    public SectionsPagerAdapter(Context context, FragmentManager fm, ArrayList<Survey> al_details) {
        super(fm);
        mContext = context;
        this.al_details = al_details;
    }

    /**
     * The survey's server id becomes the page fragment's report id.
     */
    @Override
    public Fragment getItem(int position) {
        // getItem is called to instantiate the fragment for the given page.

        return PlaceholderFragment.newInstance(al_details.get(position).getServerId());

    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The tab title is the survey's heading.
        return al_details.get(position).getHeading();
    }

    @Override
    public int getCount() {
        // One page per survey.
        return al_details.size();
    }
}
