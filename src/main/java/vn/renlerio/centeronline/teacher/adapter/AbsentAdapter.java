/*
 * Shows absence requests as list rows and passes taps back to a listener. For each position,
 * `onBindViewHolder` fills the name, avatar, reason, sent time, status and comment count, plus one
 * inflated child view per timetable session. Rows whose status equals 0 show a change-status
 * control in place of the status text. The control and the whole row forward the bound request to
 * `OnUpdateAbsent`, which may be set at any time or left null.
 */
package vn.renlerio.centeronline.teacher.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;
import java.util.Locale;

import vn.renlerio.centeronline.teacher.R;
import vn.renlerio.centeronline.teacher.models.AbsentTimetable;
import vn.renlerio.centeronline.teacher.models.absent.AbsentRequest;
import vn.renlerio.centeronline.teacher.ultils.GlideHelper;
import vn.renlerio.centeronline.teacher.ultils.utils.DateTimeUtils;

public class AbsentAdapter extends RecyclerView.Adapter<AbsentAdapter.AbsentViewHolder> {
    /**
     * The caller's list is kept by reference, so the caller must notify the adapter after changing
     * it; a null list just yields zero rows.
     */
    private List<AbsentRequest> absentRequests;
    /**
     * May stay null; both click handlers check it when clicked rather than at bind time, so a
     * listener set later still receives clicks on rows already on screen.
     */
    private OnUpdateAbsent onUpdateAbsent;

    public void setOnUpdateAbsent(OnUpdateAbsent onUpdateAbsent) {
        this.onUpdateAbsent = onUpdateAbsent;
    }

    public AbsentAdapter(List<AbsentRequest> absentRequests) {
        this.absentRequests = absentRequests;
    }

    @NonNull
    @Override
    public AbsentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // `attachToRoot` is false because the RecyclerView adds the row itself; the parent is
        // still passed so the row's layout params are built from it.
        return new AbsentViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_absent_request, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull AbsentViewHolder holder, int position) {
        AbsentRequest absentRequest = absentRequests.get(position);
        holder.name.setText(absentRequest.getStudentName());
        GlideHelper.load(holder.itemView.getContext(), absentRequest.getStudentAvatar()).into(holder.avatar);
        holder.reason.setText(absentRequest.getReason());
        // The registration timestamp is rendered with the day-month-year hour-minute pattern from
        // `DateTimeUtils`.
        holder.sentDate.setText(DateTimeUtils.getFormatedDateTime(DateTimeUtils.dd_MM_yyyy_HH_mm, absentRequest.getRegisterAtTimestamp()));
        holder.status.setText(absentRequest.getStatus(holder.itemView.getContext()));
        holder.status.setTextColor(absentRequest.getStatusTextColor(holder.itemView.getContext()));
        // Count first, then the localized word; for example 3 comments gives "3 " followed by the
        // `R.string.comment` text.
        holder.commentTv.setText(String.format(Locale.getDefault(), "%d %s", absentRequest.getCommentCount(), holder.itemView.getContext().getString(R.string.comment)));

        // `getStatus()` without a context is compared against the boxed 0 with `equals`. That
        // check decides which of the two views is visible; the status text is made INVISIBLE, not
        // GONE, so it keeps its space.
        if (absentRequest.getStatus().equals(0)) {
            holder.tvChangeStatus.setVisibility(View.VISIBLE);
            holder.status.setVisibility(View.INVISIBLE);
            // The lambda captures this bind's `absentRequest`. A recycled holder gets a new
            // listener on its next bind with status 0, and in the other branch the control is
            // hidden.
            holder.tvChangeStatus.setOnClickListener(v -> {
                if (onUpdateAbsent != null) {
                    onUpdateAbsent.approveAbsentRequest(absentRequest);
                }
            });
        } else {
            holder.tvChangeStatus.setVisibility(View.GONE);
            holder.status.setVisibility(View.VISIBLE);
        }

        // Replaced on every bind so the row always reports the request currently shown, not the
        // one the holder was first created for.
        holder.itemView.setOnClickListener(v -> {
            if (onUpdateAbsent != null) {
                onUpdateAbsent.onClickItem(absentRequest);
            }
        });

        // Holders are reused, so the previous row's session views must be removed first; otherwise
        // sessions from earlier requests would pile up under this one.
        holder.requestView.removeAllViews();
        if (absentRequest.getTimetables() != null) {
            holder.requestView.setVisibility(View.VISIBLE);
            Context context = holder.itemView.getContext();
            for (AbsentTimetable timetable : absentRequest.getTimetables()) {
                // Inflated with no parent because the view is added to `requestView` below;
                // `addView` then gives it that layout's default params.
                View view = LayoutInflater.from(context).inflate(R.layout.item_absent_session, null, false);
                TextView indexTv = view.findViewById(R.id.item_absent_session_index_tv);
                TextView roomTv = view.findViewById(R.id.item_absent_session_room_tv);
                TextView dateTv = view.findViewById(R.id.item_absent_session_date_tv);
                TextView timeRangeTv = view.findViewById(R.id.item_absent_session_time_range_tv);
                // A null session index leaves the label empty; index 2 gives the
                // `R.string.session` text, a space and "2".
                if (timetable.getSessionIndex() != null) {
                    indexTv.setText(String.format(Locale.getDefault(), "%s %d", context.getString(R.string.session), timetable.getSessionIndex()));
                } else {
                    indexTv.setText("");
                }
                roomTv.setText(timetable.getClassroom());
                // The date comes from `getDate()`, while the time range uses `getStartTime()` and
                // `getEndTime()`, each formatted as hour:minute.
                dateTv.setText(DateTimeUtils.get_ddMMyyyy_fromEpoch(timetable.getDate()));
                timeRangeTv.setText(String.format("%s - %s", DateTimeUtils.getFormatedDateTime(DateTimeUtils.HH_mm, timetable.getStartTime()), DateTimeUtils.getFormatedDateTime(DateTimeUtils.HH_mm, timetable.getEndTime())));
                holder.requestView.addView(view);
            }
        } else {
            // A request with no timetable list hides the container; an empty non-null list keeps
            // it visible with no children.
            holder.requestView.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return absentRequests == null ? 0 : absentRequests.size();
    }

    class AbsentViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView name;
        @BindView(R.id.iv_avatar)
        ImageView avatar;
        @BindView(R.id.tv_sent_date)
        TextView sentDate;
        @BindView(R.id.tv_reason)
        TextView reason;
        @BindView(R.id.tv_status)
        TextView status;
        @BindView(R.id.tv_change_status)
        TextView tvChangeStatus;
        @BindView(R.id.item_absent_request_comment_tv)
        TextView commentTv;
        @BindView(R.id.item_absent_request_session_view)
        LinearLayout requestView;

        public AbsentViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnUpdateAbsent {
        void approveAbsentRequest(AbsentRequest absentRequest);

        void onClickItem(AbsentRequest absentRequest);
    }
}
