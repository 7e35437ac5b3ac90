/*
 * Shows one row per student for a homework: avatar, name, nickname, a returned or not-returned
 * status, the homework's title and date when present, a 1-based index and a comment count. The
 * first onCreateViewHolder call stores the parent's context weakly, and onBindViewHolder and each
 * row's click handler read it back for strings, image loading and the fragment manager. updateData
 * replaces the contents of the list held since construction and redraws all rows. Tapping a row
 * whose status is 1 opens a comment fragment for that homework and rebinds the row when the
 * fragment reports a change.
 */
package vn.renlerio.centeronline.teacher.activity.homework;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import java.lang.ref.WeakReference;
import java.util.List;

import vn.renlerio.centeronline.teacher.R;
import vn.renlerio.centeronline.teacher.models.DataHomeWork;
import vn.renlerio.centeronline.teacher.models.HomeWorkStudent;
import vn.renlerio.centeronline.teacher.ultils.GlideHelper;
import vn.renlerio.centeronline.teacher.ultils.utils.DateTimeUtils;

public class StudentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * This is the same list object given to the constructor; updateData empties and refills it in
     * place, so the caller's list changes too.
     */
    private List<HomeWorkStudent> mStudent;
    /**
     * The click handler casts this context to AppCompatActivity to reach its fragment manager.
     */
    private WeakReference<Context> mContext;
    private String desc;

    public StudentAdapter(List<HomeWorkStudent> items) {
        mStudent = items;

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only the first call stores a context; later parents are not read for it.
        if (mContext == null)
            mContext = new WeakReference<>(parent.getContext());

        View view = LayoutInflater.from(mContext.get()).inflate(R.layout.item_homework_student, parent, false);
        return new StudentHomeWorkViewHolder(view);

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        StudentHomeWorkViewHolder studentHomeWorkViewHolder = (StudentHomeWorkViewHolder) holder;
        // The name is always shown; with no avatar the placeholder image is loaded, and the name
        // is set on every bind, so rebound rows never keep a previous student's name.
        HomeWorkStudent item = mStudent.get(position);
        DataHomeWork homeWork = item.getHomeWork();
        if (item.getAvatar() != null) {
            GlideHelper.load(mContext.get(), item.getAvatar()).into(studentHomeWorkViewHolder.avatarIv);
            studentHomeWorkViewHolder.studentNameTv.setText(item.getFullname());
        } else {
            Glide.with(mContext.get()).load(R.drawable.ic_image_not_found).into(studentHomeWorkViewHolder.avatarIv);
            studentHomeWorkViewHolder.studentNameTv.setText(item.getFullname());
        }
        String statusStr;
        // Only DONE is shown as returned; not done, out of date (nothing handed in by the deadline)
        // and unknown codes show as not returned.
        if (!HomeWorkStudent.HomeWorkStatus.statusOf(item.getStatus()).equals(HomeWorkStudent.HomeWorkStatus.DONE)) {
            statusStr = mContext.get().getString(R.string.not_return);
        } else statusStr = mContext.get().getString(R.string.returned);

        studentHomeWorkViewHolder.statusTv.setText(statusStr);

        // Title and date are hidden when the student has no homework and made visible again on
        // each bind, so recycled rows do not stay hidden.
        if (homeWork != null) {
            studentHomeWorkViewHolder.descTv.setVisibility(View.VISIBLE);
            studentHomeWorkViewHolder.dateTv.setVisibility(View.VISIBLE);
            // Multiplying by the long 1000L widens the product to long, so 1,700,000,000 becomes
            // 1,700,000,000,000 without int overflow.
            String date = DateTimeUtils.getTime(homeWork.getCreatedTime() * 1000L);
            String dateStr = String.format(mContext.get().getString(R.string.return_date), date);
            studentHomeWorkViewHolder.dateTv.setText(dateStr);
            studentHomeWorkViewHolder.descTv.setText(Html.fromHtml(homeWork.getTitle()));
        } else {
            studentHomeWorkViewHolder.descTv.setVisibility(View.GONE);
            studentHomeWorkViewHolder.dateTv.setVisibility(View.GONE);
        }
        // The index is 1-based: the row at position 0 shows 1.
        studentHomeWorkViewHolder.indexTv.setText(String.valueOf(position + 1));
        // A count of 3 gives "3 " followed by the comment string.
        String commentStr = String.format("%s %s", item.getCommentCount(), mContext.get().getString(R.string.comment));
        studentHomeWorkViewHolder.commentCountTv.setText(commentStr);
        studentHomeWorkViewHolder.tvNickname.setText(item.getNickname());
    }

    void updateData(List<HomeWorkStudent> list,String desc) {
        this.desc =desc;
        // A null list keeps the current rows and skips the refresh, though desc is still replaced.
        if (list != null) {
            mStudent.clear();
            mStudent.addAll(list);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return mStudent == null ? 0 : mStudent.size();
    }

    public class StudentHomeWorkViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_avatar)
        CircleImageView avatarIv;
        @BindView(R.id.item_homework_student_date_tv)
        TextView dateTv;
        @BindView(R.id.item_homework_student_desc_tv)
        TextView descTv;
        @BindView(R.id.item_homework_student_status_tv)
        TextView statusTv;
        @BindView(R.id.item_homework_student_student_name_tv)
        TextView studentNameTv;
        @BindView(R.id.item_homework_student_index_tv)
        TextView indexTv;
        @BindView(R.id.item_homework_student_comment_count_tv)
        TextView commentCountTv;
        @BindView(R.id.tv_nickname)
        TextView tvNickname;

        public StudentHomeWorkViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            itemView.setOnClickListener(v -> {
                // The position is read at click time; NO_POSITION means the holder is not bound to
                // a row at that moment.
                int position = getAbsoluteAdapterPosition();
                if (position == RecyclerView.NO_POSITION) return;
                // Rows whose status differs from 1 ignore the click.
                if (mStudent.get(position).getStatus() != 1) return;
                FragmentTransaction transaction = ((AppCompatActivity) mContext.get()).getSupportFragmentManager().beginTransaction();
                HomeworkCommentFragment commentFragment = new HomeworkCommentFragment();
                Bundle bundle = new Bundle();
                // The fragment finds the homework through the homework_id argument, the same key
                // NotificationContainerActivity uses.
                bundle.putInt("homework_id", mStudent.get(position).getHomeWork().getId());
                commentFragment.setArguments(bundle);
                // On a comment change the row at the clicked position is rebound, so its comment
                // count is read again from the item.
                commentFragment.setOnCommentChangeListener(() -> {
                    notifyItemChanged(position);
                });
                transaction.setCustomAnimations(R.anim.slide_up_enter, R.anim.slide_left_exit);
                // The fragment is added on top of container_view rather than replacing it, and the
                // back stack entry named after the class lets Back remove it.
                transaction.add(R.id.container_view, commentFragment);
                transaction.addToBackStack(commentFragment.getClass().getSimpleName());
                // The commit goes through even after the activity has saved its state; in that
                // case the transaction can be lost on restore.
                transaction.commitAllowingStateLoss();
            });
        }
    }

    public interface CommentCountChangeListener {
        void onChanged();
    }

}
