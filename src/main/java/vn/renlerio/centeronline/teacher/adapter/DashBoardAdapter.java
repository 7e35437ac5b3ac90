/*
 * Fills a RecyclerView with posts for the post-list screen, using one row layout for every post.
 * Each bind splits the post's media into link entries, shown as one comma-joined line of text, and
 * other media, shown in a horizontal nested list whose taps open a PDF dialog or a slideshow. Like
 * taps and deletes call the server through Retrofit, and they change the row or the shared post
 * list only after a successful reply. Row taps read the posts list, userId and the host activity's
 * tenantId and courseId, then open the detail or edit screen with the post serialised as JSON.
 */
package vn.renlerio.centeronline.teacher.adapter;

import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.pr.swalert.toast.ToastUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import vn.renlerio.centeronline.teacher.API.CenterOnlineAPI;
import vn.renlerio.centeronline.teacher.R;
import vn.renlerio.centeronline.teacher.activity.AlbumSlideShowActivity;
import vn.renlerio.centeronline.teacher.activity.PostDetailActivity;
import vn.renlerio.centeronline.teacher.activity.PostListActivity;
import vn.renlerio.centeronline.teacher.activity.SuperActivity;
import vn.renlerio.centeronline.teacher.activity.home.ActivityCreatePost;
import vn.renlerio.centeronline.teacher.commentmodule.comment.CommentModule;
import vn.renlerio.centeronline.teacher.commentmodule.model.Likes;
import vn.renlerio.centeronline.teacher.commentmodule.model.likePost.PostLike;
import vn.renlerio.centeronline.teacher.controller.AppUtils;
import vn.renlerio.centeronline.teacher.controller.DataController;
import vn.renlerio.centeronline.teacher.controller.ResponseController;
import vn.renlerio.centeronline.teacher.dialog.DialogReadPdf;
import vn.renlerio.centeronline.teacher.models.ItemPost;
import vn.renlerio.centeronline.teacher.models.Media;
import vn.renlerio.centeronline.teacher.models.POSTDeletPost;
import vn.renlerio.centeronline.teacher.models.dataLogin.DataLogin;
import vn.renlerio.centeronline.teacher.ultils.GlideHelper;
import vn.renlerio.centeronline.teacher.ultils.utils.DateTimeUtils;
import vn.renlerio.centeronline.teacher.ultils.utils.HTTPUtils;

/**
 * Needs a PostListActivity host. The host supplies the tenant and course ids, the progress
 * indicator and the comment module that like() uses.
 */
