/*
 * Shows the filtered student list with avatar, name, nickname and a check box, and writes each
 * check change to the matching object in the full list. SelectStudentFragment owns both lists: it
 * refills the filtered list in place and calls notifyDataSetChanged. The adapter only reads the
 * filtered list and sets selected flags on the full list's items. Because the filtered list holds
 * the same objects as the full list, indexOf finds each shown item in the full list through
 * equals.
 */
package vn.renlerio.centeronline.teacher.activity.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import vn.renlerio.centeronline.teacher.GlideApp;
import vn.renlerio.centeronline.teacher.R;
import vn.renlerio.centeronline.teacher.models.studentList.ItemStudent;
import vn.renlerio.centeronline.teacher.ultils.GlideHelper;

public class StudentAdapter extends RecyclerView.Adapter<StudentAdapter.StudentViewHolder> {

    /**
     * The rows shown. The reference is final because the fragment changes this same list object in
     * place.
     */
    private final List<ItemStudent> mStudent;
    /**
     * The full list. It is used only to find where a shown item sits, so that its selected flag is
     * updated there.
     */
    private List<ItemStudent> mStaticStudentList;

    public StudentAdapter(List<ItemStudent> mStudent, List<ItemStudent> mStaticStudentList) {
        this.mStudent = mStudent;
        this.mStaticStudentList = mStaticStudentList;
    }

    @NonNull
    @Override
    public StudentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_student_filter, parent, false);
        return new StudentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull StudentViewHolder holder, int position) {
        // GlideHelper.validateImageUrl prepares the avatar URL, and the placeholder is shown while
        // the image loads and when loading fails.
        GlideApp.with(holder.itemView.getContext())
                .load(GlideHelper.validateImageUrl(mStudent.get(position).getAvatar()))
                .placeholder(R.drawable.image_placeholder)
                .error(R.drawable.image_placeholder)
                .into(holder.avatarIv);
        holder.studentNameTv.setText(mStudent.get(position).getFullname());
        holder.studentIdTv.setText(mStudent.get(position).getNickname());
        // A changed check state fires the holder's listener, which writes the same value back to
        // the full list. A recycled row therefore takes its new item's flag without changing it.
        if(mStudent.get(holder.getAbsoluteAdapterPosition()).isSelected()){
            holder.selectCb.setChecked(true);
        }else {
            holder.selectCb.setChecked(false);
        }
    }

    @Override
    public int getItemCount() {
        return mStudent.size();
    }

    public class StudentViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_student_filter_avatar_iv)
        CircleImageView avatarIv;
        @BindView(R.id.item_student_filter_id_tv)
        TextView studentIdTv;
        @BindView(R.id.item_student_filter_name_tv)
        TextView studentNameTv;
        @BindView(R.id.item_student_filter_cb)
        CheckBox selectCb;

        public StudentViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Mirror the check state onto the matching item in the full list
            selectCb.setOnCheckedChangeListener((compoundButton, checked) -> {
                // NO_POSITION means the row is no longer bound to an item, and the change is then
                // ignored.
                int pos = getAbsoluteAdapterPosition();
                if (checked) {
                    if (pos != RecyclerView.NO_POSITION) {
                     // Example: with search list [C] over full list [A, B, C], pos 0 maps to
                     // realIndex 2, and C's flag is set.
                     int realIndex = mStaticStudentList.indexOf(mStudent.get(pos));
                        mStaticStudentList.get(realIndex).setSelected(true);
                    }
                } else {
                    if (pos != RecyclerView.NO_POSITION) {
                        int realIndex = mStaticStudentList.indexOf(mStudent.get(pos));
                        mStaticStudentList.get(realIndex).setSelected(false);
                    }
                }
            });
        }
    }
}
