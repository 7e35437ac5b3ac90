/*
 * Shows a teacher's student list for one assignment as a RecyclerView and opens a student's
 * grading screen on tap. The constructor keeps the caller's list as the displayed list and copies
 * it into a snapshot, and filter rebuilds the displayed list from that snapshot. Each row shows
 * how many of the assignment's evaluations the student has filled in, the comment count and, if
 * publishing is allowed, whether the grade is published and when. Update methods change entries in
 * place and refresh the list after the detail screen reports comment counts or publishing.
 */
package vn.renlerio.centeronline.teacher.adapter.assignment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import java8.util.stream.StreamSupport;

import org.greenrobot.eventbus.EventBus;

import vn.renlerio.centeronline.teacher.R;
import vn.renlerio.centeronline.teacher.activity.assignment.ActivityAssignment;
import vn.renlerio.centeronline.teacher.activity.assignment.ActivityAssignmentDetail;
import vn.renlerio.centeronline.teacher.event.EventAssignmentDetail;
import vn.renlerio.centeronline.teacher.models.assignment.Evaluation;
import vn.renlerio.centeronline.teacher.models.assignment.StudentGrade;
import vn.renlerio.centeronline.teacher.models.assignment.StudentGradeDetail;
import vn.renlerio.centeronline.teacher.ultils.GlideHelper;
import vn.renlerio.centeronline.teacher.ultils.utils.AppUtils;
import vn.renlerio.centeronline.teacher.ultils.utils.DateTimeUtils;

public class StudentAssignmentAdapter extends RecyclerView.Adapter<StudentAssignmentAdapter.StudentGradeViewHolder> {
    /**
     * The caller's own list, cleared and refilled by filter, so the caller sees every change the
     * adapter makes.
     */
    private List<StudentGrade> students;
    /**
     * Snapshot of all students taken at construction, used as the source for every filter call;
     * students added to the caller's list later are not in it.
     */
    private List<StudentGrade> temp = new ArrayList<>();
    private ActivityAssignment context;
    private final List<Evaluation> evaluations;
    private boolean isCourseFinished,canPublic;

    public StudentAssignmentAdapter(ActivityAssignment context, List<StudentGrade> studentGrades, boolean isCourseFinished,boolean canPublic) {
        this.students = studentGrades;
        this.context = context;
        this.isCourseFinished=isCourseFinished;
        this.canPublic=canPublic;
        temp.addAll(studentGrades);
        // The evaluations are read once here for findEval, while calcProgress and the click
        // handler read them again from the activity.
        evaluations=context.assignmentResponse.getAssignment().getEvaluation();
    }

