/*
 * Renders a carousel of class cards for HomeActivity: each card shows a class name and either its
 * course or, when the activity's home data holds a focus timetable for that class, the session
 * index, an attendance icon and a substitute tag. Attendance comes from a Timetable stored in the
 * default Realm, which the adapter opens once at construction and queries on every bind. Tapping a
 * card smooth-scrolls the RecyclerView the adapter is attached to toward that card.
 */
package vn.renlerio.centeronline.teacher.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import io.realm.Realm;

import java.util.List;
import java.util.Locale;

import vn.renlerio.centeronline.teacher.R;
import vn.renlerio.centeronline.teacher.activity.home.HomeActivity;
import vn.renlerio.centeronline.teacher.models.dataLogin.Class;
import vn.renlerio.centeronline.teacher.models.dataLogin.Timetable;
import vn.renlerio.centeronline.teacher.models.home.TimetableFocus;
import vn.renlerio.centeronline.teacher.ultils.utils.realm.PrRealm;

public class CourseSlideAdapter extends RecyclerView.Adapter<CourseSlideAdapter.CourseViewHolder> {
    private List<Class> courses;
    /**
     * Typed as HomeActivity because binding reads its dataHome field, not just a plain context.
     */
    private HomeActivity context;
    /**
     * Captured on attach and read by the click listener; stays null until the adapter is attached.
     */
    private RecyclerView parentRecycler;
    /**
     * Realm instances are confined to the thread that obtained them, so construction and binding
     * must happen on the same thread.
     */
    private Realm realm;

    public CourseSlideAdapter(HomeActivity context, List<Class> courses) {
        this.courses = courses;
        this.context = context;
        this.realm = PrRealm.getInstance(context).getDefaultRealm();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        parentRecycler = recyclerView;
    }

    @NonNull
    @Override
    public CourseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_course_layout, parent, false);
        return new CourseViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull CourseViewHolder holder, int position) {
        Class course = courses.get(position);

        holder.name.setText(course.getName());
        // Default subtitle, replaced below by the session label whenever focus data exists.
        holder.place.setText(course.getCourse());

        // Without focus data the session label, attendance icon and substitute tag are reset, so
        // recycled cards do not show values from another course.
        TimetableFocus timetableFocus = context.dataHome.findTimetableFocus(course.getId());
        if (timetableFocus != null) {
            // The session index is formatted into str_session_index with the device locale, so
            // index 3 fills that template with "3".
            holder.place.setText(String.format(Locale.getDefault(), context.getString(R.string.str_session_index),
                    timetableFocus.getSessionIndex()));

            // Looks up the stored timetable whose id matches the focus entry; findFirst returns
            // null when none is stored.
            Timetable timetable = realm.where(Timetable.class)
                    .equalTo("id", timetableFocus.getTimetableId())
                    .findFirst();
            if (timetable != null) {
                holder.attendance.setVisibility(View.VISIBLE);
                if (timetable.isAttendant()) {
                    holder.attendance.setImageResource(R.drawable.ic_done_circle);
                } else {
                    holder.attendance.setImageResource(R.drawable.ic_undone_circle);
                }
            } else {
                // The attendance icon is hidden here and made visible again when a stored
                // timetable is found.
                holder.attendance.setVisibility(View.GONE);
            }

            if (timetableFocus.isInstead()) {
                holder.insteadTv.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE rather than GONE keeps the tag's space reserved in the layout.
                holder.insteadTv.setVisibility(View.INVISIBLE);
            }
        } else {
            holder.attendance.setVisibility(View.GONE);
            holder.insteadTv.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return courses == null ? 0 : courses.size();
    }

    public class CourseViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        TextView place;
        TextView insteadTv;
        ImageView attendance;

        public CourseViewHolder(View itemView) {
            super(itemView);

            name = itemView.findViewById(R.id.tv_course_name);
            place = itemView.findViewById(R.id.tv_class_name);
            attendance = itemView.findViewById(R.id.attendance);
            insteadTv = itemView.findViewById(R.id.item_course_layout_instead_tv);

            itemView.setOnClickListener(view -> {
                // parentRecycler is unset until attachment, and a holder being removed has no
                // position, so both are checked before scrolling.
                if (parentRecycler != null && getAbsoluteAdapterPosition() != RecyclerView.NO_POSITION)
                    parentRecycler.smoothScrollToPosition(getAbsoluteAdapterPosition());
            });
        }
    }
}
