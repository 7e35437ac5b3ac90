/*
 * Shows ImageEntry thumbnails, each with a remove button and an uploaded mark, and passes taps on
 * them to an OnClickImagePickerListener. setData swaps the list and redraws all rows. Each holder
 * wires its two click handlers once, in its constructor, and reads the entry it currently holds
 * when tapped.
 */
package vn.renlerio.centeronline.teacher.activity.homework;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pr.commentmodule.data.model.image.ImageEntry;

import java.util.ArrayList;

import vn.renlerio.centeronline.teacher.R;
import vn.renlerio.centeronline.teacher.ultils.GlideHelper;

public class ImagePickerAdapter extends RecyclerView.Adapter<ImagePickerAdapter.HolderImagePicker> {
    private ArrayList<ImageEntry> data;

    /**
     * Optional; taps are ignored while it is null. It is read at tap time, so it can be set after
     * rows already exist.
     */
    private OnClickImagePickerListener listener;

    public void setListener(OnClickImagePickerListener listener) {
        this.listener = listener;
    }

    /**
     * Returns this for chaining; a null list shows no rows.
     */
    public ImagePickerAdapter setData(ArrayList<ImageEntry> data) {
        this.data = data;
        notifyDataSetChanged();
        return this;
    }

    @NonNull
    @Override
    public HolderImagePicker onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_image_square, parent, false);
        return new HolderImagePicker(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HolderImagePicker holder, int position) {
        holder.bindView(data.get(position));
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    public class HolderImagePicker extends RecyclerView.ViewHolder {
        @BindView(R.id.it_image_square_iv)
        ImageView imageIv;
        @BindView(R.id.it_remove_image_square_iv)
        ImageView removeIv;
        @BindView(R.id.it_done_iv)
        ImageView doneIv;

        private ImageEntry imageEntry;

        public HolderImagePicker(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The handlers read imageEntry when tapped, so a recycled holder reports the entry it
            // is bound to now, not the one it first showed.
            itemView.setOnClickListener((v) -> {
                if (imageEntry != null && listener != null) {
                    listener.onClickImagePicker(imageEntry);
                }
            });
            removeIv.setOnClickListener(v -> {
                if (imageEntry != null && listener != null) {
                    listener.onClickRemoveImage(imageEntry);
                }
            });
        }

        private void bindView(ImageEntry imageEntry) {
            this.imageEntry = imageEntry;
            // The done mark shows only for entries marked as uploaded.
            doneIv.setVisibility(imageEntry.getUploaded() ? View.VISIBLE : View.GONE);
            // Picked entries load through loadAllTypePath; all others load through load.
            if (imageEntry.isPicked()) {
                GlideHelper.loadAllTypePath(itemView.getContext(), imageEntry.getPath(), imageIv);
            } else {
                GlideHelper.load(itemView.getContext(), imageEntry.getPath(), imageIv);
            }
        }
    }

    /**
     * Receives taps on a row and on its remove button, each with the row's entry.
     */
    public interface OnClickImagePickerListener {
        void onClickImagePicker(ImageEntry imageEntry);

        void onClickRemoveImage(ImageEntry imageEntry);
    }
}
