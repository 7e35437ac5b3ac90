/*
 * Shows the settings rows of SettingActivity, each with title, description and an on/off switch
 * image drawn from the item's status. Tapping the switch flips a boolean in the activity's
 * preferences and swaps the image. Row 0 controls "sound" and every other row controls "vibrate".
 * updateSwitchOnOff changes an item's status and redraws the list.
 */
package vn.renlerio.centeronline.teacher.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import vn.renlerio.centeronline.teacher.R;
import vn.renlerio.centeronline.teacher.activity.SettingActivity;
import vn.renlerio.centeronline.teacher.models.SettingItem;

public class SettingAdapter extends BaseAdapter{

    private ArrayList<SettingItem> mData;
    private SettingActivity settingActivity;

    public SettingAdapter(SettingActivity settingActivity, ArrayList<SettingItem> data) {
        this.mData = data;
        this.settingActivity = settingActivity;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public Object getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            LayoutInflater inflater = LayoutInflater.from(settingActivity);
            convertView = inflater.inflate(R.layout.item_setting, parent, false);
            holder.tvTitle = convertView.findViewById(R.id.tv_child_name);
            holder.tvDescription = convertView.findViewById(R.id.tv_settings_description);
            // Views are looked up once per inflated row and kept in the tag, so recycled rows skip
            // findViewById.
            holder.ivSwitchOnOff = convertView.findViewById(R.id.iv_avatar);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        SettingItem item = mData.get(position);
        holder.tvTitle.setText(item.getTitle());
        holder.tvDescription.setText(item.getDescription());
        if (item.isStatus()) {
            holder.ivSwitchOnOff.setImageResource(R.drawable.ic_switch_on);
        } else {
            holder.ivSwitchOnOff.setImageResource(R.drawable.ic_switch_off);
        }
        // A new listener is attached on each getView, so it always uses this call's position.
        holder.ivSwitchOnOff.setOnClickListener(v -> {
        if (position==0) {
                // Both keys default to true when never stored; a first tap on row 0 reads true,
                // writes false and shows the off image.
                boolean check =  settingActivity.preferences.getBoolean("sound",true);
                settingActivity.preferences.edit().putBoolean("sound",!check).apply();
                // The image follows the preference value, not item.isStatus(), and mData is left
                // unchanged, so a redraw shows the item's status again unless updateSwitchOnOff is
                // called.
                if (check) {
                    holder.ivSwitchOnOff.setImageResource(R.drawable.ic_switch_off);
                } else {
                    holder.ivSwitchOnOff.setImageResource(R.drawable.ic_switch_on);
                }
            } else {
                boolean check =  settingActivity.preferences.getBoolean("vibrate",true);
                settingActivity.preferences.edit().putBoolean("vibrate",!check).apply();
                if (check) {
                    holder.ivSwitchOnOff.setImageResource(R.drawable.ic_switch_off);
                } else {
                    holder.ivSwitchOnOff.setImageResource(R.drawable.ic_switch_on);
                }
            }
        });
        return convertView;
    }

    private static class ViewHolder {
        TextView tvTitle;
        TextView tvDescription;
        ImageView ivSwitchOnOff;
    }

    public void updateSwitchOnOff(int position, boolean status) {
        // Changes the stored status and redraws every row so the switch image matches it.
        mData.get(position).setStatus(status);
        notifyDataSetChanged();
    }
}
