/*
 * Shows a list of Media items as square thumbnails in a RecyclerView. Images load from their link,
 * videos show a thumbnail built from the extracted YouTube id plus a YouTube badge, and any other
 * type shows a document icon. The listener is read when each holder is built, so it must be set
 * before the first rows are created; clicks report the Media currently bound to that row.
 */
package vn.renlerio.centeronline.teacher.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;

import java.util.List;

import vn.renlerio.centeronline.teacher.R;
import vn.renlerio.centeronline.teacher.YouTubeHelper;
import vn.renlerio.centeronline.teacher.models.Media;
import vn.renlerio.centeronline.teacher.ultils.GlideHelper;

public class MediaAdapter extends RecyclerView.Adapter<MediaAdapter.HolderMedia> {
    /**
     * May stay null when the no-argument constructor is used and setData is never called;
     * getItemCount then reports 0.
     */
    private List<Media> data;
    private OnClickMediaListener listener;

    public MediaAdapter(List<Media> data, OnClickMediaListener listener) {
        this.data = data;
        this.listener = listener;
    }

    /**
     * Leaves data and listener null; a later setListener only affects holders created after it.
     */
    public MediaAdapter() {
    }

    public void setListener(OnClickMediaListener listener) {
        this.listener = listener;
    }

    /**
     * Replaces the whole list and redraws every row, with no per-item change events.
     */
    public void setData(List<Media> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public HolderMedia onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_thumbnail, viewGroup, false);
        return new HolderMedia(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HolderMedia holderMedia, int i) {
        holderMedia.bindView(data.get(i));
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    public class HolderMedia extends RecyclerView.ViewHolder {
        private Media media;
        @BindView(R.id.img_thumbnail) ImageView imgThumbnail;
        @BindView(R.id.youtube_icon) ImageView youtubeIcon;

        public HolderMedia(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            // Each tile is a square of 2.5 tiles per screen width, e.g. a 1080 px wide screen
            // gives 432 px; the int cast drops any fraction.
            int width = (int) (ScreenUtils.getScreenWidth() / 2.5);
            // 4 dp in pixels for this device, used as the margin on all four sides.
            int m = ConvertUtils.dp2px(4);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width,width);
            params.setMargins(m,m,m,m);
            itemView.setLayoutParams(params);
            // Checked once at holder creation; a holder built while listener was null never gets a
            // click handler, even after setListener.
            if (listener != null){
                // The lambda reads the media field at click time, so a recycled holder reports the
                // item it was bound to last, not the first one.
                itemView.setOnClickListener(v ->listener.onClickMedia(media));
            }
        }

        private void bindView(Media media) {
            this.media = media;
            switch (media.getMediaType()) {
                case Media.TYPE_IMAGE:
                    GlideHelper.load(imgThumbnail.getContext(), media.getLink())
                            .into(imgThumbnail);
                    youtubeIcon.setVisibility(View.GONE);
                    break;
                case Media.TYPE_VIDEO:
                    // If no id can be extracted from the link, the row falls back to a generic
                    // video icon but still shows the YouTube badge.
                    String videoId = YouTubeHelper.extractVideoIdFromUrl(media.getLink());
                    if (TextUtils.isEmpty(videoId)){
                        imgThumbnail.setImageResource(R.drawable.icon_video);
                    }else {
                        // The url_image_youtube string is a format pattern whose placeholder is
                        // filled with the video id.
                        String img = String.format(itemView.getContext().getString(R.string.url_image_youtube),videoId);
                        GlideHelper.load(itemView.getContext(),img).into(imgThumbnail);
                    }
                    youtubeIcon.setVisibility(View.VISIBLE);
                    break;
                // Any type other than image or video lands here, including unknown values from the
                // server.
                default:
                    youtubeIcon.setVisibility(View.GONE);
                    imgThumbnail.setVisibility(View.VISIBLE);
                    imgThumbnail.setImageResource(R.drawable.ic_document);
            }
        }
    }

    public interface OnClickMediaListener{
        void onClickMedia(Media media);
    }
}
