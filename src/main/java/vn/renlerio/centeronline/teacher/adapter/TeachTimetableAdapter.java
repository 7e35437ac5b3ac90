/*
 * Binds teaching sessions to RecyclerView rows with classroom, shortened time range, lesson HTML,
 * session number, class and center, teachers, and labels for substitution and cancellation. Rows
 * are grouped by day: a date header shows only when a session's formatted start date differs from
 * the row above. That formatted date is computed on first need and stored back on the model
 * objects, so binding changes the shared list's items. Tapping a row opens the timetable detail
 * screen for that session's id.
 */
package vn.renlerio.centeronline.teacher.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import vn.renlerio.centeronline.teacher.R;
import vn.renlerio.centeronline.teacher.activity.ActivityTimetableDetail;
import vn.renlerio.centeronline.teacher.models.ItemTeachTimetable;

public class TeachTimetableAdapter extends RecyclerView.Adapter<TeachTimetableAdapter.TeachTimetableViewHolder> {

    /**
     * An Activity is needed because the click handler starts an activity from it and binding reads
     * the session label string from it.
     */
    Activity context;
    private List<ItemTeachTimetable> timetables;

    public TeachTimetableAdapter(Activity context, List<ItemTeachTimetable> timetables) {
        this.context = context;
        this.timetables = timetables;
    }

    @Override
    public TeachTimetableViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_teach_timetable, parent, false);
        return new TeachTimetableViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TeachTimetableViewHolder holder, int position) {
        ItemTeachTimetable timetable = timetables.get(position);
        holder.tv_class_name.setText(timetable.getClassroom());
        String time = timetable.getTimetable().trim();
        // Keeps the text up to its last space, e.g. "07:00 - 09:00 xyz" becomes "07:00 " + "-
        // 09:00" = "07:00 - 09:00"; the trimmed string must contain a hyphen with a space
        // somewhere after it, or substring throws.
        time = time.substring(0, time.indexOf("-")) + time.substring(time.indexOf("-"), time.lastIndexOf(" "));
        holder.tv_detail_time.setText(time);
        // Lesson text is rendered as HTML markup rather than shown raw.
        holder.tv_title.setText(Html.fromHtml(timetable.getLessions()));
        holder.tvClassIndex.setText(String.format("%s %s", context.getString(R.string.session), timetable.getSessionIndex()));

        if (timetable.getaClass() == null) {
            holder.name.setText(String.format("%s", timetable.getCenterName()));
        } else {
            holder.name.setText(String.format("%s - %s", timetable.getaClass().getFullname(), timetable.getCenterName()));
        }
        // A null or empty teacher list hides the label; otherwise names are joined with ", ", and
        // the text set on the last pass holds the full list.
        if (timetable.getTeacher() != null && timetable.getTeacher().size() != 0) {
            StringBuilder sb = new StringBuilder();
            holder.teachersTv.setVisibility(View.VISIBLE);
            for (int i = 0; i < timetable.getTeacher().size(); i++) {
                sb.append(timetable.getTeacher().get(i).getFullname());
                if (i < timetable.getTeacher().size() - 1) {
                    sb.append(", ");
                }
                holder.teachersTv.setText(sb.toString());
            }
        } else {
            holder.teachersTv.setVisibility(View.GONE);
        }

        // The date is built once per item and cached on the model, so later binds and the
        // neighbour check below reuse it; "EEEE" gives the full weekday name in the device locale.
        if (TextUtils.isEmpty(timetable.getReadableDate())) {
            Date d = new Date(timetable.getStartTime() * 1000);
            String readableDate = new SimpleDateFormat("EEEE dd/MM/yyyy", Locale.getDefault()).format(d);
            timetable.setReadableDate(readableDate);
        }

        // The first row always shows its date; later rows compare with the row above, whose date
        // may not be cached yet if that row has not been bound.
        if (position > 0) {
            ItemTeachTimetable previousTimetable = timetables.get(position - 1);
            if (TextUtils.isEmpty(previousTimetable.getReadableDate())) {
                //timestamp from server is in seconds unit
                Date d = new Date(previousTimetable.getStartTime() * 1000);
                String readableDate = new SimpleDateFormat("EEEE dd/MM/yyyy", Locale.getDefault()).format(d);
                previousTimetable.setReadableDate(readableDate);
            }
            // Equal strings mean the same calendar day, so the header is hidden and this row joins
            // the group above.
            if (timetable.getReadableDate().equals(previousTimetable.getReadableDate())) {
                holder.time.setVisibility(View.GONE);
            } else {
                holder.time.setVisibility(View.VISIBLE);
                holder.time.setText(timetable.getReadableDate());
            }

        } else {
            holder.time.setVisibility(View.VISIBLE);
            holder.time.setText(timetable.getReadableDate());
        }

        // Visibility is set in both branches because recycled holders keep the state of the row
        // they last showed.
        if (timetable.isInstead()) {
            holder.tvInstead.setVisibility(View.VISIBLE);
        } else {
            holder.tvInstead.setVisibility(View.GONE);
        }

        // Statuses 2, 3 and 4 show the cancelled label; null or any other value hides it.
        if (timetable.getStatus() != null) {
            switch (timetable.getStatus()) {
                case 2:
                case 3:
                case 4:
                    holder.tvCancelled.setVisibility(View.VISIBLE);
                    break;
                default:
                    holder.tvCancelled.setVisibility(View.GONE);
            }

        } else {
            holder.tvCancelled.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return timetables == null ? 0 : timetables.size();
    }

    /**
     * ViewHolder
     */
    class TeachTimetableViewHolder extends RecyclerView.ViewHolder {
        TextView teachersTv;
        private TextView tv_class_name;
        private TextView tv_detail_time;
        private TextView tv_title;
        TextView time;
        TextView name;
        private TextView tvInstead;
        private TextView tvCancelled;
        private TextView tvClassIndex;

        TeachTimetableViewHolder(View itemView) {
            super(itemView);
            teachersTv = itemView.findViewById(R.id.tv_teacher);
            tv_class_name = itemView.findViewById(R.id.tv_class_name);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_detail_time = itemView.findViewById(R.id.tv_detail_time);
            time = itemView.findViewById(R.id.tv_time);
            name = itemView.findViewById(R.id.tv_name);
            tvInstead = itemView.findViewById(R.id.item_teach_timetable_instead_tv);
            tvCancelled = itemView.findViewById(R.id.item_teach_timetable_cancelled_tv);
            tvClassIndex = itemView.findViewById(R.id.tv_class_index);

            itemView.setOnClickListener(v -> {
                // A negative position means the holder is no longer tied to an item, such as
                // during removal, so the tap is ignored.
                int absPos = getAbsoluteAdapterPosition();
                if (absPos < 0) {
                    return;
                }
                Intent intent = new Intent(context, ActivityTimetableDetail.class);
                // The detail screen receives only the session id, under the key "timetableId".
                intent.putExtra("timetableId", timetables.get(absPos).getId());
                context.startActivity(intent);
            });
        }
    }
}
