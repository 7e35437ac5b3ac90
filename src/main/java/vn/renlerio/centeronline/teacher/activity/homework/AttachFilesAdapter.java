/*
 * Shows a list of Media items as rows, each with a title and either a rounded image or a link
 * text. onCreateViewHolder inflates a row, and the holder's constructor binds the view fields.
 * onBindViewHolder then picks which of the two views to show from the media type, and makes a tap
 * on the image open an image viewer screen. The context is held weakly, so the image load and the
 * tap handler each read it back at the moment they run.
 */
package vn.renlerio.centeronline.teacher.activity.homework;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.makeramen.roundedimageview.RoundedImageView;

import java.lang.ref.WeakReference;
import java.util.List;

import vn.renlerio.centeronline.teacher.R;
import vn.renlerio.centeronline.teacher.activity.ImageViewerActivity;
import vn.renlerio.centeronline.teacher.models.Media;
import vn.renlerio.centeronline.teacher.ultils.GlideHelper;

public class AttachFilesAdapter extends RecyclerView.Adapter<AttachFilesAdapter.AttachFileViewHolder> {
    /**
     * The adapter keeps the list reference it was given. getItemCount and onBindViewHolder read it
     * directly, so changes to the list appear only after a notify call.
     */
    private List<Media> mData;
    private WeakReference<Context> mContext;

    public AttachFilesAdapter(List<Media> mData, Context context) {
        this.mData = mData;
        mContext = new WeakReference<>(context);
    }

    @Override
    public AttachFileViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_attach_file, parent, false);
        return new AttachFileViewHolder(view);
    }

    @Override
    public void onBindViewHolder(AttachFilesAdapter.AttachFileViewHolder holder, int position) {
        Media media = mData.get(position);
        // Image media hides the link and loads the checked URL into the image view. Any other type
        // hides the image and shows the link parsed as HTML. Both branches set both visibilities
        // because a recycled holder keeps the state of the row it last showed.
        if (Media.Type.IMAGE.equals(media.getMediaTypeEnum())) {
            holder.linkTv.setVisibility(View.GONE);
            holder.imageRiv.setVisibility(View.VISIBLE);
            GlideHelper.load(mContext.get(), GlideHelper.validateImageUrl(media.getLink())).into(holder.imageRiv);
        } else {
            holder.imageRiv.setVisibility(View.GONE);
            holder.linkTv.setVisibility(View.VISIBLE);
            holder.linkTv.setText(Html.fromHtml(media.getLink()));
        }
        holder.descriptionEt.setText(media.getTitle());
        // The listener is set on every row, but only image rows have a visible image to tap. It
        // sends the same checked URL under the "url" extra.
        holder.imageRiv.setOnClickListener(view -> {
            Intent intent = new Intent(mContext.get(), ImageViewerActivity.class);
            intent.putExtra("url", GlideHelper.validateImageUrl(media.getLink()));
            mContext.get().startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public class AttachFileViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_attach_desc_tv)
        TextView descriptionEt;
        @BindView(R.id.item_attach_image_riv)
        RoundedImageView imageRiv;
        @BindView(R.id.item_attach_link_tv)
        TextView linkTv;

        public AttachFileViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Lets a caller react to an edit of the item at a given adapter position, together with its
     * media type.
     */
    public interface OnEditItem {
        void onEdit(int adapterPosition, Media.Type type);
    }
}
