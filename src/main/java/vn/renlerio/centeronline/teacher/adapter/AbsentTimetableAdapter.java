/*
 * Lists the absence timetable entries, showing at most two rows while collapsed and all of them
 * when expanded. Each row shows the class name, a start-end time range, a session label built from
 * a string resource, and the date of the start time. The expanded state lives only in `collapsed`
 * and affects only `getItemCount`.
 */
package vn.renlerio.centeronline.teacher.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;
import java.util.Locale;

import vn.renlerio.centeronline.teacher.R;
import vn.renlerio.centeronline.teacher.models.AbsentTimetable;
import vn.renlerio.centeronline.teacher.ultils.utils.DateTimeUtils;

public class AbsentTimetableAdapter extends RecyclerView.Adapter<AbsentTimetableAdapter.AbsentTimetableViewHolder> {
    private List<AbsentTimetable> timetables;
    /**
     * Starts collapsed, so a fresh adapter shows at most two rows.
     */
    private boolean collapsed = true;

    public AbsentTimetableAdapter(List<AbsentTimetable> timetables) {
        this.timetables = timetables;
    }

    public boolean isCollapsed() {
        return collapsed;
    }

    /**
     * Only stores the flag; the visible row count changes once the caller notifies the adapter and
     * RecyclerView asks `getItemCount` again.
     */
    public void setCollapsed(boolean collapsed) {
        this.collapsed = collapsed;
    }

    @NonNull
    @Override
    public AbsentTimetableViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AbsentTimetableViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_absent_timetable_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull AbsentTimetableViewHolder holder, int position) {
        AbsentTimetable timetable = timetables.get(position);
        holder.name.setText(timetable.getClassName());
        holder.time.setText(String.format("%s - %s", DateTimeUtils.getFormatedDateTime(DateTimeUtils.HH_mm, timetable.getStartTime()),
                DateTimeUtils.getFormatedDateTime(DateTimeUtils.HH_mm, timetable.getEndTime())));
        // `R.string.str_session_index` is used as the format pattern and must contain a
        // placeholder that accepts the session index.
        holder.session.setText(String.format(Locale.getDefault(), holder.itemView.getContext().getString(R.string.str_session_index), timetable.getSessionIndex()));
        // The date shown is derived from the start time, not from a separate date field.
        holder.date.setText(DateTimeUtils.get_ddMMyyyy_fromEpoch(timetable.getStartTime()));
    }

    @Override
    public int getItemCount() {
        if (timetables == null) {
            return 0;
        }
        int count = timetables.size();
        // Lists of two or fewer rows ignore `collapsed`. For 5 entries the count is 2 while
        // collapsed and 5 when expanded; for 2 entries it is 2 either way.
        if (count <= 2) {
            return count;
        }

        return collapsed ? 2 : count;
    }

    class AbsentTimetableViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView name;
        @BindView(R.id.tv_session)
        TextView session;
        @BindView(R.id.tv_time)
        TextView time;
        @BindView(R.id.tv_date)
        TextView date;

        public AbsentTimetableViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