    /**
     * The query and each name pass through AppUtils.unAccent before the substring test, so accents
     * don't affect matching. An empty query restores the full snapshot. A student is matched on
     * full name first and on nickname only if that fails, so each student is added at most once.
     */
    public void filter(String query) {
        final String finalQuery = AppUtils.unAccent(query);
        students.clear();
        if (finalQuery.length() == 0) {
            students.addAll(temp);
        } else {
            for (StudentGrade s : temp) {
                if (AppUtils.unAccent(s.getFullname()).contains(finalQuery)) {
                    students.add(s);
                } else {
                    if (AppUtils.unAccent(s.getNickname()).contains(finalQuery)) {
                        students.add(s);

                    }
                }
            }
        }
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public StudentGradeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new StudentGradeViewHolder(LayoutInflater.from(context).inflate(R.layout.item_student_assignment, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final StudentGradeViewHolder holder, final int position) {
        holder.index.setText(String.valueOf(position + 1));
        StudentGrade student = students.get(position);
        holder.name.setText(student.getFullname());
        holder.additional.setText(student.getNickname());
        GlideHelper.load(context, student.getAvatar()).into(holder.avatar);
        holder.progress.setProgress(calcProgress(student));
        holder.commentTv.setVisibility(View.VISIBLE);
        holder.commentTv.setText(String.format(Locale.getDefault(),"%d %s",student.getCountComment(),context.getString(R.string.comment)));
        if(canPublic){
            holder.publishCheck.setVisibility(View.VISIBLE);
            if(student.isPublished()){
                holder.publishTv.setVisibility(View.VISIBLE);
                // The approval time is stored in seconds and multiplied by 1000 for DateTimeUtils.
                // A published student with no time or a zero time shows only the check icon, with
                // the text hidden.
                if(student.getApporvedTime()!=null&&student.getApporvedTime().longValue()!=0){
                    holder.publishTv.setText(String.format("%s : %s",context.getString(R.string.published),DateTimeUtils.getTime(student.getApporvedTime()*1000)));
                }else holder.publishTv.setVisibility(View.GONE);

                holder.publishCheck.setImageResource(R.drawable.ic_done_circle);
            }else {
                holder.publishTv.setVisibility(View.GONE);
                holder.publishCheck.setImageResource(R.drawable.ic_undone_circle);
            }
        }else{
            holder.publishCheck.setVisibility(View.GONE);
            holder.publishTv.setVisibility(View.GONE);
        }

    }

    // Percentage of evaluations that have a value filled in for this student
    private int calcProgress(StudentGrade s) {
        if(s==null||s.getGrade()==null||s.getGrade().size()==0||context.assignmentResponse.getAssignment().getEvaluation()==null||context.assignmentResponse.getAssignment().getEvaluation().size()==0) return 0;
        int count=0;
        for(StudentGradeDetail studentGradeDetail:s.getGrade()){
            Evaluation evaluation=findEval(studentGradeDetail.getSkillId());
            if (evaluation != null&&evaluation.getType()!=null) {
                if ((evaluation.getType() == 0) || (evaluation.getType() == 1)) {
                    if (studentGradeDetail.getGrade() > 0) count++;
                } else if (evaluation.getType() == 2) {
                    if (studentGradeDetail.getCharacterId()!=null&&studentGradeDetail.getCharacterId() > 0) {
                        count++;
                    }
                }else {
                    if(!TextUtils.isEmpty(studentGradeDetail.getComment())){
                        count++;
                    }
                }
            }
        }
        return count*100/context.assignmentResponse.getAssignment().getEvaluation().size();
    }

    @Override
    public int getItemCount() {
        return students == null ? 0 : students.size();
    }

    class StudentGradeViewHolder extends RecyclerView.ViewHolder {
        TextView name, additional, index,publishTv,commentTv;
        ImageView avatar,publishCheck;
        ProgressBar progress;

        public StudentGradeViewHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tv_name);
            additional = itemView.findViewById(R.id.tv_additional);
            avatar = itemView.findViewById(R.id.iv_avatar);
            index = itemView.findViewById(R.id.tv_seq);
            progress=itemView.findViewById(R.id.progress);
            publishCheck=itemView.findViewById(R.id.publish_check);
            publishTv=itemView.findViewById(R.id.item_student_assessment_publish_tv);
            commentTv=itemView.findViewById(R.id.item_student_assessment_comment_tv);
            itemView.setOnClickListener(v -> {
                // A negative position means the row is no longer bound to a list position, so the
                // click is ignored.
                int pos = getAbsoluteAdapterPosition();
                if (pos < 0) {
                    return;
                }
                Intent intent = new Intent(context, ActivityAssignmentDetail.class);
                intent.putExtra("tenantId", context.tenantId);
                intent.putExtra("classId", context.courseId);
                intent.putExtra("assignmentId", context.assignmentId);
                intent.putExtra("getClassFinished", isCourseFinished);
                intent.putExtra("canPublic", canPublic);
                // The evaluations and the tapped student go as a sticky EventBus event rather than
                // as intent extras, so the detail activity can receive them after it starts. The
                // activity waits for a result with request code 11.
                EventBus.getDefault().postSticky(new EventAssignmentDetail(context.assignmentResponse.getAssignment().getEvaluation(),students.get(pos)));
                context.startActivityForResult(intent,11);

            });
        }
    }

    /**
     * Returns the evaluation whose id equals skillId. If none matches, it returns a new Evaluation
     * with a placeholder name and a maximum grade of 10 instead of null, so callers never get null
     * from here.
     */
    public Evaluation findEval(Integer skillId) {
        Evaluation evaluation;
        for (Evaluation eval : evaluations) {
            if (eval.getId().equals(skillId)) {
                evaluation = eval;
                return evaluation;
            }
        }
        evaluation = new Evaluation();
        evaluation.setFullname("Chưa xác định");
        evaluation.setMaxGrade(10);
        return evaluation;
    }

    /**
     * The student is found with indexOf, so a match depends on StudentGrade's equals. A student
     * not in the filtered list is ignored.
     */
    public void notifyAssignmentChanged(StudentGrade studentAssignment) {
        final int index = students.indexOf(studentAssignment);
        if (index >= 0) {
            students.set(index, studentAssignment);
            notifyDataSetChanged();
        }
    }
    /**
     * Changes only the first student with a matching studentTestId and refreshes just that row. It
     * does nothing if no visible student matches.
     */
    public void updateCommentCOunt(int studentTestId,int countComment){
        StudentGrade studentGrade=StreamSupport.stream(students).filter(e -> e.getStudentTestId().equals(studentTestId)).findFirst().orElse(null);
        if(studentGrade==null) return;
        studentGrade.setCountComment(countComment);
        notifyItemChanged(students.indexOf(studentGrade));
    }

    /**
     * Marks every matching student as published. The time comes in milliseconds and is stored in
     * seconds, matching the *1000 in onBindViewHolder.
     */
    public void updateAssignmentPublish(Integer studentTestId, long approvedtime) {
        StreamSupport.stream(students).filter(e -> e.getStudentTestId().equals(studentTestId))
                .forEach(i->{
                    i.setPublished(true);
                    i.setApporvedTime(approvedtime/1000);
                });
        notifyDataSetChanged();
    }

}
