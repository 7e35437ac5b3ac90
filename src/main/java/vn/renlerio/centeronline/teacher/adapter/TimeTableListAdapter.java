/*
 * Lists a course's sessions as RecyclerView rows showing classroom, time text, lesson HTML, main
 * teachers and, when there are any, substitute teachers. The session number badge gets a
 * background by status through getTimetableStatus, and tapping a row opens the timetable detail
 * screen with that session's id. The lesson block and the attendance label are hidden on every
 * row.
 */
package vn.renlerio.centeronline.teacher.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import vn.renlerio.centeronline.teacher.R;
import vn.renlerio.centeronline.teacher.activity.ActivityTimetableDetail;
import vn.renlerio.centeronline.teacher.models.courseInfo.Timetable;

public class TimeTableListAdapter extends RecyclerView.Adapter<TimeTableListAdapter.MyViewHolder> {

    Context context;
    private List<Timetable> timetables;

    public TimeTableListAdapter(Context context, List<Timetable> timetables) {
        this.context = context;
        this.timetables = timetables;
    }

    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_timetable_list, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        Timetable timetable = timetables.get(position);
        holder.tv_class_name.setText(timetable.getClassroom());
        holder.tv_detail_time.setText(timetable.getTimetable());
        // Lesson text is rendered as HTML markup.
        holder.tv_title.setText(Html.fromHtml(timetable.getLessions()));
        // Main teachers are joined with ", "; a null list leaves the text empty but the view stays
        // visible.
        StringBuilder sb = new StringBuilder();
        if (timetable.getMainTeacher() != null) {
            for (int j = 0; j < timetable.getMainTeacher().size(); j++) {
                sb.append(timetable.getMainTeacher().get(j).getFullname());
                if (j < timetable.getMainTeacher().size() - 1) {
                    sb.append(", ");
                }
            }
        }
        holder.tv_teacher.setText(sb.toString());
        StringBuilder subTeacherBuilder = new StringBuilder();
        // The substitute section is shown only for a non-null, non-empty list, so rows without
        // substitutes collapse it.
        if (timetable.getSubTeacher() != null && timetable.getSubTeacher().size() > 0) {
            holder.sub_teacher_view.setVisibility(View.VISIBLE);
            for (int j = 0; j < timetable.getSubTeacher().size(); j++) {
                subTeacherBuilder.append(timetable.getSubTeacher().get(j).getFullname());
                if (j < timetable.getSubTeacher().size() - 1) {
                    subTeacherBuilder.append(", ");
                }
            }
            holder.tv_sub_teacher.setText(subTeacherBuilder.toString());
        } else {
            holder.sub_teacher_view.setVisibility(View.GONE);
        }
        // The lesson container is hidden for every row.
        holder.llLesson.setVisibility(View.GONE);
        // The badge shows the session number and is then coloured by status.
        holder.tv_pos.setText(String.valueOf(timetable.getSessionIndex()));
        getTimetableStatus(timetable.getStatus(), holder.tv_pos);
        if (timetable.getStatus() == 1) {
            holder.tv_attendance.setVisibility(View.VISIBLE);
        } else {
            holder.tv_attendance.setVisibility(View.GONE);
        }
        // Whatever the branch above chose, this line hides the attendance label, so it ends up
        // hidden on every row.
        holder.tv_attendance.setVisibility(View.GONE);

    }

    /**
     * Maps status 0 to timetable_notlearn, 1 to timatable_learn and 2, 3 or 4 to timetable_cancel;
     * any other value leaves the view's current background, which on a recycled holder is the
     * previous row's.
     */
    public void getTimetableStatus(int status, TextView tv) {
        switch (status) {
            case 0:
                tv.setBackground(ContextCompat.getDrawable(context, R.drawable.timetable_notlearn));
                break;
            case 1:
                tv.setBackground(ContextCompat.getDrawable(context, R.drawable.timatable_learn));
                break;
            case 2:
            case 3:
            case 4:
                tv.setBackground(ContextCompat.getDrawable(context, R.drawable.timetable_cancel));
                break;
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
    class MyViewHolder extends RecyclerView.ViewHolder {
        View llLesson;
        private TextView tv_class_name, tv_attendance, tv_title, tv_document;
        private TextView tv_detail_time, tv_pos, tv_teacher, tv_sub_teacher, tv_teacher_title;
        private View sub_teacher_view;

        MyViewHolder(View itemView) {
            super(itemView);
            llLesson = itemView.findViewById(R.id.ll_lesson);
            tv_class_name = itemView.findViewById(R.id.tv_class_name);
            tv_attendance = itemView.findViewById(R.id.tv_attendance);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_document = itemView.findViewById(R.id.tv_document);
            tv_teacher = itemView.findViewById(R.id.tv_teacher);
            tv_detail_time = itemView.findViewById(R.id.tv_detail_time);
            tv_pos = itemView.findViewById(R.id.tv_pos);
            tv_teacher_title = itemView.findViewById(R.id.teacher_title_tv);
            tv_sub_teacher = itemView.findViewById(R.id.tv_sub_teacher);
            sub_teacher_view = itemView.findViewById(R.id.sub_teacher_view);
            itemView.setOnClickListener(v -> {
                // A negative position means the holder no longer maps to an item, so the tap is
                // ignored.
                if (getAbsoluteAdapterPosition() < 0) {
                    return;
                }
                Intent intent = new Intent(context, ActivityTimetableDetail.class);
                // The position is read again here; it matches the value checked above because both
                // calls run in the same click.
                intent.putExtra("timetableId", timetables.get(getAbsoluteAdapterPosition()).getId());
                context.startActivity(intent);
            });
        }
    }
}
