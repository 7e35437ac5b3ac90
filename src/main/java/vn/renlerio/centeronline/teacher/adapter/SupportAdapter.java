/*
 * Displays support requests in a RecyclerView and opens the detail screen for the one tapped. Each
 * row shows the formatted date, content, center name, a status label filled in by
 * `SupportActivity.getSupportStatusString`, a "new" marker and a comment count. A tap clears the
 * item's new flag, redraws the row, posts the item as a sticky event and starts
 * DetailSupportActivity from the owning SupportActivity.
 */
package vn.renlerio.centeronline.teacher.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

import vn.renlerio.centeronline.teacher.R;
import vn.renlerio.centeronline.teacher.activity.support.DetailSupportActivity;
import vn.renlerio.centeronline.teacher.activity.support.SupportActivity;
import vn.renlerio.centeronline.teacher.event.EventSupportDetail;
import vn.renlerio.centeronline.teacher.models.support.supportdetail.ItemSupport;
import vn.renlerio.centeronline.teacher.ultils.utils.DateTimeUtils;

public class SupportAdapter extends RecyclerView.Adapter<SupportAdapter.MyViewHolder> {

    /**
     * The owning activity, used as the Context for starting the detail screen.
     */
    private SupportActivity instance;
    List<ItemSupport> supports;

    public SupportAdapter(List<ItemSupport> supports, SupportActivity instance) {
        this.instance = instance;
        this.supports = supports;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_support, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        ItemSupport support = supports.get(position);
        holder.tv_date.setText(DateTimeUtils.getFormatedDateTime(DateTimeUtils.dd_MM_yyyy_HH_mm, support.getDate().longValue()));
        holder.tv_sub_content.setText(support.getContent());
        holder.tv_center.setText(support.getCenterName());
        // The status text and its styling are delegated to a static helper that writes directly
        // into the given TextView.
        SupportActivity.getSupportStatusString(support.getStatus(), holder.tvStatus);
        if (support.isNew()) {
            holder.viewNew.setVisibility(View.VISIBLE);
        } else {
            holder.viewNew.setVisibility(View.GONE);
        }
        // Formats the count with the default locale, for example 3 comments becomes "3 " followed
        // by the localized word.
        holder.commentTv.setText(String.format(Locale.getDefault(), "%d %s", support.getCommentCount(), holder.itemView.getContext().getString(R.string.comment)));
    }

    @Override
    public int getItemCount() {
        return supports == null ? 0 : supports.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_date, tv_title, tv_sub_content, tv_center, tvStatus;
        View viewNew;
        TextView commentTv;

        public MyViewHolder(View v) {
            super(v);
            tv_date = v.findViewById(R.id.tv_date);
            tv_title = v.findViewById(R.id.tv_title);
            tv_sub_content = v.findViewById(R.id.sub_content);
            tv_center = v.findViewById(R.id.tv_center);
            tvStatus = v.findViewById(R.id.tv_status);
            viewNew = v.findViewById(R.id.view_new);
            commentTv = v.findViewById(R.id.item_support_comment_tv);

            itemView.setOnClickListener(v1 -> {

                // A negative position means the holder is no longer bound, so the tap is ignored.
                if (getAbsoluteAdapterPosition() < 0) return;

                // Clearing the flag and notifying the row makes the rebind hide the "new" marker
                // before the detail screen opens.
                supports.get(getAbsoluteAdapterPosition()).setNew(false);
                notifyItemChanged(getAbsoluteAdapterPosition());
                Intent intent = new Intent(instance, DetailSupportActivity.class);
                // Posted as sticky before `startActivity`, so DetailSupportActivity can still
                // receive the item when it registers after launch.
                EventBus.getDefault().postSticky(new EventSupportDetail(supports.get(getAbsoluteAdapterPosition())));
                instance.startActivity(intent);
            });
        }
    }
}
