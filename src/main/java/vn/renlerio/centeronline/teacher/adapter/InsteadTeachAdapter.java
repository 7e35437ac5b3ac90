/*
 * Shows one row per session in the given list: its timetable text, class name, session number,
 * comma-joined teacher names, class subject and start date. Row holders bind their TextViews
 * through ButterKnife. A tap opens AttendanceActivity for that session, passing its timetable id,
 * class id, tenant id and class name, with isInstead set to true. A separate helper maps a status
 * number to a background drawable.
 */
package vn.renlerio.centeronline.teacher.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;
import java.util.Locale;

import vn.renlerio.centeronline.teacher.R;
import vn.renlerio.centeronline.teacher.activity.home.AttendanceActivity;
import vn.renlerio.centeronline.teacher.models.InsteadTeach;
import vn.renlerio.centeronline.teacher.models.courseInfo.Teacher;
import vn.renlerio.centeronline.teacher.ultils.utils.DateTimeUtils;

public class InsteadTeachAdapter extends RecyclerView.Adapter<InsteadTeachAdapter.MyViewHolder> {
    Context context;
    /**
     * Held by reference and may be null, which getItemCount reports as zero rows.
     */
    List<InsteadTeach> timetables;

    public InsteadTeachAdapter(Context context, List<InsteadTeach> timetables) {
        this. context = context;
        this.timetables = timetables;
    }
    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_instead_teach, parent,false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        InsteadTeach insteadTeach = timetables.get(position);

        holder.teachTimeTv.setText(insteadTeach.getTimetable());
        // A session with no class shows an empty class name, like the subject lookup further down.
        holder.classNameTv.setText(insteadTeach.getaClass() != null ? insteadTeach.getaClass().getFullname() : "");
        // The session index fills a localized format string, using the default locale.
        holder.indexTv.setText(String.format(Locale.getDefault(),context.getString(R.string.str_session_index) ,insteadTeach.getSessionIndex()));

        // Names are joined with ", " after every teacher except the last, so teachers A, B and C
        // give "A, B, C". A null teacher list leaves the field empty.
        StringBuilder teachers = new StringBuilder();
        if (insteadTeach.getTeachers() != null) {
            for (Teacher teacher : insteadTeach.getTeachers()) {
                teachers.append(teacher.getFullname());
                if (insteadTeach.getTeachers().indexOf(teacher) != insteadTeach.getTeachers().size() - 1) {
                    teachers.append(", ");
                }
            }
        }
        holder.teacherTv.setText(teachers.toString());

        if (insteadTeach.getaClass() != null) {
            holder.contentTv.setText(insteadTeach.getaClass().getSubject());
        } else {
            holder.contentTv.setText("");
        }

        // Only the date part of the start time is shown, in the dd_MM_yyyy format.
        holder.timeTv.setText(DateTimeUtils.getFormatedDateTime(DateTimeUtils.dd_MM_yyyy, insteadTeach.getStartTime()));
    }

    /**
     * Maps status 0 to 3 onto background drawables. Any other value leaves the view's current
     * background unchanged.
     */
    public void getTimetableStatus(int status, TextView statusView) {

        switch (status) {
            case 0:
                statusView.setBackground(ContextCompat.getDrawable(context, R.drawable.timetable_notlearn));
                break;
            case 1:
                statusView.setBackground(ContextCompat.getDrawable(context, R.drawable.timatable_learn));
                break;
            case 2:
                statusView.setBackground(ContextCompat.getDrawable(context, R.drawable.timetable_change));
                break;
            case 3:
                statusView.setBackground(ContextCompat.getDrawable(context, R.drawable.timetable_cancel));
                break;
            default:
                break;
        }
    }

    @Override
    public int getItemCount() {
        return timetables == null ? 0 : timetables.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_instead_teach_class_index_tv)
        TextView indexTv;

        @BindView(R.id.item_instead_teach_class_name_tv)
        TextView classNameTv;

        @BindView(R.id.item_instead_teach_content_tv)
        TextView contentTv;

        @BindView(R.id.item_instead_teach_teacher_tv)
        TextView teacherTv;

        @BindView(R.id.item_instead_teach_time_tv)
        TextView teachTimeTv;

        @BindView(R.id.tv_time)
        TextView timeTv;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

            // The position is read at tap time. A negative value means the holder has no item, so
            // the tap is ignored.
            view.setOnClickListener((v) -> {
                if (getAbsoluteAdapterPosition() < 0) return;

                Intent intent = new Intent(context, AttendanceActivity.class);
                InsteadTeach insteadTeach = timetables.get(getAbsoluteAdapterPosition());
                intent.putExtra("timetableId", insteadTeach.getId());
                // The class id and name are read directly from the session's class.
                intent.putExtra("classId", insteadTeach.getaClass().getId());
                intent.putExtra("tenantId", insteadTeach.getTenantId());
                intent.putExtra("courseName", insteadTeach.getaClass().getFullname());
                // isInstead is passed as true for every session opened from this list.
                intent.putExtra("isInstead", true);

                context.startActivity(intent);
            });
        }
    }
}
