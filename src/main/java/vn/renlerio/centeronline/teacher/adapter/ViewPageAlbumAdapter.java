/*
 * Feeds a ready-made list of fragments to a ViewPager, one page each. Returning POSITION_NONE from
 * getItemPosition makes the pager treat every page as changed on notifyDataSetChanged, so pages
 * are rebuilt from the current list.
 */
package vn.renlerio.centeronline.teacher.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class ViewPageAlbumAdapter extends FragmentStatePagerAdapter {

    private List<Fragment> medias;

    public ViewPageAlbumAdapter(List<Fragment> medias, FragmentManager fm) {
        super(fm);
        this.medias = medias;
    }

    @Override
    public Fragment getItem(int position) {
        return medias.get(position);
    }

    @Override
    public int getCount() {
        return medias == null ? 0 : medias.size();
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
