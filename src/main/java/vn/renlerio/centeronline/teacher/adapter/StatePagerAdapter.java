/*
 * Supplies a fixed list of fragments to a view pager, in list order, using each one's PrFragment
 * name as the tab title; FragmentStatePagerAdapter may destroy pages that are off screen and keep
 * only their saved state.
 */
package vn.renlerio.centeronline.teacher.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;

import vn.renlerio.centeronline.teacher.activity.PrFragment;

public class StatePagerAdapter extends FragmentStatePagerAdapter {
    private final ArrayList<Fragment> fmAct;

    public StatePagerAdapter(FragmentManager fm, ArrayList<Fragment> fmAct) {
        super(fm);
        this.fmAct = fmAct;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Returns the list's instance, so a page recreated after being destroyed is this same
        // fragment object.
        return fmAct.get(position);
    }

    @Override
    public int getCount() {
        return fmAct.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Every fragment in the list must be a PrFragment, or this cast throws ClassCastException.
        return ((PrFragment)getItem(position)).getFragmentName();
    }

    /*
     * Treats every page as changed so pages are rebuilt on notifyDataSetChanged
     */
    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }
}
