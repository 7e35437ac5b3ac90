/*
 * Lists students for behaviour marking, one checkbox and one comment field per row, and writes
 * changes straight back into the `Behavior` objects. Row widgets carry their adapter position in
 * their tags. The checkbox listener and the text watcher use that tag to find the item to update.
 * Binding clears the tags before loading an item's values and sets them afterwards, so loading a
 * row does not write into the wrong item.
 */
package vn.renlerio.centeronline.teacher.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import vn.renlerio.centeronline.teacher.R;
import vn.renlerio.centeronline.teacher.fragment.FragmentBehaviorList;
import vn.renlerio.centeronline.teacher.models.behavior.Behavior;
import vn.renlerio.centeronline.teacher.ultils.GlideHelper;

public class BehaviorAdapter extends RecyclerView.Adapter<BehaviorAdapter.BehaviorViewHolder> {
    /**
     * Edited in place by the row listeners, so the fragment sees check states and comments through
     * the same objects.
     */
    List<Behavior> behaviors;
    /**
     * Supplies the context for inflation and is passed to `GlideHelper` for image loading.
     */
    FragmentBehaviorList fragment;
    public BehaviorAdapter(FragmentBehaviorList fragment, List<Behavior> behaviors) {
        this.fragment = fragment;
        this.behaviors = behaviors;
    }

    @NonNull
    @Override
    public BehaviorViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BehaviorViewHolder(LayoutInflater.from(fragment.getFragmentContext()).inflate(R.layout.item_behavior, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BehaviorViewHolder holder, int position) {
        // With the tags cleared, the `setChecked` and `setText` calls below still fire the
        // listeners, but they skip the write. This keeps the recycled holder's previous item from
        // being overwritten with this item's values.
        holder.assessment.setTag(null);
        holder.check.setTag(null);
        Behavior behavior = behaviors.get(position);
        // If this changes the check state, the listener also shows or hides the comment field, so
        // visibility always follows the item's checked flag.
        holder.check.setChecked(behavior.isChecked());
        holder.assessment.setText(behavior.getComment());
        // Tags are set only after the values are loaded, so from here on user edits update the
        // item at this position.
        holder.assessment.setTag(position);
        holder.check.setTag(position);
        holder.name.setText(behavior.getFullname());
        // The point value is turned into text by string concatenation, for example 3 becomes "3".
        holder.point.setText(behavior.getPoint() + "");
        GlideHelper.load(fragment, behavior.getAvatar()).into(holder.avatar);
        // The background follows the point's sign: the primary circle above 0, the gray circle at
        // exactly 0, the accent circle below 0.
        if (behavior.getPoint() > 0){
            holder.point.setBackgroundResource(R.drawable.bg_circle_primary);
        } else if (behavior.getPoint() == 0){
            holder.point.setBackgroundResource(R.drawable.bg_circle_gray);
        } else {
            holder.point.setBackgroundResource(R.drawable.bg_circle_accent);
        }

    }

    @Override
    public int getItemCount() {
        return behaviors == null ? 0 : behaviors.size();
    }

    class BehaviorViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        ImageView avatar;
        TextView point;
        CheckBox check;
        EditText assessment;
        public BehaviorViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tv_name);
            avatar = itemView.findViewById(R.id.iv_avatar);
            point = itemView.findViewById(R.id.tv_point);
            check = itemView.findViewById(R.id.checkBox);
            assessment = itemView.findViewById(R.id.edt_assessment);

            // These defaults are set only when the holder is created; binding restores the item's
            // check state and comment.
            check.setChecked(false);
            assessment.setVisibility(View.GONE);

            // Toggles the comment field's visibility and, when the row is bound, stores the new
            // state in that position's `Behavior`.
            check.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if(isChecked){
                    assessment.setVisibility(View.VISIBLE);
                }
                else {
                    assessment.setVisibility(View.GONE);
                }
                if(check.getTag() != null)
                behaviors.get((Integer) check.getTag()).setChecked(isChecked);
            });
            assessment.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Writes the comment on every text change, so the model always holds the
                    // field's current text without a separate save step.
                    if(assessment.getTag() != null)
                    behaviors.get((Integer) assessment.getTag()).setComment(s.toString());
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
        }

    }
}
