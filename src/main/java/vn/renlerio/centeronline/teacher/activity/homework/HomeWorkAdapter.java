/*
 * Shows HomeWork items as RecyclerView rows and keeps two lists. mTemp is the full set: the list
 * given to the constructor, held by reference. mHomeWorks is the shown, possibly filtered subset,
 * which positions and clicks refer to. filterHomeWork rebuilds mHomeWorks from mTemp by matching
 * each item's session label. editHomeWork and reloadData change both lists and then redraw. The
 * context is taken from the first parent in onCreateViewHolder and held weakly, so binding relies
 * on that call having happened first.
 */
package vn.renlerio.centeronline.teacher.activity.homework;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.advancewebview.rigid.RigidWebView;
import com.pr.commentmodule.utils.CustomFilter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import vn.renlerio.centeronline.teacher.R;
import vn.renlerio.centeronline.teacher.models.HomeWork;
import vn.renlerio.centeronline.teacher.ultils.CommonUtils;
import vn.renlerio.centeronline.teacher.ultils.utils.DateTimeUtils;

public class HomeWorkAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Must be non-null before editHomeWork, reloadData or an empty filter runs, since each of them
     * dereferences it.
     */
    private List<HomeWork> mTemp;
    private List<HomeWork> mHomeWorks = new ArrayList<>();
    private WeakReference<Context> mContext;
    private OnItemClicked onItemClicked;

    public void editHomeWork(HomeWork homeWork) {
        // indexOf finds the old entry by equals(). If the item is absent from either list, the
        // index is -1 and set() throws IndexOutOfBoundsException.
        mTemp.set(mTemp.indexOf(homeWork), homeWork);
        mHomeWorks.set(mHomeWorks.indexOf(homeWork), homeWork);
        notifyDataSetChanged();
    }

    public HomeWorkAdapter(List<HomeWork> homeWorks, OnItemClicked onItemClicked) {
        mTemp = homeWorks;
        if (mTemp != null) {
            mHomeWorks.addAll(mTemp);
        }
        this.onItemClicked = onItemClicked;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only the first parent's context is captured; later holders reuse it.
        if (mContext == null) mContext = new WeakReference<>(parent.getContext());
        View view = LayoutInflater.from(mContext.get()).inflate(R.layout.item_homework, parent, false);
        return new HomeWorkViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        HomeWorkViewHolder viewHolder = (HomeWorkViewHolder) holder;
        final HomeWork homeWork = mHomeWorks.get(position);
        // Uses mHomeWorks, not mTemp, so positions match the filtered rows on screen.
        viewHolder.countTv.setText(String.format(mContext.get().getString(R.string.str_session_index), homeWork.getSessionIndex()));
        CommonUtils.setWebViewContent(viewHolder.descTv, homeWork.getHomework(), false);
        // For example, 3 returned out of 20 students shows "3/20" followed by the student_handin
        // text.
        viewHolder.studentCountTv.setText(String.format(Locale.getDefault(), "%d/%d %s", homeWork.getReturnedCount(), homeWork.getStudentCount(), mContext.get().getString(R.string.student_handin)));
        viewHolder.dateTv.setText(String.format("%s : %s", mContext.get().getString(R.string.study_date), DateTimeUtils.get_ddMMyyyy_fromEpoch(homeWork.getDate())));
        viewHolder.timeTv.setText(String.format("%s - %s", DateTimeUtils.getFormatedDateTime(DateTimeUtils.HH_mm, homeWork.getStartTime()), DateTimeUtils.getFormatedDateTime(DateTimeUtils.HH_mm, homeWork.getEndTime())));
    }

    @Override
    public int getItemCount() {
        return mHomeWorks == null ? 0 : mHomeWorks.size();
    }

    public void reloadData(List<HomeWork> homeWorks) {
        // mTemp gains the new items on top of the old ones, but mHomeWorks is replaced. After
        // loading 5 items onto 10, the screen shows 5 until a filter reset shows all 15.
        mTemp.addAll(homeWorks);
        mHomeWorks.clear();
        mHomeWorks.addAll(homeWorks);
        notifyDataSetChanged();
    }

    public interface OnItemClicked {
        void onClick(HomeWork homeWork);
    }

    public class HomeWorkViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_homework_course_count_tv)
        TextView countTv;

        @BindView(R.id.item_homework_course_desc_tv)
        RigidWebView descTv;

        @BindView(R.id.item_homework_student_count_tv)
        TextView studentCountTv;

        @BindView(R.id.item_homework_course_date_tv)
        TextView dateTv;

        @BindView(R.id.item_homework_course_time_tv)
        TextView timeTv;

        @BindView(R.id.root_view)
        View rootView;

        public HomeWorkViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // getAbsoluteAdapterPosition() is NO_POSITION while the row is being removed or a
            // layout is pending, so such taps are ignored.
            rootView.setOnClickListener(v -> {
                int position = getAbsoluteAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    // Reads from mHomeWorks, so a tap while filtered reports the item actually
                    // shown.
                    onItemClicked.onClick(mHomeWorks.get(position));
                }
            });
        }
    }

    /**
     * A null or empty filter restores every item from mTemp. Otherwise CustomFilter receives both
     * lists and matches on each item's session label, and onFilterDone replaces the shown list
     * with the matches.
     */
    void filterHomeWork(String filter) {
        if (TextUtils.isEmpty(filter)) {
            mHomeWorks.clear();
            mHomeWorks.addAll(mTemp);
            notifyDataSetChanged();
        } else {
            new CustomFilter<HomeWork>(mHomeWorks, mTemp) {
                @Override
                public String getStringToFilter(HomeWork homeWork) {
                    // Builds the same text shown in countTv, so users search by what they see.
                    return String.format(mContext.get().getString(R.string.str_session_index), homeWork.getSessionIndex());
                }

                @Override
                public void onFilterDone(List<HomeWork> homeWorks, CharSequence filter) {
                    mHomeWorks.clear();
                    mHomeWorks.addAll(homeWorks);
                    notifyDataSetChanged();
                }
            }
                    .filter(filter);
        }
    }
}
