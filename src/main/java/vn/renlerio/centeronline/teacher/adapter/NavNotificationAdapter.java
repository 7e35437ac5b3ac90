/*
 * Lists announcements for NavNotificationActivity, one row per item with image, title,
 * description, the logged-in center's name, and group plus received date. Read items get a grey
 * background, unread ones white. Tapping a row opens AnnouncementActivity with the whole
 * Announcement as an extra, then marks it read locally.
 */
package vn.renlerio.centeronline.teacher.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import vn.renlerio.centeronline.teacher.R;
import vn.renlerio.centeronline.teacher.activity.AnnouncementActivity;
import vn.renlerio.centeronline.teacher.activity.NavNotificationActivity;
import vn.renlerio.centeronline.teacher.controller.TimeController;
import vn.renlerio.centeronline.teacher.models.navNotification.Announcement;
import vn.renlerio.centeronline.teacher.ultils.GlideHelper;

public class NavNotificationAdapter extends RecyclerView.Adapter<NavNotificationAdapter.MyViewHolder> {

    /**
     * Must be the NavNotificationActivity itself, because binding reads its dataLogin to show the
     * center name.
     */
    NavNotificationActivity context;
    List<Announcement> announcements;

    public NavNotificationAdapter(NavNotificationActivity context, List<Announcement> messageResponse) {
        this.context = context;
        this.announcements = messageResponse;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_news, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        Announcement item = announcements.get(position);

        GlideHelper.load(context ,item.getImage()).into(holder.img);
        holder.tv_title.setText(item.getTitle());
        holder.tv_name.setText(item.getDescription());
        // Every row shows the same tenant full name, taken from the current login rather than from
        // the announcement.
        holder.tv_center.setText(context.dataLogin.getTenant().getFullname());
        // Text is the object group name, a " | " separator, then the date formatted from
        // receivedAt as epoch time; a null receivedAt would fail on longValue.
        holder.tv_time.setText(String.format("%s | %s",
                item.getObjectGroupName(),
                TimeController.get_ddMMyyyy_fromEpoch(item.getReceivedAt().longValue()))) ;
        // 0xffcccccc is opaque light grey for read rows; 0xffffffff is opaque white for unread
        // ones.
        if (item.isRead() == true){
            holder.ll_item.setBackgroundColor(0xffcccccc);
        } else {
            holder.ll_item.setBackgroundColor(0xffffffff);
        }
        // The lambda keeps this bind's position and item, so the listener is replaced on every
        // bind to stay current.
        holder.itemView.setOnClickListener(v -> {

            if (position < 0) return;

            Intent intent = new Intent(context,AnnouncementActivity.class);
            intent.putExtra("announcement",item);
            context.startActivity(intent);
            // Marked read (1) only after the start, which sent it unread so that AnnouncementActivity
            // tells the server; the whole list is redrawn so the row shows its read background.
            if (!item.isRead()){
                item.setRead(1);
                notifyDataSetChanged();
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list yields an empty list view instead of a crash.
        return announcements == null ? 0 : announcements.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView img;
        TextView tv_title, tv_name, tv_time,tv_center;
        LinearLayout ll_item;

        public MyViewHolder(View itemView) {
            super(itemView);

            img = itemView.findViewById(R.id.img_avatar);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_center = itemView.findViewById(R.id.tv_center);
            ll_item = itemView.findViewById(R.id.ll_item);
        }
    }
}
