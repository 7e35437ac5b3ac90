// Stand-in for the unserved com.thoughtbot.expandablerecyclerview library: a RecyclerView adapter of groups whose children show while the group is expanded.
package com.thoughtbot.expandablerecyclerview;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.thoughtbot.expandablerecyclerview.listeners.OnGroupClickListener;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;
import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder;
import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;

/**
 * Flat positions count a group row, then its children if it is expanded, then the next group.
 * The expanded state follows the group object, so groups and children may be removed from the
 * list between notifyDataSetChanged calls.
 */
public abstract class ExpandableRecyclerViewAdapter<GVH extends GroupViewHolder, CVH extends ChildViewHolder>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_CHILD = 1;
    private static final int TYPE_GROUP = 2;

    private final List<? extends ExpandableGroup> groups;
    /**
     * The real adapter keeps one flag per group index, so its flags stay put when groups shift;
     * here each group carries its own state.
     */
    private final Set<ExpandableGroup> expanded = Collections.newSetFromMap(new IdentityHashMap<>());
    private OnGroupClickListener groupClickListener;

    public ExpandableRecyclerViewAdapter(List<? extends ExpandableGroup> groups) {
        this.groups = groups;
    }

    public abstract GVH onCreateGroupViewHolder(ViewGroup parent, int viewType);

    public abstract CVH onCreateChildViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindChildViewHolder(CVH holder, int flatPosition, ExpandableGroup group, int childIndex);

    public abstract void onBindGroupViewHolder(GVH holder, int flatPosition, ExpandableGroup group);

    public List<? extends ExpandableGroup> getGroups() {
        return groups;
    }

    public void setOnGroupClickListener(OnGroupClickListener listener) {
        groupClickListener = listener;
    }

    /** Whether the group at, or holding, flatPos is expanded. */
    public boolean isGroupExpanded(int flatPos) {
        return expanded.contains(groups.get(unflatten(flatPos)[0]));
    }

    /** Expands or collapses the group at, or holding, flatPos. */
    public void toggleGroup(int flatPos) {
        ExpandableGroup group = groups.get(unflatten(flatPos)[0]);
        int groupPos = flatten(group);
        int count = group.getItems().size();
        if (expanded.remove(group)) {
            notifyItemRangeRemoved(groupPos + 1, count);
        } else {
            expanded.add(group);
            notifyItemRangeInserted(groupPos + 1, count);
        }
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (ExpandableGroup group : groups) {
            count += 1 + (expanded.contains(group) ? group.getItems().size() : 0);
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        return unflatten(position)[1] < 0 ? TYPE_GROUP : TYPE_CHILD;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_CHILD) return onCreateChildViewHolder(parent, viewType);
        GVH holder = onCreateGroupViewHolder(parent, viewType);
        holder.setOnGroupClickListener(flatPos -> {
            // The real adapter tells its listener and then always toggles; here a listener
            // answering true keeps the group as it is.
            boolean consumed = groupClickListener != null && groupClickListener.onGroupClick(flatPos);
            if (!consumed) toggleGroup(flatPos);
            return consumed;
        });
        return holder;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int[] pos = unflatten(position);
        ExpandableGroup group = groups.get(pos[0]);
        if (pos[1] < 0) onBindGroupViewHolder((GVH) holder, position, group);
        else onBindChildViewHolder((CVH) holder, position, group, pos[1]);
    }

    /** {group index, child index or -1 for the group row itself}. */
    private int[] unflatten(int flatPos) {
        int row = 0;
        for (int i = 0; i < groups.size(); i++) {
            if (row == flatPos) return new int[]{i, -1};
            row++;
            ExpandableGroup group = groups.get(i);
            if (expanded.contains(group)) {
                int size = group.getItems().size();
                if (flatPos < row + size) return new int[]{i, flatPos - row};
                row += size;
            }
        }
        throw new IndexOutOfBoundsException("flat position " + flatPos + " of " + row);
    }

    private int flatten(ExpandableGroup target) {
        int row = 0;
        for (ExpandableGroup group : groups) {
            if (group == target) return row;
            row += 1 + (expanded.contains(group) ? group.getItems().size() : 0);
        }
        return -1;
    }
}
