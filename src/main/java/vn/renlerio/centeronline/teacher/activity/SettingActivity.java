/*
 * Shows a settings screen with one expandable notification switch whose two children are sound and
 * vibration switches, each backed by a boolean in the activity's inherited preferences under
 * "receive_noti", "sound" and "vibrate". onCreateChild reads the three flags, wraps them in
 * SettingItem models, and hands the single group to SettingAdapter, opening it when notifications
 * are on. Taps flip the stored flag first, then copy the new value into the model and the switch
 * image, so the preferences stay the source of truth. Group and child rows inflate the same row
 * layout and find their views by the same ids.
 */
package vn.renlerio.centeronline.teacher.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.thoughtbot.expandablerecyclerview.ExpandableRecyclerViewAdapter;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;
import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder;
import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder;

import java.util.ArrayList;
import java.util.List;

import vn.renlerio.centeronline.teacher.R;
import vn.renlerio.centeronline.teacher.models.SettingItem;
import vn.renlerio.centeronline.teacher.ultils.LogUtils;

public class SettingActivity extends SuperActivity {
    private SettingAdapter mAdapter;

    /**
     * The adapter receives this same list object, so the indexes used by the group click listener
     * point at the adapter's groups.
     */
    ArrayList<SettingItem> data;

    @Override
    protected void onCreateChild(Bundle savedInstanceState) {
        setLabel(R.string.str_setting);
        setChildContentView(R.layout.activity_setting);
        RecyclerView listViewSettings = findViewById(R.id.listview_settings);
        data = new ArrayList<>();
        // Missing keys default to true, so a fresh install shows all three switches on.
        boolean isSound = preferences.getBoolean("sound", true);
        boolean isVibration = preferences.getBoolean("vibrate", true);
        boolean isNotify = preferences.getBoolean("receive_noti", true);
        // Logs the three flags run together: for example, sound on, vibration off and notify on
        // gives "truefalsetrue".
        LogUtils.prLog("Status",""+isSound+isVibration+isNotify);
        // Children get empty item lists because they are only ever shown as child rows.
        SettingItem soundItem = new SettingItem(getString(R.string.settings_sound_title), getString(R.string.settings_sound_description), isSound, new ArrayList<>());
        SettingItem vibrationItem = new SettingItem(getString(R.string.settings_vibration_title), getString(R.string.settings_vibration_description), isVibration, new ArrayList<>());
        List<SettingItem> list = new ArrayList<>();
        list.add(soundItem);
        list.add(vibrationItem);
        // The order of this list fixes the child index used on tap: 0 is sound and 1 is vibration.
        SettingItem settingItem = new SettingItem(getString(R.string.settings_notification_title), getString(R.string.settings_notification_description), isNotify, list);
        data.add(settingItem);
        listViewSettings.setAdapter(mAdapter = new SettingAdapter(this, data));
        listViewSettings.setLayoutManager(new LinearLayoutManager(this));
        // Position 0 is the only group. It is expanded when notifications are enabled and
        // collapsed otherwise. The state is checked first because toggleGroup flips it rather than
        // setting it.
        if (settingItem.isStatus()) {
            if(!mAdapter.isGroupExpanded(0)) {
                mAdapter.toggleGroup(0);
            }
        } else {
            if (mAdapter.isGroupExpanded(0)) {
                mAdapter.toggleGroup(0);
            }
        }
        // The argument is a flat adapter position. It also works as the data index because the
        // single group always sits at position 0.
        mAdapter.setOnGroupClickListener(groupIndex -> {
            //group click
            boolean isSettingsPushNotify = preferences.getBoolean("receive_noti", true);
            preferences.edit().putBoolean("receive_noti", !isSettingsPushNotify).apply();
            data.get(groupIndex).setStatus(!isSettingsPushNotify);
            mAdapter.notifyItemChanged(groupIndex);
            return true;
        });

    }

    /**
     * Casts groups and children back to SettingItem, which is what the list passed to super holds.
     */
    class SettingAdapter extends ExpandableRecyclerViewAdapter<SettingGroupVH, SettingChildVH> {
        SettingActivity activity;
        List<SettingItem> data;

        public SettingAdapter(SettingActivity activity, List<SettingItem> data) {
            super(data);
            this.activity = activity;
            this.data = data;
        }

        @Override
        public SettingGroupVH onCreateGroupViewHolder(ViewGroup parent, int viewType) {
            return new SettingGroupVH(LayoutInflater.from(activity).inflate(R.layout.item_setting, parent, false));
        }

        @Override
        public SettingChildVH onCreateChildViewHolder(ViewGroup parent, int viewType) {
            return new SettingChildVH(LayoutInflater.from(activity).inflate(R.layout.item_setting, parent, false));
        }

