/*
 * Shows a list of behavior log entries in a RecyclerView, one card per BehaviorLog, with the
 * behavior name, the creating teacher, the formatted time, a signed point badge, an avatar and an
 * optional comment. Views are looked up once per holder in BehaviorViewHolder and filled on each
 * bind from the list passed to the constructor, which the adapter reads by reference.
 */
package vn.renlerio.centeronline.teacher.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import vn.renlerio.centeronline.teacher.R;
import vn.renlerio.centeronline.teacher.models.behavior.BehaviorLog;
import vn.renlerio.centeronline.teacher.ultils.GlideHelper;
import vn.renlerio.centeronline.teacher.ultils.utils.DateTimeUtils;

public class BehaviorDetailsAdapter extends RecyclerView.Adapter<BehaviorDetailsAdapter.BehaviorViewHolder> {
    /**
     * Used for string resources and Glide image loading at bind time; row inflation uses the
     * parent's context instead.
     */
    Context context;
    List<BehaviorLog> logs;

    public BehaviorDetailsAdapter(Context context, List<BehaviorLog> logs) {
        this.context = context;
        this.logs = logs;
    }

    @Override
    public BehaviorViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_behavior_details, parent, false);
        return new BehaviorViewHolder(v);
    }

    @Override
    public void onBindViewHolder(BehaviorViewHolder holder, int position) {
        BehaviorLog item = logs.get(position);
        holder.tv_content.setText(item.getBehaviorName());
        // Prefixes the creator's full name with the label_by string, joined by a single space.
        String nameTeacher = String.format("%s %s", context.getResources().getString(R.string.label_by) , item.getBehaviorCreater().getFullname());
        holder.tv_teacher.setText(nameTeacher);
        // The time goes into the view with id tv_attendance, formatted with the day-month-year
        // hour-minute pattern.
        holder.tv_time.setText(DateTimeUtils.getFormatedDateTime(DateTimeUtils.dd_MM_yyyy_HH_mm, item.getTime()));
        int point = item.getBehaviorPoint();
        // Only strictly positive points get the primary circle; zero and negatives share the
        // accent one, so 3 shows a primary "3" while 0 and -2 show accent badges.
        if (point > 0) {
            holder.tv_point.setBackgroundResource(R.drawable.bg_circle_primary);
        } else {
            holder.tv_point.setBackgroundResource(R.drawable.bg_circle_accent);
        }
        holder.tv_point.setText(String.valueOf(point));

        GlideHelper.load(context, item.getBehaviorAvatar())
                .into(holder.img_avater);
        String getComment = item.getComment();
        // isEmpty covers both null and "", and visibility is set on both branches so a recycled
        // row never keeps a comment from an earlier entry.
        if(TextUtils.isEmpty(getComment)){
            holder.comment.setVisibility(View.GONE);
        } else {
            holder.comment.setText(getComment);
            holder.comment.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return logs == null ? 0 : logs.size();
    }

    class BehaviorViewHolder extends RecyclerView.ViewHolder {
        TextView tv_teacher;
        TextView tv_time;
        TextView tv_content;
        ImageView img_avater;
        TextView tv_point;
        TextView comment;
        public BehaviorViewHolder(View itemView) {
            super(itemView);
            tv_teacher = itemView.findViewById(R.id.tv_teacher);
            img_avater = itemView.findViewById(R.id.avatar);
            tv_time = itemView.findViewById(R.id.tv_attendance);
            tv_content = itemView.findViewById(R.id.tv_content);
            tv_point = itemView.findViewById(R.id.tv_point);
            comment = itemView.findViewById(R.id.tv_comment);
        }
    }
}
