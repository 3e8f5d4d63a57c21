/*
 * Serves FragmentResultList pages to a pager in the order they were added through addFragment.
 */
package ezee.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import ezee.bean.Survey;
import ezee.fragments.FragmentResultList;

import java.util.ArrayList;

public class AdapterResultTab extends FragmentStatePagerAdapter {
    ArrayList<FragmentResultList> fragmentResultLists = new ArrayList<>();
    int mNumOfTabs;
    Survey survey;
    int type;

    public AdapterResultTab(FragmentManager fm, int NumOfTabs, Survey survey, int type) {
        super(fm);
        this.mNumOfTabs = NumOfTabs;
        this.survey = survey;
        this.type = type;
    }

    public void addFragment(FragmentResultList fragmentResultList)
    {
        fragmentResultLists.add(fragmentResultList);
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentResultLists.get(position);
    }

    /**
     * Reports the tab count given to the constructor, not the list size, so at least that many
     * fragments must be added before the pager asks for pages, or getItem throws
     * IndexOutOfBoundsException.
     */
    @Override
    public int getCount() {
        return mNumOfTabs;
    }
}
