/*
 * Lists assignment names for a selector, drawing both the closed view and the drop-down rows from
 * the same timetable row layout. The closed view shows only the name in white. Drop-down rows use
 * dark text, padding and a divider, and show a check mark on the row whose index was passed to
 * setPosition. Recycled rows keep their view lookups in a holder stored in the view's tag, and a
 * null list counts as empty.
 */
package vn.renlerio.centeronline.teacher.adapter.assignment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.List;

import vn.renlerio.centeronline.teacher.R;
import vn.renlerio.centeronline.teacher.models.home.Assignment;

public class AssignmentAdapter extends ArrayAdapter<Assignment> {
    Context context;
    List<Assignment> assignments;
    /**
     * Index of the drop-down row that gets the check mark; it starts at zero and only setPosition
     * changes it.
     */
    private int position;

    public void setPosition(int position) {
        this.position = position;
    }

    public AssignmentAdapter(Context context, List<Assignment> assignments, int position) {
        // The base class gets no list, so the item count and the items come from the overridden
        // getCount and getItem, which read the assignments field.
        super(context, R.layout.item_timetable);
        this.context = context;
        this.assignments = assignments;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AssignmentViewHolder holder;
        // A new row is inflated only when there is no recycled view; otherwise the holder saved in
        // its tag is reused.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_timetable, parent, false);
            holder = new AssignmentViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (AssignmentViewHolder) convertView.getTag();
        }
        // The closed view shows the name alone, so the divider, the second text line and the
        // selection mark are hidden.
        holder.divider.setVisibility(View.GONE);
        holder.title.setTextColor(ContextCompat.getColor(context, R.color.white));
        holder.content.setTextColor(ContextCompat.getColor(context, R.color.white));
        holder.title.setText(getAssignment(position).getFullname());
        holder.content.setVisibility(View.GONE);
        holder.selected.setVisibility(View.GONE);
        return convertView;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        AssignmentViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_timetable, parent, false);
            holder = new AssignmentViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (AssignmentViewHolder) convertView.getTag();
        }
        holder.title.setTextColor(ContextCompat.getColor(context, R.color.textDark));
        // setPadding takes pixels, so drop-down rows get 10 on the sides and 50 above and below
        // the title.
        holder.title.setPadding(10, 50, 10, 50);
        holder.content.setTextColor(ContextCompat.getColor(context, R.color.textDark));
        holder.divider.setVisibility(View.VISIBLE);
        holder.title.setText(getAssignment(position).getFullname());
        holder.content.setVisibility(View.GONE);
        // The row whose index equals the stored position shows the check mark; every other row
        // hides it, so a recycled row does not keep an old mark.
        if (position == this.position) {
            holder.selected.setVisibility(View.VISIBLE);
        } else {
            holder.selected.setVisibility(View.GONE);
        }
        return convertView;
    }

    @Override
    public int getCount() {
        // A null list reports zero rows, so neither view method is asked for an item.
        return assignments == null ? 0 : assignments.size();
    }

    @Override
    public Assignment getItem(int position) {
        return getAssignment(position);
    }

    public Assignment getAssignment(int position) {
        // There is no range check, so an index outside the list throws.
        return assignments.get(position);
    }

    /**
     * Caches the four views found once per inflated row, so rebinding a recycled row does not
     * search the layout again.
     */
    class AssignmentViewHolder {
        TextView title;
        TextView content;
        View divider;
        View selected;

        public AssignmentViewHolder(View itemView) {
            title = itemView.findViewById(R.id.title);
            content = itemView.findViewById(R.id.content);
            divider = itemView.findViewById(R.id.divider);
            selected = itemView.findViewById(R.id.selected);
        }
    }
}
