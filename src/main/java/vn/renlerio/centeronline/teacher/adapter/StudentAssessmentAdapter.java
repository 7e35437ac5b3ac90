/*
 * Shows one row per student in an assessment list, with name, nickname, avatar, absence or make-up
 * label, evaluation time, trial badge, evaluated mark, publish checkbox and comment count. It
 * keeps two lists. students is the list object passed in, which is displayed and refilled in place
 * by filter. temp is a copy taken at construction that filter matches against. When canEvaluate is
 * set, tapping a row builds an Intent for the evaluation page and posts a sticky listener that
 * updates that row from the returned link. It then hands the Intent to the OnAssessmentItemClicked
 * callback. updateEvaluationComment refreshes one row's comment count, looked up by evaluation id.
 */
package vn.renlerio.centeronline.teacher.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import java8.util.stream.StreamSupport;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

import vn.renlerio.centeronline.teacher.R;
import vn.renlerio.centeronline.teacher.activity.ActivityWebEditTimetable;
import vn.renlerio.centeronline.teacher.commentmodule.comment.CommentModule;
import vn.renlerio.centeronline.teacher.event.OnUrlListenerPublish;
import vn.renlerio.centeronline.teacher.models.attendance.StudentAttendance;
import vn.renlerio.centeronline.teacher.ultils.ActivityWebviewOpenLink;
import vn.renlerio.centeronline.teacher.ultils.GlideHelper;
import vn.renlerio.centeronline.teacher.ultils.utils.AppUtils;
import vn.renlerio.centeronline.teacher.ultils.utils.DateTimeUtils;
import vn.renlerio.centeronline.teacher.ultils.utils.locale.LocaleHelper;

public class StudentAssessmentAdapter extends RecyclerView.Adapter<StudentAssessmentAdapter.StudentAttendanceViewHolder> {

    /**
     * Receives the Intent built on a row tap; the adapter does not start it itself.
     */
    private OnAssessmentItemClicked onClick;
    /**
     * Adapter positions index this list, so filter changes which student each position refers to.
     */
    private List<StudentAttendance> students;
    /**
     * Holds only the entries present when the adapter was constructed.
     */
    private List<StudentAttendance> temp = new ArrayList<>();
    /**
     * When false, row taps are ignored entirely.
     */
    private boolean canEvaluate = true;

    public StudentAssessmentAdapter(List<StudentAttendance> students, boolean canEvaluate, OnAssessmentItemClicked onClick) {
        this.students = students;
        this.temp.addAll(students);
        this.onClick = onClick;
        this.canEvaluate = canEvaluate;
    }

