/*
 * Lists students with their behavior point totals and lets a teacher filter the list, add a
 * behavior, or open a student's behavior detail. `filter` rebuilds the caller's list in place from
 * `temp`, the snapshot taken at construction, using the same unaccented name/nickname match as the
 * attendance list. Each row's add button starts AddBehaviorActivity with the tenant, course and
 * student ids. A tap on the row posts the student as a sticky event and then opens
 * BehaviorDetailActivity.
 */
package vn.renlerio.centeronline.teacher.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import vn.renlerio.centeronline.teacher.R;
import vn.renlerio.centeronline.teacher.activity.AddBehaviorActivity;
import vn.renlerio.centeronline.teacher.activity.BehaviorDetailActivity;
import vn.renlerio.centeronline.teacher.event.EventStudentBehavior;
import vn.renlerio.centeronline.teacher.models.behavior.StudentBehavior;
import vn.renlerio.centeronline.teacher.ultils.GlideHelper;
import vn.renlerio.centeronline.teacher.ultils.utils.AppUtils;

public class StudentBehaviorAdapter extends RecyclerView.Adapter<StudentBehaviorAdapter.StudentBehaviorViewHolder> {
    List<StudentBehavior> students;
    Context context;
    int tenantId;
    int courseId;
    /**
     * Snapshot of every entry taken once in the constructor; `filter` always rebuilds `students`
     * from it.
     */
    private List<StudentBehavior> temp = new ArrayList<>();

    public StudentBehaviorAdapter(Context context, List<StudentBehavior> students) {
        this.context = context;
        this.students = students;
        temp.addAll(students);
    }

    /**
     * Read only when an add button is clicked, so it must be set before then; if never set, 0 is
     * sent.
     */
    public void setTenantId(int tenantId) {
        this.tenantId = tenantId;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    /**
     * Mutates the list passed to the constructor. An empty query restores all entries; otherwise
     * it keeps entries whose unaccented full name or nickname contains the query, each added at
     * most once.
     */
    public void filter(String txt) {
        txt = AppUtils.unAccent(txt);
        students.clear();
        if (txt.length() == 0) {
            students.addAll(temp);
        } else {
            for (StudentBehavior vo : temp) {
                if (AppUtils.unAccent(vo.getFullname()).contains(txt)) {
                    students.add(vo);
                } else if (AppUtils.unAccent(vo.getNickname()).contains(txt)) {
                    students.add(vo);
                }
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public StudentBehaviorViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new StudentBehaviorViewHolder(LayoutInflater.from(context).inflate(R.layout.item_student_behavior, parent, false));
    }

    @Override
    public void onBindViewHolder(StudentBehaviorViewHolder holder, int position) {
        StudentBehavior studentBehavior = students.get(position);
        holder.name.setText(studentBehavior.getFullname());
        holder.index.setText(String.valueOf(position + 1));
        GlideHelper.load(context, studentBehavior.getAvatar()).into(holder.avatar);
        holder.point.setText(String.valueOf(studentBehavior.getTotalPoint()));
        // The badge background follows the sign of the total: positive uses the primary circle,
        // zero the gray one, negative the accent one. Example: a total of -2 gets the accent
        // background.
        if (studentBehavior.getTotalPoint() > 0) {
            holder.point.setBackgroundResource(R.drawable.bg_circle_primary);
        } else if (studentBehavior.getTotalPoint() == 0) {
            holder.point.setBackgroundResource(R.drawable.bg_circle_gray);
        } else {
            holder.point.setBackgroundResource(R.drawable.bg_circle_accent);
        }
    }

    @Override
    public int getItemCount() {
        return students == null ? 0 : students.size();
    }

    class StudentBehaviorViewHolder extends RecyclerView.ViewHolder {
        ImageView avatar;
        View add;
        TextView index, name, point;

        public StudentBehaviorViewHolder(View v) {
            super(v);
            avatar = v.findViewById(R.id.iv_avatar);
            add = v.findViewById(R.id.add_behavior);
            index = v.findViewById(R.id.tv_seq);
            name = v.findViewById(R.id.tv_name);
            point = v.findViewById(R.id.tv_point);

            // The click resolves the student from the current position at click time, so it stays
            // correct after filtering or recycling.
            add.setOnClickListener(v1 -> {

                if (getAbsoluteAdapterPosition() < 0) return;

                Intent intent = new Intent(context, AddBehaviorActivity.class);
                intent.putExtra("tenantId", tenantId);
                // The course id is sent under the extra key "classId", so the receiving activity
                // must read that key.
                intent.putExtra("classId", courseId);
                intent.putExtra("studentId", students.get(getAbsoluteAdapterPosition()).getStudentId());
                context.startActivity(intent);
            });

            v.setOnClickListener(v1 -> {

                if (getAbsoluteAdapterPosition() < 0) return;

                // The sticky post happens before the activity starts, so BehaviorDetailActivity
                // can receive the student once it registers; a sticky event stays on the bus until
                // it is removed or replaced.
                EventBus.getDefault().postSticky(new EventStudentBehavior(students.get(getAbsoluteAdapterPosition())));
                Intent intent = new Intent(context, BehaviorDetailActivity.class);
                context.startActivity(intent);
            });
        }
    }
}
