/*
 * Shows a list of image URLs with one ImageView per row, loading each image through GlideHelper.
 * setData supplies the list, and each holder loads its URL when it is bound.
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

import java.util.List;

import vn.renlerio.centeronline.teacher.R;
import vn.renlerio.centeronline.teacher.ultils.GlideHelper;

public class ImageHomeWorkAdapter extends RecyclerView.Adapter<ImageHomeWorkAdapter.HolderImageHomeWork>{


    private List<String> data;

    /**
     * Replaces the list and redraws every row. The list is held by reference, so later outside
     * changes appear only after another notify.
     */
    public void setData(List<String> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public HolderImageHomeWork onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image_homework, parent, false);
        return new HolderImageHomeWork(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HolderImageHomeWork holder, int position) {
        holder.bindView(data.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before setData.
        return data == null ? 0 : data.size();
    }

    public class HolderImageHomeWork extends RecyclerView.ViewHolder {
        @BindView(R.id.it_image_homework_iv)
        ImageView homeworkIv;

        private String imageUrl;

        public HolderImageHomeWork(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * A null URL skips loading.
         */
        private void bindView(String imageUrl) {
            this.imageUrl = imageUrl;
            if (imageUrl != null) {
                GlideHelper.load(itemView.getContext(), imageUrl, homeworkIv);
            }
        }
    }
}
