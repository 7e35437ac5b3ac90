/*
 * Feeds a list of Center records to an AdapterView through BaseAdapter, showing the same bundled
 * logo and each center's full name per row. Rows are reused when a convert view is passed in and
 * inflated from item_center otherwise.
 */
package vn.renlerio.centeronline.teacher.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.pr.swalert.toast.ToastUtils;

import java.util.List;

import vn.renlerio.centeronline.teacher.R;
import vn.renlerio.centeronline.teacher.models.dataLogin.Center;

public class CenterAdapter extends BaseAdapter {
    private List<Center> centers;
    private Activity mContext;


    public CenterAdapter(List<Center> centers, Activity mContext) {
        this.centers = centers;
        this.mContext = mContext;
    }

    @Override
    public int getCount() {
        // A null list reads as empty rather than failing.
        return centers == null? 0: centers.size();
    }

    @Override
    public Object getItem(int i) {
        return centers.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Item ids are the positions themselves, so they are not tied to a particular center.
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            LayoutInflater inflater = LayoutInflater.from(mContext);
            view = inflater.inflate(R.layout.item_center, viewGroup, false);
        }

        ImageView imageView = view.findViewById(R.id.imgLogo);
        TextView textViewName = view.findViewById(R.id.tv_center_name);
        // Any exception while loading the logo or reading the name is logged and the row is still
        // returned, possibly without its name set.
        try {
            Glide.with(mContext)
                    .load(R.drawable.ic_logo_tint_free)
                    .into(imageView);
            textViewName.setText(centers.get(i).getFullName());
        } catch (Exception e) {
            ToastUtils.logException(e);
        }
        return view;
    }
}