        @Override
        public void onBindChildViewHolder(SettingChildVH holder, int flatPosition, ExpandableGroup group, int childIndex) {
            // childIndex is the position inside the group, so 0 maps to the sound item, which was
            // added first.
            SettingItem item = (SettingItem) group.getItems().get(childIndex);
            holder.tvTitle.setText(item.getTitle());
            holder.tvDescription.setText(item.getDescription());

            if (item.isStatus()) {
                holder.ivSwitchOnOff.setImageResource(R.drawable.ic_switch_on);
            } else {
                holder.ivSwitchOnOff.setImageResource(R.drawable.ic_switch_off);
            }
            // Set on every bind so the listener captures this row's item and childIndex;
            // setOnClickListener replaces any earlier listener on the view.
            holder.itemView.setOnClickListener(v -> {
                if (childIndex == 0) {
                    boolean isSettingsPushSound = preferences.getBoolean("sound", true);
                    preferences.edit().putBoolean("sound", !isSettingsPushSound).apply();
                    // The old value decides the image: on before the tap means off now. The image
                    // is updated directly without notifying the adapter, and the model status is
                    // set afterwards so a later rebind shows the same state.
                    if (isSettingsPushSound) {
                        holder.ivSwitchOnOff.setImageResource(R.drawable.ic_switch_off);
                    } else {
                        holder.ivSwitchOnOff.setImageResource(R.drawable.ic_switch_on);
                    }
                    item.setStatus(!isSettingsPushSound);
                } else {
                    // Any child other than index 0 is treated as vibration.
                    boolean isSettingsPushVibration = preferences.getBoolean("vibrate", true);
                    preferences.edit().putBoolean("vibrate", !isSettingsPushVibration).apply();
                    if (isSettingsPushVibration) {
                        holder.ivSwitchOnOff.setImageResource(R.drawable.ic_switch_off);
                    } else {
                        holder.ivSwitchOnOff.setImageResource(R.drawable.ic_switch_on);
                    }
                    item.setStatus(!isSettingsPushVibration);
                }
            });
        }

        @Override
        public void onBindGroupViewHolder(SettingGroupVH holder, int flatPosition, ExpandableGroup group) {
            // Groups in this adapter are SettingItem instances, so the cast holds.
            SettingItem item = (SettingItem) group;
            holder.tvTitle.setText(item.getTitle());
            holder.tvDescription.setText(item.getDescription());
            if (item.isStatus()) {
                holder.ivSwitchOnOff.setImageResource(R.drawable.ic_switch_on);
            } else {
                holder.ivSwitchOnOff.setImageResource(R.drawable.ic_switch_off);
            }
        }
    }

    class SettingChildVH extends ChildViewHolder {
        TextView tvTitle, tvDescription;
        ImageView ivSwitchOnOff;

        public SettingChildVH(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_child_name);
            tvDescription = itemView.findViewById(R.id.tv_settings_description);
            // In this layout, iv_avatar shows the on/off switch image.
            ivSwitchOnOff = itemView.findViewById(R.id.iv_avatar);
            itemView.setOnClickListener(v -> {
                int index = getAbsoluteAdapterPosition();
                // getAbsoluteAdapterPosition returns NO_POSITION (-1) when the holder is not bound
                // or its position is pending, and in that case the tap is ignored.
                if (index < 0) return;
                if (index == 0) {
                    boolean isSettingsPushSound = preferences.getBoolean("sound", true);
                    preferences.edit().putBoolean("sound", !isSettingsPushSound).apply();
                    if (isSettingsPushSound) {
                        ivSwitchOnOff.setImageResource(R.drawable.ic_switch_off);
                    } else {
                        ivSwitchOnOff.setImageResource(R.drawable.ic_switch_on);
                    }
                } else {
                    boolean isSettingsPushVibration = preferences.getBoolean("vibrate", true);
                    preferences.edit().putBoolean("vibrate", !isSettingsPushVibration).apply();
                    if (isSettingsPushVibration) {
                        ivSwitchOnOff.setImageResource(R.drawable.ic_switch_off);
                    } else {
                        ivSwitchOnOff.setImageResource(R.drawable.ic_switch_on);
                    }
                }
            });
        }
    }

    /**
     * Holds the same views as the child holder, since both inflate item_setting.
     */
    class SettingGroupVH extends GroupViewHolder {
        TextView tvTitle, tvDescription;
        ImageView ivSwitchOnOff;

        public SettingGroupVH(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_child_name);
            tvDescription = itemView.findViewById(R.id.tv_settings_description);
            ivSwitchOnOff = itemView.findViewById(R.id.iv_avatar);
        }
    }
}
