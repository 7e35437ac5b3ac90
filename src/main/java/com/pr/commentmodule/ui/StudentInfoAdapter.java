/*
 * Shows a list of StudentComment entries in a RecyclerView, one row per student with avatar, name
 * and class.
 */
package com.pr.commentmodule.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.makeramen.roundedimageview.RoundedImageView;
import com.pr.commentmodule.R;
import com.pr.commentmodule.data.model.StudentComment;

import java.util.ArrayList;
import java.util.List;

class StudentInfoAdapter extends RecyclerView.Adapter<StudentInfoAdapter.StudentInfoViewHolder> {

    /**
     * Owned by the adapter and only ever grown; setStudents copies entries into it rather than
     * keeping the caller's list.
     */
    private List<StudentComment> students = new ArrayList<>();

    @Override
    public StudentInfoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_student_info, parent, false);
        return new StudentInfoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(StudentInfoViewHolder holder, int position) {
        // bind runs again whenever a holder is reused, and it sets every view, so no value from a
        // previous position survives.
        holder.bind(students.get(position));
    }

    public void setStudents(List<StudentComment> students) {
        // Null or empty input is ignored, so this can never clear rows. A non-empty list is
        // appended, so calling it twice with the same list shows every student twice.
        if (students == null || students.isEmpty()) return;
        this.students.addAll(students);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return students.size();
    }

    public class StudentInfoViewHolder extends RecyclerView.ViewHolder {

        RoundedImageView avatarIv;
        TextView nameTv;
        TextView classTv;


        public StudentInfoViewHolder(View itemView) {
            super(itemView);
            avatarIv = itemView.findViewById(R.id.item_student_info_avatar_iv);
            nameTv = itemView.findViewById(R.id.item_student_info_name_tv);
            classTv = itemView.findViewById(R.id.item_student_info_class_tv);
        }

        public void bind(StudentComment student) {
            // The placeholder shows while loading, fallback is used when the avatar model is null,
            // and the error request loads the same drawable when the avatar fails to load.
            Glide.with(itemView.getContext())
                    .load(student.getAvatar())
                    .error(Glide.with(itemView.getContext()).load(R.drawable.ic_no_avatar))
                    .fallback(R.drawable.ic_no_avatar)
                    .placeholder(R.drawable.ic_no_avatar)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .into(avatarIv);

            nameTv.setText(student.getName());
            classTv.setText(student.getClzz());
        }

    }

}
