/*
 * Lists students for daily evaluation with avatar, full name, nickname and a running number, and
 * supports accent-insensitive substring search on full name or nickname. A tapped row opens that
 * student's evaluation URL in ActivityWebviewOpenLink. The shown list is the caller's own list,
 * edited in place by filter, while temp keeps a copy of its initial contents.
 */
package vn.renlerio.centeronline.teacher.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import vn.renlerio.centeronline.teacher.R;
import vn.renlerio.centeronline.teacher.models.dailyEval.StudentEval;
import vn.renlerio.centeronline.teacher.ultils.ActivityWebviewOpenLink;
import vn.renlerio.centeronline.teacher.ultils.GlideHelper;
import vn.renlerio.centeronline.teacher.ultils.utils.AppUtils;

public class DailyEvaluationAdapter extends RecyclerView.Adapter<DailyEvaluationAdapter.DailyEvalViewHolder> {

    /**
     * Because filter clears studentEvals, the caller's list loses entries too; items added to it
     * later are absent from temp and disappear on the next filter.
     */
    private List<StudentEval> studentEvals, temp;

    public DailyEvaluationAdapter(List<StudentEval> studentEvals) {
        this.studentEvals = studentEvals;
        temp = new ArrayList<>();
        // The list must be non-null here, since addAll throws on null.
        temp.addAll(studentEvals);
    }

    @NonNull
    @Override
    public DailyEvalViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DailyEvalViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_student_daily_evaluation, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull DailyEvalViewHolder holder, int position) {
        StudentEval eval = studentEvals.get(position);

        holder.name.setText(eval.getFullname());
        holder.additional.setText(eval.getNickname());
        holder.gender.setVisibility(View.GONE);
        GlideHelper.load(holder.itemView.getContext(), eval.getAvatar()).into(holder.avatar);
        // Numbering follows the current, possibly filtered, position, so the first match of a
        // search shows 1.
        holder.index.setText(String.valueOf(position + 1));

    }

    @Override
    public int getItemCount() {
        return studentEvals == null ? 0 : studentEvals.size();
    }

    public void filter(String keyword) {
        String notAccent = AppUtils.unAccent(keyword);
        studentEvals.clear();
        // An empty keyword after accent removal restores every student from the snapshot.
        if (notAccent.length() == 0) {
            studentEvals.addAll(temp);
        } else {
            for (StudentEval eval : temp) {
                if (AppUtils.unAccent(eval.getFullname()).contains(notAccent)) {
                    studentEvals.add(eval);
                } else if (AppUtils.unAccent(eval.getNickname()).contains(notAccent)) {
                    studentEvals.add(eval);
                }
            }
        }

        // Any number of rows may have changed, so a full refresh is used rather than item-level
        // notifications.
        notifyDataSetChanged();
    }

    class DailyEvalViewHolder extends RecyclerView.ViewHolder {
        ImageView avatar;
        TextView name, additional, index, gender;

        DailyEvalViewHolder(View v) {
            super(v);
            avatar = v.findViewById(R.id.iv_avatar);
            name = v.findViewById(R.id.tv_name);
            additional = v.findViewById(R.id.tv_additional);
            index = v.findViewById(R.id.tv_seq);
            gender = v.findViewById(R.id.tv_gender);

            v.setOnClickListener(view -> {
                if (this.getAbsoluteAdapterPosition() < 0) return;
                // The URL is read from the filtered list at the click-time position, so it belongs
                // to the row actually tapped.
                String link = DailyEvaluationAdapter.this.studentEvals.get(this.getAbsoluteAdapterPosition()).getEvaluationUrl();
                Intent i = new Intent(view.getContext(), ActivityWebviewOpenLink.class);
                i.putExtra("url", link);
                view.getContext().startActivity(i);
            });
        }
    }

}
