/*
 * Feeds a rolling list view on HomeActivity with announcement rows showing an HTML-rendered title
 * and a one-line plain-text body. Each view's title carries its current position as a tag, so the
 * click handler set once per inflated view opens the right announcement after the view is reused.
 * A click starts AnnouncementActivity with the announcement id and then asks HomeActivity to
 * reload that entry.
 */
package vn.renlerio.centeronline.teacher.adapter;

import android.content.Intent;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.pr.swalert.toast.ToastUtils;

import java.util.List;

import vn.renlerio.centeronline.teacher.R;
import vn.renlerio.centeronline.teacher.activity.AnnouncementActivity;
import vn.renlerio.centeronline.teacher.activity.home.HomeActivity;
import vn.renlerio.centeronline.teacher.models.navNotification.Announcement;

public class NotiRollingAdapter extends BaseAdapter {
    private List<Announcement> announcements;
    private HomeActivity activity;

    /**
     * Both arguments are marked non-null; getCount calls size on the list directly.
     */
    public NotiRollingAdapter(@NonNull HomeActivity activity,
                              @NonNull List<Announcement> announcements) {
        this.activity = activity;
        this.announcements = announcements;
    }

    @Override
    public int getCount() {
        return announcements.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, not the Announcement; callers needing the item must index
        // the list.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        NotificationRollingViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(
                    R.layout.item_rolling_announcement, parent, false);
            holder = new NotificationRollingViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (NotificationRollingViewHolder) convertView.getTag();
        }
        // Recycled views keep their first click listener, so the position is stored here for that
        // listener to read back.
        holder.title.setTag(position);
        // Any exception while reading or rendering the text is only logged; a field whose setText
        // did not run keeps its text from the view's earlier use.
        try {
            holder.title.setText(Html.fromHtml(announcements.get(position).getTitle()));
            // The rendered HTML is turned into a plain string and its newlines removed, so the
            // body reads as a single line.
            holder.content.setText(Html.fromHtml(announcements.get(position).getContent()).toString().replace("\n",""));
        } catch (Exception e) {
            ToastUtils.logException(e);
        }

        return convertView;
    }


    class NotificationRollingViewHolder {

        TextView title;
        TextView content;

        public NotificationRollingViewHolder(View convertView) {
            title = convertView.findViewById(R.id.tv_title);
            content = convertView.findViewById(R.id.tv_content);
            convertView.setOnClickListener(v -> {
                // A view whose tag was never set falls back to the first announcement.
                int idx = title.getTag() == null ? 0 : (int) title.getTag();
                {
                    Intent intent = new Intent(activity, AnnouncementActivity.class);
                    // Only the id is passed, under "announcementId", so AnnouncementActivity must
                    // load the item itself.
                    intent.putExtra("announcementId", announcements.get(idx).getId());
                    activity.startActivity(intent);
                    // Runs after startActivity, letting HomeActivity refresh the tapped entry at
                    // the same index.
                    activity.reloadAnnouncement(idx);
                }
            });
        }
    }
}