public class DashBoardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    /**
     * Returned for every position, so every row uses ViewHolderType_1.
     */
    private final int ITEM_TYPE_1 = 1;

    private PostListActivity mContext;
    /**
     * Held by reference, not copied. deletePost removes from this same list, so the caller's list
     * shrinks too.
     */
    private List<ItemPost> posts;
    /**
     * Id of the logged-in user, read once in the constructor. It stays 0 when there is no context
     * or no login data. onBindViewHolder compares it with each post's creator id to decide whether
     * edit and delete are shown.
     */
    private int userId;

    public DashBoardAdapter(PostListActivity context, List<ItemPost> postResponse) {
        mContext = context;
        this.posts = postResponse;

        if (mContext != null) {
            DataLogin dataLogin = DataController.getDataLogin(mContext);
            if (dataLogin != null && dataLogin.getUser() != null) {
                userId = dataLogin.getUser().getId();
            }
        }
    }


    /**
     * Splits media by type: isLink true keeps only entries of type 2, and false keeps every other
     * type, in the original order. For types [0, 2, 1] with isLink false, the result holds the
     * first and third entries. mediaList must be non-null because the loop dereferences it.
     */
    public static List<Media> getTypeMedia(List<Media> mediaList, boolean isLink) {
        List<Media> mediaLink = new ArrayList<>();
        for (Media media : mediaList) {
            if (isLink) {
                if (media.getMediaType()==2) {
                    mediaLink.add(media);
                }
            } else {
                if (media.getMediaType()!=2) {
                    mediaLink.add(media);
                }
            }
        }

        return mediaLink;
    }

    /**
     * When the url contains "youtube", returns the text after the last "?v=". For a url ending in
     * "watch?v=abc123" the result is "abc123". Urls without "youtube" are returned unchanged.
     */
    public static String getLinkYoutube (String url) {
        if (url.contains("youtube")) {
            int start = url.lastIndexOf("?v=");
            return url.substring(start + 3);
        }
        return url;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is not consulted because getItemViewType returns one value for every position.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dashboard_type_1, parent, false);
        return new ViewHolderType_1(view);
    }

    @Override
    public int getItemViewType(int position) {
        return ITEM_TYPE_1;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ItemPost info = posts.get(position);

        // This cast requires the row to sit inside a SuperActivity. That activity supplies the
        // fragment manager for the PDF dialog and starts the slideshow.
        SuperActivity context = (SuperActivity) holder.itemView.getContext();
        // This cast holds because onCreateViewHolder creates only ViewHolderType_1.
        ViewHolderType_1 viewHolder = (ViewHolderType_1) holder;

        // The approval label shows only while the post is not yet approved.
        viewHolder.tvApprove.setVisibility(info.isApproved() ? View.GONE : View.VISIBLE);

        // A null creator leaves the avatar and name empty, as it is also handled further down.
        if (info.getCreatedBy() != null) {
            GlideHelper.load(mContext,info.getCreatedBy().getAvatar()).into(viewHolder.imgAvatar);
            viewHolder.tvName.setText(info.getCreatedBy().getFullname());
        } else {
            viewHolder.imgAvatar.setImageDrawable(null);
            viewHolder.tvName.setText("");
        }
        // The content is HTML, so it is rendered as styled text rather than shown raw.
        viewHolder.tvContent.setText(Html.fromHtml(info.getContent()));
        viewHolder.tvDate.setText(DateTimeUtils.getFormatedDateTime(DateTimeUtils.dd_MM_yyyy_HH_mm, posts.get(position).getTime()));

        // link other
        String linksToString = getTypeMedia(info.getMedia(), true).toString();
        // List.toString gives "[a, b]", built from each link's toString. Stripping the first and
        // last characters leaves "a, b". An empty list gives "[]", which becomes "", so the line
        // is hidden.
        String linkTypes = linksToString.substring(1, linksToString.length() - 1);
        if (TextUtils.isEmpty(linkTypes)) {
            viewHolder.tvOtherLink.setVisibility(View.GONE);
        } else {
            viewHolder.tvOtherLink.setVisibility(View.VISIBLE);
            viewHolder.tvOtherLink.setText(linkTypes);
        }

        // media

        List<Media> media = getTypeMedia(info.getMedia(), false);
        // Every bind creates a new nested adapter for the non-link media. The click handler
        // captures this bind's media list and context, so the slideshow receives the whole list as
        // JSON plus the tapped item's position in it.
        MediaAdapter mediaAdapter = new MediaAdapter(media, media1 -> {
            // preview file
           if (media1.getMediaType() != Media.TYPE_IMAGE && media1.getMediaType() != Media.TYPE_VIDEO) {
                // other media types open in the PDF reader
                DialogReadPdf dialogReadPdf = new DialogReadPdf(media1.getLink());
                // The media title is used as the fragment tag.
                dialogReadPdf.show(context.getSupportFragmentManager(), media1.getTitle());
            } else {
                // types 0 and 1 open in the album slideshow
                Intent intent = new Intent(context, AlbumSlideShowActivity.class);
                intent.putExtra("media_image", new Gson().toJson(media));
                intent.putExtra("clickedIndex", media.indexOf(media1));
                context.startActivity(intent);
           }

        });
        viewHolder.rcvMedia.setAdapter(mediaAdapter);


        // The like count, comment count and like button appear only for posts that allow them.
        // Otherwise the whole block is hidden.
        if (info.canLikeComments() == true) {
            viewHolder.llLikeComment.setVisibility(View.VISIBLE);
            viewHolder.tvCountLike.setText(String.format(Locale.getDefault(), mContext.getString(R.string.str_cout_liked), info.getNumberOfLikes()));
            viewHolder.tvCountComment.setText(String.format(Locale.getDefault(), mContext.getString(R.string.str_cout_comment), info.getNumberOfComments()));

            // Liked posts show the flower at full opacity, others at 0.3.
            switchLike(info.getIsLike(), viewHolder.ivFlower);

            // The like state is read at tap time, not at bind time. After like() stores the
            // server's wasLiked, the next tap sends the opposite request.
            viewHolder.rlLikers.setOnClickListener(v -> {
                if (info.getIsLike() == 1) {
                    like(false, info, viewHolder);
                } else {
                    like(true, info, viewHolder);
                }
            });
        } else {
            viewHolder.llLikeComment.setVisibility(View.GONE);
        }

        if (info.getCreatedBy() != null) {
            // Edit and delete show only when the logged-in user created the post and the post's
            // own flag allows that action. Every other case hides both. When userId is 0 because
            // login data was missing, only a creator id of 0 would match.
            if (Integer.valueOf(userId).equals(info.getCreatedBy().getId())) {
                viewHolder.edit.setVisibility(info.canEdit() == true ? View.VISIBLE : View.GONE);
                viewHolder.delete.setVisibility(info.canDelete() == true? View.VISIBLE : View.GONE);
            } else {
                viewHolder.delete.setVisibility(View.GONE);
                viewHolder.edit.setVisibility(View.GONE);
            }
        } else {
            viewHolder.delete.setVisibility(View.GONE);
            viewHolder.edit.setVisibility(View.GONE);
        }

        viewHolder.tvPinnedPost.setVisibility((info.isPinned() == true)? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        return posts.size();
    }

    /**
     * isLikes 1 means liked. Any other value is drawn as not liked.
     */
    private void switchLike(int isLikes , ImageView ivFlower) {
        if (isLikes == 1) {
            ivFlower.setAlpha(1f);
        } else {
            ivFlower.setAlpha(0.3f);
        }
    }

    /**
     * index is the adapter position at tap time. The progress indicator is hidden on both the
     * reply path and the failure path.
     */
    private void deletePost(int index) {
        mContext.showProgress(R.string.str_deleting);

        ItemPost itemPost = posts.get(index);
        // The request identifies the post by tenant id, the post's course id and its post id.
        POSTDeletPost postDeletPost = new POSTDeletPost(mContext.tenantId, itemPost.getCourseId(), itemPost.getPostId());


        Call<JsonObject> responseBodyCall = CenterOnlineAPI.getServices().deletePost(postDeletPost, SuperActivity.auth);
        HTTPUtils.postDetail(responseBodyCall,postDeletPost);
        // The call runs asynchronously, and the callback keeps the itemPost and index captured
        // above.
        responseBodyCall.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                mContext.showProgress(false);
                // The post is removed and the success toast shown only when both success checks
                // pass. Otherwise the list stays as it is.
                if (HTTPUtils.isSuccess(response)) {
                    if (HTTPUtils.isSuccess(mContext, response)) {
                        // Removes the captured post from the shared list and notifies the view
                        // that this row is gone, so later rows shift up by one.
                        posts.remove(itemPost);
                        notifyItemRemoved(index);
                        ToastUtils.showToastSuccess(mContext, R.string.t_post_deleted);
                        return;
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                mContext.showProgress(false);
                ToastUtils.showToastError(mContext, R.string.str_connect_error);
            }
        });
    }

    /**
     * isLike true sends 1 (like) and false sends 0 (unlike). The row is then updated from the
     * server's returned count and wasLiked, not from the requested state.
     */
    private void like(boolean isLike, ItemPost itemPost, ViewHolderType_1 viewHolder) {
        // The comment module for this post supplies the service and the like endpoint url used
        // below.
        CommentModule commentModule = mContext.getCommentModule(CommentModule.MODE_POST, itemPost.getPostId());

        PostLike postLike = new PostLike(itemPost.getPostId(), CommentModule.MODE_POST, (isLike? 1 : 0));
        Call<JsonObject> responseBodyCall = commentModule.commentServices.like(commentModule.likeUrl, postLike, SuperActivity.auth);
        HTTPUtils.postDetail(responseBodyCall, postLike);
        responseBodyCall.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (HTTPUtils.isSuccess(response)) {
                    if (HTTPUtils.isSuccess(mContext, response)) {
                        // Likes is parsed from the reply body. A null result leaves the row
                        // unchanged.
                        Likes data = ResponseController.getData(Likes.class, response);
                        if (data != null){
                            viewHolder.tvCountLike.setText(String.format(Locale.getDefault(), mContext.getString(R.string.str_cout_liked), data.getCountLikes()));
                            switchLike(data.getWasLiked(), viewHolder.ivFlower);
                            // Storing wasLiked on the post keeps the tap handler and later rebinds
                            // in step with the server.
                            itemPost.setIsLike(data.getWasLiked());
                        }
                        return;
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // On failure the app shows a connection error and logs the exception, and the row
                // keeps its previous state.
                ToastUtils.showToastError(mContext, R.string.str_connect_error);
                ToastUtils.logException(t);
            }
        });
    }

    /**
     * Finds every row view once. The click listeners look up the current adapter position at tap
     * time, so they follow the row after inserts or removals.
     */
    public class ViewHolderType_1 extends RecyclerView.ViewHolder {

        TextView tvApprove,  tvName, tvContent, tvDate, tvCountLike, tvCountComment, tvOtherLink, tvPinnedPost;
        ImageView ivFlower;
        RecyclerView rcvMedia;
        CircleImageView imgAvatar;
        LinearLayout llLikeComment, rlLikers, rlComment;
        View edit, delete;

        public ViewHolderType_1(@NonNull View itemView) {
            super(itemView);

            tvApprove = itemView.findViewById(R.id.tv_approve_status);
            edit = itemView.findViewById(R.id.edit);
            delete = itemView.findViewById(R.id.delete);
            imgAvatar = itemView.findViewById(R.id.img_avatar);
            tvName = itemView.findViewById(R.id.tv_name);
            tvContent = itemView.findViewById(R.id.tv_content);
            rcvMedia = itemView.findViewById(R.id.rcv_media);
            tvOtherLink = itemView.findViewById(R.id.tv_other_link);
            llLikeComment = itemView.findViewById(R.id.ll_like_comment);
            ivFlower = itemView.findViewById(R.id.iv_flower);
            tvCountLike = itemView.findViewById(R.id.tv_count_like);
            rlLikers = itemView.findViewById(R.id.rl_likers);
            rlComment = itemView.findViewById(R.id.rl_comment);
            tvCountComment = itemView.findViewById(R.id.tv_count_comment);
            tvDate = itemView.findViewById(R.id.tv_date);
            tvPinnedPost = itemView.findViewById(R.id.tv_pinned_post);
            // Media thumbnails scroll horizontally inside the row.
            rcvMedia.setLayoutManager(new LinearLayoutManager(itemView.getContext(), RecyclerView.HORIZONTAL, false));


            itemView.setOnClickListener((v) -> {

                // A negative position means the holder is no longer tied to an item, for example
                // during removal, so the tap is ignored.
                if (getAbsoluteAdapterPosition() < 0) return;

                Intent intent = new Intent(mContext, PostDetailActivity.class);
                intent.putExtra("tenantId", mContext.tenantId);
                intent.putExtra("classId", mContext.courseId);
                // The whole post goes to the detail screen as JSON under the key "index".
                intent.putExtra("index", new Gson().toJson(posts.get(getAbsoluteAdapterPosition())));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intent);
            });

            // ----------------------------------------------------------------------------------------------
            // setup action

            edit.setOnClickListener((v) -> {
                if (getAbsoluteAdapterPosition() < 0) return;

                Intent intent = new Intent(mContext, ActivityCreatePost.class);
                intent.putExtra("tenantId", mContext.tenantId);
                intent.putExtra("classId", mContext.courseId);
                // The edit screen receives the post the same way, under "index", together with the
                // tenant and class ids from the host.
                intent.putExtra("index", new Gson().toJson(posts.get(getAbsoluteAdapterPosition())));
                mContext.startActivity(intent);
            });

            delete.setOnClickListener((v) -> {

                if (getAbsoluteAdapterPosition() < 0) return;

                // The delete runs only when the yes/no alert returns true.
                if (AppUtils.alertGetYesNo(mContext.getString(R.string.q_wanna_delete_post), mContext)) {
                    deletePost(getAbsoluteAdapterPosition());
                }
            });
        }
    }
}
