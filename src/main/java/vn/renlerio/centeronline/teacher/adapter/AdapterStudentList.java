/*
 * Shows a student list that can be narrowed by text search. It keeps a snapshot of the starting
 * students in `temp` and rewrites the shown list `students` from it. `filter` matches
 * accent-stripped full names or nicknames, `resetData` restores everything, and `getFilter` offers
 * a full-name-only filter that replaces the shown list. Tapping a row posts the student as a
 * sticky EventBus event, then opens the detail screen.
 */
package vn.renlerio.centeronline.teacher.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pr.commentmodule.utils.CustomFilter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import vn.renlerio.centeronline.teacher.R;
import vn.renlerio.centeronline.teacher.activity.ActivityStudentDetail;
import vn.renlerio.centeronline.teacher.event.EventItemStudent;
import vn.renlerio.centeronline.teacher.models.studentList.ItemStudent;
import vn.renlerio.centeronline.teacher.ultils.GlideHelper;
import vn.renlerio.centeronline.teacher.ultils.utils.AppUtils;
import vn.renlerio.centeronline.teacher.ultils.utils.DateTimeUtils;

public class AdapterStudentList extends RecyclerView.Adapter<AdapterStudentList.StudentViewHolder> implements Filterable {
    /**
     * Fixed per adapter; when false, every row hides its `ll_info` block.
     */
    private final boolean showDetails;
    Context context;
    /**
     * Copied once in the constructor and never changed later, so later changes to the caller's
     * list are not seen by filtering.
     */
    private final List<ItemStudent> temp = new ArrayList<>();
    /**
     * Starts as the caller's list and is cleared and refilled in place by `filter` and
     * `resetData`; `getFilter`'s result may later replace it with another list.
     */
    private List<ItemStudent> students;

    public AdapterStudentList(Context context, List<ItemStudent> students) {
        this.context = context;
        this.students = students;
        showDetails = true;
        // `students` must not be null here, since its items are copied into the snapshot.
        temp.addAll(students);
    }

    public AdapterStudentList(Context context, List<ItemStudent> students, boolean showDetails) {
        this.context = context;
        this.students = students;
        this.showDetails = showDetails;
        temp.addAll(students);
    }

    public void resetData() {
        students.clear();
        students.addAll(temp);
        notifyDataSetChanged();
    }

    public void filter(String text) {
        // Both the query and each name go through `unAccent`, so matching does not depend on
        // diacritics.
        text = AppUtils.unAccent(text);
        students.clear();
        // An empty query shows the whole snapshot again, the same as `resetData`.
        if (text.length() == 0) {
            students.addAll(temp);
        } else {
            for (ItemStudent student : temp) {
                // The nickname is tested only when the full name does not match, so a student
                // matching both is still added once.
                if (AppUtils.unAccent(student.getFullname()).contains(text)) {
                    students.add(student);
                } else if (AppUtils.unAccent(student.getNickname()).contains(text)) {
                    students.add(student);
                }
            }
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public StudentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new StudentViewHolder(LayoutInflater.from(context).inflate(R.layout.item_student, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull StudentViewHolder holder, int position) {
        ItemStudent item = students.get(position);
        // Numbering follows the current shown order, so after filtering the first match is
        // numbered 1.
        holder.index.setText(String.valueOf(position + 1));
        holder.name.setText(item.getFullname());
        if (showDetails) {
            holder.llInfo.setVisibility(View.VISIBLE);
        } else {
            holder.llInfo.setVisibility(View.GONE);
        }
        String additional = item.getNickname();
        // With a nickname and a date of birth the text is "nickname - date". With no nickname it
        // is just the date. A zero date leaves the nickname followed by the " - " separator. A
        // null date leaves the nickname alone.
        if (item.getDob() != null) {
            String dob;
            if (TextUtils.isEmpty(additional)) {
                additional = "";
            } else {
                additional += " - ";
            }
            if (item.getDob() == null || item.getDob() == 0) {
                dob = "";
            } else {
                dob = DateTimeUtils.get_ddMMyyyy_fromEpoch(item.getDob());
            }
            additional += dob;
        }
        // A null nickname with no date of birth would leave `additional` null, so it is shown as
        // empty text.
        holder.additional.setText(additional == null ? "" : additional);

        // The two labels are fixed literals chosen by `isMale()`, not string resources.
        holder.gender.setText(item.isMale() ? "Nam" : "Nữ");
        GlideHelper.load(context, item.getAvatar()).into(holder.avatar);
    }

    @Override
    public int getItemCount() {
        return students == null ? 0 : students.size();
    }

    @Override
    public Filter getFilter() {
        // This filter matches on full name only and works from `students` and the `temp` snapshot.
        return new CustomFilter<ItemStudent>(students, temp) {

            @NonNull
            @Override
            public String getStringToFilter(ItemStudent data) {
                return data.getFullname();
            }

            @Override
            public void onFilterDone(List<ItemStudent> filterdList, CharSequence constraint) {
                // The shown list is swapped for the filtered list rather than refilled. After
                // this, `filter` and `resetData` change that new list instead of the caller's.
                students = filterdList;
                notifyDataSetChanged();
            }
        };
    }

    class StudentViewHolder extends RecyclerView.ViewHolder {
        ImageView avatar;
        TextView name;
        TextView additional;
        TextView gender;
        TextView index;
        LinearLayout llInfo;

        StudentViewHolder(View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.iv_avatar);
            name = itemView.findViewById(R.id.tv_name);
            additional = itemView.findViewById(R.id.tv_additional);
            index = itemView.findViewById(R.id.tv_seq);
            gender = itemView.findViewById(R.id.tv_gender);
            llInfo = itemView.findViewById(R.id.ll_info);

            itemView.setOnClickListener(v -> {
                // A holder that is no longer bound reports a negative position, so the tap is
                // ignored.
                if (getAbsoluteAdapterPosition() < 0) return;
                Intent intent = new Intent(context, ActivityStudentDetail.class);
                // The event is posted sticky before the activity starts, so the detail screen can
                // still receive it when it subscribes after launch.
                EventBus.getDefault().postSticky(new EventItemStudent(students.get(getAbsoluteAdapterPosition())));
                context.startActivity(intent);
            });
        }
    }
}
