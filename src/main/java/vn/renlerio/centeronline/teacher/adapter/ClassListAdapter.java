/*
 * Lists the teacher's classes with name and open-to-close date range, and opens HomeClassActivity
 * for the tapped class. The tapped ItemClass is handed over as a sticky EventClassDetail on the
 * default EventBus, while only the showClassInfoFirst flag goes in the intent.
 */
package vn.renlerio.centeronline.teacher.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import vn.renlerio.centeronline.teacher.R;
import vn.renlerio.centeronline.teacher.activity.HomeClassActivity;
import vn.renlerio.centeronline.teacher.event.EventClassDetail;
import vn.renlerio.centeronline.teacher.models.ItemClass;
import vn.renlerio.centeronline.teacher.ultils.utils.DateTimeUtils;

public class ClassListAdapter extends RecyclerView.Adapter<ClassListAdapter.ClassListViewHolder> {
    /**
     * Intent extra key carrying showClassInfoFirst to the started activity.
     */
    public static final String EXTRA_ENABLE = "extra.ENABLE";

    Context context;
    List<ItemClass> classes;
    /**
     * Fixed per adapter and passed unchanged with every click.
     */
    private boolean showClassInfoFirst;

    public ClassListAdapter(Context context, List<ItemClass> classes, boolean showClassInfoFirst) {
        this.context = context;
        this.showClassInfoFirst = showClassInfoFirst;
        this.classes = classes;
    }

    @NonNull
    @Override
    public ClassListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ClassListViewHolder(LayoutInflater.from(context).inflate(R.layout.item_class_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ClassListViewHolder holder, int position) {
        ItemClass ic = classes.get(position);

        holder.name.setText(ic.getName());
        // The range text comes from openAt and closeAt, using the row's own context for any
        // resources.
        holder.time.setText(DateTimeUtils.getFromToDate(holder.itemView.getContext(), ic.getOpenAt(), ic.getCloseAt()));
    }

    @Override
    public int getItemCount() {
        return classes == null ? 0 : classes.size();
    }

    class ClassListViewHolder extends RecyclerView.ViewHolder {

        TextView name, time;

        public ClassListViewHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tv_class_name);
            time = itemView.findViewById(R.id.time);
            itemView.setOnClickListener(view -> {
                // A holder with no adapter position, such as one being removed, yields a negative
                // value, so the click is ignored.
                if (this.getAbsoluteAdapterPosition() < 0) return;
                Intent intent;
                intent = new Intent(context, HomeClassActivity.class);
                intent.putExtra(EXTRA_ENABLE, showClassInfoFirst);
                // Sticky posting keeps this event for subscribers that register later, which is
                // why it can be posted before the activity starts; each click replaces the
                // previously held event of this type.
                EventBus.getDefault().postSticky(new EventClassDetail(ClassListAdapter.this.classes.get(this.getAbsoluteAdapterPosition())));
                context.startActivity(intent);
            });
        }
    }
}