    /**
     * The keyword and each student's full name and nickname pass through AppUtils.unAccent before
     * the substring check.
     */
    public void filter(String keyword) {
        keyword = AppUtils.unAccent(keyword);
        this.students.clear();
        // An empty keyword restores every entry of temp in its original order.
        if (keyword.length() == 0) {
            this.students.addAll(temp);
        } else {
            // The else-if adds a student at most once, even when both full name and nickname
            // match.
            for (StudentAttendance s : temp) {
                if (AppUtils.unAccent(s.getFullname()).contains(keyword)) {
                    this.students.add(s);
                } else if (AppUtils.unAccent(s.getNickname()).contains(keyword)) {
                    this.students.add(s);
                }
            }
        }
        // A full refresh is used because both membership and positions change.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public StudentAttendanceViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new StudentAttendanceViewHolder(inflater.inflate(R.layout.item_assessment, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull StudentAttendanceViewHolder holder, int position) {
        // Numbering follows the current, possibly filtered, list; position 0 shows "1".
        holder.index.setText(String.valueOf(position + 1));
        StudentAttendance studentAttendance = students.get(position);
        holder.name.setText(studentAttendance.getFullname());
        String nickName = studentAttendance.getNickname();
        // TextUtils.isEmpty treats null as empty, so a missing nickname hides the line.
        if (!TextUtils.isEmpty(nickName)) {
            holder.additional.setVisibility(View.VISIBLE);
            holder.additional.setText(nickName);
        } else {
            holder.additional.setVisibility(View.GONE);
        }
        GlideHelper.load(holder.itemView.getContext(), studentAttendance.getAvatar()).into(holder.avatar);
        // getStatus is boxed, so null is checked first. Status 2 shows the approved-absence text
        // on the accent color, and status 3 shows the not-approved text on red.
        if (studentAttendance.getStatus() != null && (studentAttendance.getStatus() == 2 || studentAttendance.getStatus() == 3)) {
            holder.status.setVisibility(View.VISIBLE);
            holder.status.setText(studentAttendance.getStatus() == 2 ? holder.itemView.getContext().getString(R.string.str_absent_approved) : holder.itemView.getContext().getString(R.string.str_absent_not_approved));
            holder.status.setBackground(studentAttendance.getStatus() == 2 ? ContextCompat.getDrawable(holder.itemView.getContext(), R.color.colorAccent) : ContextCompat.getDrawable(holder.itemView.getContext(), R.color.red));
        } else {
            // The make-up label appears only when the status is neither 2 nor 3.
            if (studentAttendance.isCompensate()) {
                holder.status.setVisibility(View.VISIBLE);
                holder.status.setText(holder.itemView.getContext().getString(R.string.compensate));
                holder.status.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(), R.color.colorBlue));
            } else {
                holder.status.setVisibility(View.GONE);
            }
        }
        // Zero means no evaluation time. Otherwise the value is multiplied by 1000 before
        // formatting, so 1000 becomes 1000000.
        if (!Long.valueOf(0).equals(studentAttendance.getEvaluatedAt())) {
            holder.attendanceTimeTv.setText(DateTimeUtils.getTime(studentAttendance.getEvaluatedAt() * 1000));
            holder.attendanceTimeTv.setVisibility(View.VISIBLE);
        } else {
            holder.attendanceTimeTv.setVisibility(View.GONE);
        }
        if (studentAttendance.isTrailer()) {
            holder.trialTv.setVisibility(View.VISIBLE);
        } else {
            holder.trialTv.setVisibility(View.GONE);
        }

        // Any non-zero evaluation status shows the evaluated mark.
        if (studentAttendance.getEvaluationStatus() != 0) {
            holder.evaluatedIv.setVisibility(View.VISIBLE);
        } else {
            holder.evaluatedIv.setVisibility(View.GONE);
        }

        // A recycled holder still carries the previous row's listener. Without clearing it,
        // setChecked below would write into the earlier student's approvedCheck.
        holder.publish.setOnCheckedChangeListener(null);
        // Status 2 forces the box on; any other status shows the stored approvedCheck flag.
        if (studentAttendance.getEvaluationStatus() == 2) {
            holder.publish.setChecked(true);

        } else {
            holder.publish.setChecked(studentAttendance.isApprovedCheck());
        }
        // Ticking the box chooses the row for approval with the next update.
        holder.publish.setOnCheckedChangeListener((box, checked) -> studentAttendance.setApprovedCheck(checked));

        // With a count of 3 the text is "3 " followed by the lowercased comment string.
        holder.countTv.setText(String.format(Locale.getDefault(), "%d %s", studentAttendance.getCommentCount(),
                holder.itemView.getContext().getString(R.string.comment).toLowerCase()));
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        return students == null ? 0 : students.size();
    }

    public void updateEvaluationComment(int evaluationStudentId, int commentCount){
        // Searches the displayed list. A student filtered out or with no matching id is left
        // unchanged.
        StudentAttendance studentAttendance = StreamSupport.stream(students).filter(s -> s.getEvaluationStudentId() == evaluationStudentId).findFirst().orElse(null);
        if(studentAttendance == null){
            return;
        }
        // indexOf supplies the position that notifyItemChanged needs to redraw just this row.
        int index = students.indexOf(studentAttendance);
        studentAttendance.setCommentCount(commentCount);
        notifyItemChanged(index);
    }

    /**
     * Declared as an inner class so the click listener can read the adapter's students and
     * canEvaluate.
     */
    class StudentAttendanceViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_assessment_student_name_tv)
        TextView name;
        @BindView(R.id.item_assessment_nickname_tv)
        TextView additional;
        @BindView(R.id.item_assessment_avatar_iv)
        ImageView avatar;
        @BindView(R.id.item_assessment_count_tv)
        TextView index;
        @BindView(R.id.item_assessment_published_cb)
        CheckBox publish;
        @BindView(R.id.item_assessment_status_tv)
        TextView status;
        @BindView(R.id.item_assessment_attendance_tv)
        TextView attendanceTimeTv;
        @BindView(R.id.item_assessment_trial_tv)
        TextView trialTv;
        @BindView(R.id.item_assessment_comment_count_tv)
        TextView countTv;
        @BindView(R.id.item_assessment_checked_iv)
        ImageView evaluatedIv;

        public StudentAttendanceViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            // Fills the @BindView fields through the binding class above.
            ButterKnife.bind(this, itemView);
            // Registered once per holder. The position is read at tap time, so the listener
            // follows rebinding.
            itemView.setOnClickListener(v -> {
                if (!canEvaluate) {
                    return;
                }
                int adapterPosition = getAbsoluteAdapterPosition();
                // A negative position means the holder is no longer bound to an item, and the tap
                // is dropped.
                if (adapterPosition < 0) {
                    return;
                }
                String url = students.get(adapterPosition).getEvaluationUrl();

                Intent intent = new Intent(v.getContext(), ActivityWebEditTimetable.class);
                // The current language is appended as a path segment; for url "u" and language
                // "en" the extra is "u/en".
                intent.putExtra("url", url + String.format("/%s", LocaleHelper.getLanguage(v.getContext())));
                intent.putExtra("object_id", students.get(adapterPosition).getEvaluationStudentId());
                intent.putExtra("object_type", CommentModule.DAILY_EVALUATION);
                intent.putExtra("can_comment", students.get(adapterPosition).canComment());
                // A sticky post is retained by EventBus and delivered to subscribers that register
                // after it.
                EventBus.getDefault().postSticky(new OnUrlListenerPublish(link -> {
                    // parse result to publish
                    if (!url.equals(link)) {
                        // Reached only when the returned link differs from url, which is the
                        // address without the language suffix. The link's query supplies
                        // evaluation-status and evaluated-at.
                        Map<String, String> map = ActivityWebviewOpenLink.getQueryMap(link);
                        String evaluationStatus = map.get("evaluation-status");
                        String evaluatedAt = map.get("evaluated-at");
                        // Missing or non-numeric values fall back to 0; for example,
                        // evaluation-status=abc gives status 0, which hides the evaluated mark.
                        if (evaluationStatus == null) {
                            evaluationStatus = "0";
                        }
                        int status;
                        long timestamp;
                        try {
                            status = Integer.parseInt(evaluationStatus);
                        } catch (NumberFormatException ignored) {
                            status = 0;
                        }
                        try {
                            timestamp = Long.parseLong(evaluatedAt == null ? "0" : evaluatedAt);
                        }catch (NumberFormatException ignored){
                            timestamp = 0;
                        }

                        // Writes to the position captured at tap time, then redraws only that row.
                        students.get(adapterPosition).setEvaluationStatus(status);
                        students.get(adapterPosition).setEvaluatedAt(timestamp);
                        notifyItemChanged(adapterPosition);
                    }
                }));

                // Called after the listener is posted, so it is already in place when the Intent
                // is handled.
                onClick.onClick(intent);
            });
        }
    }

    /**
     * Implemented by the owner of the adapter, which decides how to launch the evaluation Intent.
     */
    public interface OnAssessmentItemClicked {
        void onClick(Intent intent);
    }
}
