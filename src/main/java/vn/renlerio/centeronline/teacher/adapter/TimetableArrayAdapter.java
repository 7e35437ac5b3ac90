/*
 * Backs a spinner on the attendance screen that lists sessions by number and time. The closed
 * spinner (getView) shows white text with divider and marker hidden, while each dropdown row shows
 * dark text, a divider, a marker on the row at the stored position, and a background colour by
 * status. The stored position comes from the constructor or setPosition and is read only by the
 * dropdown. Both views reuse a holder kept in the view's tag.
 */
package vn.renlerio.centeronline.teacher.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import java.util.List;
import java.util.Locale;

import vn.renlerio.centeronline.teacher.R;
import vn.renlerio.centeronline.teacher.activity.home.AttendanceActivity;
import vn.renlerio.centeronline.teacher.models.dataLogin.Timetable;
import vn.renlerio.centeronline.teacher.ultils.LogUtils;

public class TimetableArrayAdapter extends ArrayAdapter<Timetable> {

    AttendanceActivity context;
    List<Timetable> timetables;
    /**
     * Index of the dropdown entry that gets the marker; callers must update it through setPosition
     * when the choice changes.
     */
    private int position;

    public void setPosition(int position) {
        this.position = position;
    }

    public TimetableArrayAdapter(AttendanceActivity context, List<Timetable> timetables, int position) {
        // No list is passed to the base class, so getCount and getTimeTable read from the
        // timetables field instead.
        super(context, R.layout.item_timetable);
        this.context = context;
        this.timetables = timetables;
        this.position = position;
    }

    @NonNull
    @Override
    public View getView(int pos, @Nullable View convertView, @NonNull ViewGroup parent) {
        View itemView = convertView;
        TimeTableViewHolder holder;
        if (itemView == null) {
            itemView = LayoutInflater.from(context).inflate(R.layout.item_timetable, parent, false);
            holder = new TimeTableViewHolder(itemView);
            itemView.setTag(holder);
        } else {
            holder = (TimeTableViewHolder) itemView.getTag();
        }
        // Every visible part is set on each bind because a reused convertView carries the state of
        // its last bind.
        holder.divider.setVisibility(View.GONE);
        holder.title.setTextColor(ContextCompat.getColor(context, R.color.white));
        holder.content.setTextColor(ContextCompat.getColor(context, R.color.white));
        // The session index fills the str_session_index format string, using the device locale.
        holder.title.setText(String.format(Locale.getDefault(), context.getString(R.string.str_session_index), getTimeTable(pos).getSessionIndex()));
        holder.content.setText(getTimeTable(pos).getTime());
        holder.selected.setVisibility(View.GONE);
        LogUtils.prLog("Timetable", "Bind view holder" + timetables.get(pos).getTime());
        return itemView;
    }

    @Override
    public View getDropDownView(int pos, @Nullable View convertView, @NonNull ViewGroup parent) {
        View itemView = convertView;
        TimeTableViewHolder holder;
        if (itemView == null) {
            itemView = LayoutInflater.from(context).inflate(R.layout.item_timetable, parent, false);
            holder = new TimeTableViewHolder(itemView);
            itemView.setTag(holder);
        } else {
            holder = (TimeTableViewHolder) itemView.getTag();
        }
        holder.title.setTextColor(ContextCompat.getColor(context, R.color.textDark));
        holder.content.setTextColor(ContextCompat.getColor(context, R.color.textDark));
        holder.divider.setVisibility(View.VISIBLE);
        holder.title.setText(String.format(Locale.getDefault(), context.getString(R.string.str_session_index), getTimeTable(pos).getSessionIndex()));
        holder.content.setText(getTimeTable(pos).getTime());

        // Only the row whose index equals the stored position shows the marker.
        if (pos == this.position) {
            holder.selected.setVisibility(View.VISIBLE);
        } else {
            holder.selected.setVisibility(View.GONE);
        }

        // Status 0 and 2 give white, 1 gives colorChatTextTitle and 3 gives colorTimetableCurrent;
        // other values leave the background a reused view already had.
        switch (getTimeTable(pos).getStatus()) {
            case 0:
                itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
                break;

            case 1:
                itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.colorChatTextTitle));
                break;

            case 2:
                itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
                break;

            case 3:
                itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.colorTimetableCurrent));
                break;
        }
        return itemView;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, and each call writes the count to the log.
        int count = timetables == null ? 0 : timetables.size();
        LogUtils.prLog("Count", "timetable" + count);
        return count;
    }

    public Timetable getTimeTable(int pos) {
        return timetables.get(pos);
    }

    class TimeTableViewHolder {

        TextView title, content;
        View divider, selected;

        public TimeTableViewHolder(View itemView) {
            title = itemView.findViewById(R.id.title);
            content = itemView.findViewById(R.id.content);
            divider = itemView.findViewById(R.id.divider);
            selected = itemView.findViewById(R.id.selected);
        }

    }
}
