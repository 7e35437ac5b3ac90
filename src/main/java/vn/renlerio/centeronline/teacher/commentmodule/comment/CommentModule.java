/*
 * Shows and manages the comments and likes for one item, which is picked out by a mode constant
 * and a field id. Builder fills the private fields, and build() creates the Retrofit service,
 * inflates the views, creates the full-screen dialog and starts the first load. The last server
 * payload is cached in data and shared by the getters, the like toggle and the list rebuilds.
 * Adding, replying and editing each return the whole comment list, which replaces data and
 * rebuilds the two-level list; deletes change the adapter's groups locally instead.
 * OnLoadCommentReadyListener hears about loads, like changes and top-level deletes, so a host can
 * embed getCommentView and getCommentBottomView instead of using showDialogComment.
 */
package vn.renlerio.centeronline.teacher.commentmodule.comment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.JsonObject;
import com.pr.swalert.toast.ToastUtils;
import com.thoughtbot.expandablerecyclerview.ExpandableRecyclerViewAdapter;
import com.thoughtbot.expandablerecyclerview.listeners.OnGroupClickListener;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;
import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder;
import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;
import net.yslibrary.android.keyboardvisibilityevent.Unregistrar;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import vn.renlerio.centeronline.teacher.R;
import vn.renlerio.centeronline.teacher.commentmodule.KOAPI;
import vn.renlerio.centeronline.teacher.commentmodule.model.Comment;
import vn.renlerio.centeronline.teacher.commentmodule.model.DataExtraInfo;
import vn.renlerio.centeronline.teacher.commentmodule.model.DataLoadComment;
import vn.renlerio.centeronline.teacher.commentmodule.model.Liker;
import vn.renlerio.centeronline.teacher.commentmodule.model.Likes;
import vn.renlerio.centeronline.teacher.commentmodule.model.PostLoadComment;
import vn.renlerio.centeronline.teacher.commentmodule.model.PostUserIdSchoolId;
import vn.renlerio.centeronline.teacher.commentmodule.model.addComment.PostAddComment;
import vn.renlerio.centeronline.teacher.commentmodule.model.deleteComment.PostDeleteComment;
import vn.renlerio.centeronline.teacher.commentmodule.model.editComment.PostEditComment;
import vn.renlerio.centeronline.teacher.commentmodule.model.likePost.PostLike;
import vn.renlerio.centeronline.teacher.commentmodule.utils.CommentUtils;
import vn.renlerio.centeronline.teacher.commentmodule.utils.CommentViewUtils;
import vn.renlerio.centeronline.teacher.ultils.GlideHelper;
import vn.renlerio.centeronline.teacher.ultils.LogUtils;
import vn.renlerio.centeronline.teacher.ultils.customView.WrapLinearLayoutManager;
import vn.renlerio.centeronline.teacher.ultils.utils.HTTPUtils;

public class CommentModule {

    /**
     * Each mode constant is sent as the mode value in every request body: load, add, like, delete
     * and edit. It is chosen through Builder.setModeField.
     */
    public static final int MODE_POST = 1;
    public static final int MODE_SESSION_CONTENT = 2;
    public static final int MODE_GRADE = 3;
    public static final int MODE_ASSESSMENT = 4;
    public static final int MODE_POINT = 5;
    public static final int MODE_NOTI = 6;
    public static final int MODE_SUPPORT = 7; // used to get comments only
    public static final int HOMEWORK = 9;
    public static final int ABSENT_REQUEST = 10;
    public static final int DAILY_EVALUATION = 11;

    /**
     * The full-screen dialog made by onCreateDialog during build(). showDialogComment puts the
     * container view inside it before showing it.
     */
    Dialog dialog;

    /**
     * Read only by showExtraInfo, which sends it together with a user id.
     */
    private int schoolId;
    private String fieldName = "";
    /**
     * Added to the analytics user property text that is set when a reply is sent.
     */
    private String type = "";


    /**
     * Stays MODE_POST unless Builder.setModeField changes it. A MODE_SUPPORT value makes
     * loadCommentWithLike hide the likers row and skip the like data.
     */
    private int mode = MODE_POST;
    /**
     * Passed as the auth argument of every CommentServices call. Changing it later with setAuth
     * affects only requests made after that.
     */
    private String auth;
    /**
     * The id of the commented item. It goes into every request body together with mode.
     */
    private int field_id;
    /**
     * The endpoint URLs are passed to CommentServices on each call, so one service can serve many
     * modules. Each one stays empty unless the Builder sets it.
     */
    private String getCommentUrl = "";
    private String addCommentUrl = "";
    private String editCommentUrl = "";
    private String deleteCommentUrl = "";
    public String likeUrl = "";
    private String unlikeUrl = "";
    /**
     * Request body for getComments, built by setModeField or setField_id from the mode and field
     * id current at that moment. It stays null if neither one is called.
     */
    private PostLoadComment postLoadComment;

    /**
     * Assigned in Builder.build(), so any network method called before build() would hit a null
     * service.
     */
    public CommentServices commentServices;

    private boolean isViewInfo = false;
    private OnLoadCommentReadyListener mListener;
    protected Activity parentActivity;
    /**
     * Likers from the most recent Likes payload. The likers row decides from this list whether to
     * show it or to offer a like.
     */
    private List<Liker> likers;

    /**
     * Both layout ids are read only in onCreateView, which runs inside build(), so they must be
     * set before build() to take effect.
     */
    private int containerLayoutId = R.layout.layout_comment_container;
    private int containerLayoutBottomId = R.layout.layout_comment;

    /**
     * view holds the list, progress bar, empty text and likers row; viewBottom holds the input
     * field, send button and keyboard spacer. The two are inflated separately so a host can place
     * them apart.
     */
    private View view;
    private View viewBottom;
    private EditText edt_comment;
    private View iv_send;
    private TextView tvNodata;
    private ProgressBar progressBar;

    /**
     * Handle for the keyboard listener registered in showDialogComment, kept so it can be
     * unregistered when the dialog is dismissed.
     */
    Unregistrar unRegisterKeyboard;

    /**
     * Spacer in the bottom view, shown while the soft keyboard is open and hidden when it closes.
     */
    View fakeView ;

    /**
     * Last DataLoadComment received. It is null until the first successful load, and add, reply
     * and edit responses replace it.
     */
    DataLoadComment data;

    RecyclerView lv_cmt;
    CommentRecyclerAdapter commentRecyclerAdapter;

    /**
     * Cached from the last full load. countComment counts top-level comments only.
     */
    private int countLike = 0, countComment = 0;
    private boolean isMeLiked = false;

    /**
     * Stays null if FirebaseAnalytics.getInstance throws in build(), so every use checks for null.
     */
    private FirebaseAnalytics mFA;

    /**
     * Private so that instances come only from Builder, which wires services and views before use.
     */
    private CommentModule(Activity activity) {
        parentActivity = activity;

    }

    /**
     * Returns true once data holds a payload. Otherwise it starts an asynchronous reload and
     * returns false, so a caller gets a default now and the real value on a later call after the
     * response arrives.
     */
    private boolean checkData(){
        if (data ==null){
            getComments();
            return false;
        }
        return true;
    }

    /**
     * Example: before the first response it returns 0 and queues getComments; after
     * loadCommentWithLike has run with 5 likes, it returns 5.
     */
    public int getCountLike() {
        return !checkData()? 0:countLike;
    }

    public int getCountComment() {
        return !checkData()? 0:countComment;
    }

    /**
     * Rebuilds the load body with the current mode and the new id, then reloads at once. It needs
     * build() to have run, because getComments uses commentServices and progressBar.
     */
    public void setField_id(int field_id) {
        this.field_id = field_id;
        postLoadComment = new PostLoadComment(mode, field_id);
        getComments();
    }

    /**
     * Short-circuits: while nothing is loaded it returns false and starts a load, without reading
     * isMeLiked.
     */
    public boolean isMeLiked() {
        return checkData() && isMeLiked;
    }

    /**
     * The private URL setters are reached only through Builder methods of the same names.
     */
    private void setGetCommentUrl(String getCommentUrl) {
        this.getCommentUrl = getCommentUrl;
    }

    private void setAddCommentUrl(String addCommentUrl) {
        this.addCommentUrl = addCommentUrl;
    }

    private void setEditCommentUrl(String editCommentUrl) {
        this.editCommentUrl = editCommentUrl;
    }

    private void setDeleteCommentUrl(String deleteCommentUrl) {
        this.deleteCommentUrl = deleteCommentUrl;
    }

    private void setLikeUrl(String likeUrl) {
        this.likeUrl = likeUrl;
    }

    private void setUnlikeUrl(String unlikeUrl) {
        this.unlikeUrl = unlikeUrl;
    }

    /*Full-screen dialog hosting the comment view*/
    private void onCreateDialog() {
        // Uses the app's CustomDialog theme. The window is then stretched to match the parent in
        // both directions.
        dialog = new Dialog(parentActivity, R.style.CustomDialog);

        // A window feature must be requested before any content is set, and showDialogComment sets
        // the content later.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // getWindow() is checked for null before the layout is resized.
        if (dialog.getWindow() != null)
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        dialog.setOnDismissListener(un -> {
            CommentViewUtils.hideSoftKeyboard(view, parentActivity);
            edt_comment.setText("");
        });
        // Releases the keyboard listener that showDialogComment registered when the dialog closes.
        dialog.setOnDismissListener(un -> {
            if (unRegisterKeyboard !=null)unRegisterKeyboard.unregister();
        });

    }

    /**
     * Inflates the input row and the comment container from the configured layout ids and caches
     * the child views the rest of the class uses. It must run before the first getComments, which
     * toggles progressBar and later writes to tvNodata and lv_cmt.
     */
    private void onCreateView() {
        viewBottom = View.inflate(parentActivity, containerLayoutBottomId, null);
        edt_comment =  viewBottom.findViewById(R.id.edt_comment);
        iv_send =  viewBottom.findViewById(R.id.img_sent);
        fakeView = viewBottom.findViewById(R.id.fake_view);

        view = View.inflate(parentActivity, containerLayoutId, null);
        progressBar = view.findViewById(R.id.progress);
        tvNodata = view.findViewById(R.id.tv_nodata);
        tvNodata.setVisibility(View.GONE);
        lv_cmt = view.findViewById(R.id.lv_comment);
        // nestedScroll is set by Builder.setNestedScroll before build() calls this method.
        lv_cmt.setNestedScrollingEnabled(nestedScroll);
        // Runs after both inflations because the listeners refer to iv_send, edt_comment and view.
        addRootViewListener();

    }

    /**
     * Posts a new comment. On success the server returns the whole refreshed DataLoadComment, so
     * data is replaced and everything is redrawn through loadCommentWithLike, including counts,
     * the likes row and the listener.
     */
    private void addComment(PostAddComment addComment) {
        Call<JsonObject> call = commentServices.addComment(addCommentUrl, addComment, auth);
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // Hides the progress bar that the send click showed, whatever the outcome.
                CommentViewUtils.showProgress(false, progressBar);
                // The response counts as success only when both HTTPUtils checks pass; otherwise
                // the input text and the list stay as they were.
                if (HTTPUtils.isSuccess(response)&&HTTPUtils.isSuccess(parentActivity,response)) {
                    // Hides the keyboard 200 ms later through a Handler on the callback thread's
                    // looper, after the field has been cleared.
                    new Handler().postDelayed(() -> CommentViewUtils.hideSoftKeyboard(view, parentActivity), 200);
                    edt_comment.clearFocus();
                    edt_comment.setText("");
                    data = HTTPUtils.getData(DataLoadComment.class,response);
                    loadCommentWithLike(data);
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                CommentViewUtils.showProgress(false, progressBar);
                // On failure the typed text is kept, so the user can send it again.
                ToastUtils.showToastError(parentActivity, R.string.str_connect_error);
                ToastUtils.logException(t);
                CommentViewUtils.hideSoftKeyboard(view, parentActivity);
            }
        });
    }

    private void addRootViewListener() {

        // Shows progress first and hides it again right away when the text is empty. Text of only
        // spaces, such as "  ", is not empty and is sent.
        iv_send.setOnClickListener(v -> {
            CommentViewUtils.showProgress(true, progressBar);
            if (edt_comment.getText().toString().equals("") || edt_comment.getText() == null) {
                ToastUtils.showToastWarning(parentActivity, R.string.toast_enter_comment);
                CommentViewUtils.showProgress(false, progressBar);
            } else {

                // Parent id 0 makes this a top-level comment. showDialogReplyComment sends the
                // parent comment's id in this slot.
                PostAddComment comment = new PostAddComment( field_id, mode,0, edt_comment.getText().toString());
                addComment(comment);
            }
        });
        edt_comment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                edt_comment.getText().toString().equals("");
            }
        });
        // If anyone has liked the item, the likers list opens. Otherwise, when likers is null or
        // empty, a yes/no prompt asks whether to like, and like(true) runs only on yes.
        view.findViewById(R.id.rl_likers).setOnClickListener(v -> {
            if (likers != null && likers.size() > 0) showDialogLikers();
            else if(CommentUtils.alertGetYesNo("",
                    parentActivity.getString(R.string.str_wanna_like_this), parentActivity.getString(R.string.button_like), parentActivity.getString(R.string.button_ignore),parentActivity))
                like(true);
        });
        KeyboardVisibilityEvent.registerEventListener(parentActivity, isOpen -> {

        });
    }

    /**
     * Builds one row per liker by reusing the item_comment layout with its options and message
     * hidden, so only the avatar and full name show. The caller guarantees likers is non-null and
     * non-empty.
     */
    private void showDialogLikers() {
        View view = View.inflate(parentActivity, R.layout.dialog_likers, null);
        Dialog dialog = CommentViewUtils.createDialogFromActivity(parentActivity);
        LinearLayout ll_likers = view.findViewById(R.id.ll_likers);
        ll_likers.removeAllViews();
        for (Liker l : likers) {
            View itemView = View.inflate(parentActivity, R.layout.item_comment, null);
            ImageView iv_message_avatar = itemView.findViewById(R.id.iv_message_avatar);
            TextView tv_name = itemView.findViewById(R.id.tv_name);
            itemView.findViewById(R.id.rl_option).setVisibility(View.GONE);
            itemView.findViewById(R.id.tv_message).setVisibility(View.GONE);
            GlideHelper.load(parentActivity, l.getAvatar()).into(iv_message_avatar);
            tv_name.setText(l.getFullname());

            itemView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

            ll_likers.addView(itemView);
        }
        dialog.setContentView(view);
        dialog.show();
    }

    /**
     * Loads the comment list and like data for postLoadComment. It is called by build(), by
     * setField_id and by checkData whenever nothing has loaded yet, and each successful response
     * replaces data.
     */
    private void getComments() {
        CommentViewUtils.showProgress(true, progressBar);
        Call<JsonObject> call = commentServices.loadComment(getCommentUrl, postLoadComment, auth);
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                CommentViewUtils.showProgress(false, progressBar);
                if (HTTPUtils.isSuccess(response)&&HTTPUtils.isSuccess(parentActivity,response)) {
                // A payload that parses to null is handled in loadCommentWithLike, which shows an
                // error toast and leaves the current views alone.
                data = HTTPUtils.getData(DataLoadComment.class,response);
                loadCommentWithLike(data);
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                CommentViewUtils.showProgress(false, progressBar);
                ToastUtils.showToastError(parentActivity, R.string.str_connect_error);
                ToastUtils.logException(t);
            }
        });
    }

    /**
     * Shows the shared container view in the full-screen dialog, with keyboard tracking and the
     * soft keyboard open.
     */
    public void showDialogComment() {
        try {
            // Adding a view that already has a parent throws IllegalStateException. That exception
            // is ignored, and the dialog is still shown.
            dialog.setContentView(view);
        } catch (IllegalStateException e) {
        }

        // A new keyboard listener is registered on every show, and its handle is kept so dismissal
        // can release it.
        unRegisterKeyboard =    KeyboardVisibilityEvent.registerEventListener(parentActivity, isOpen -> {
            if (fakeView == null) return;
            if (isOpen) {
                fakeView.setVisibility(View.VISIBLE);
            } else {
                fakeView.setVisibility(View.GONE);
            }
        });
        // The soft keyboard is requested before the dialog appears, so the input row is ready to
        // type into.
        CommentViewUtils.showSoftKeyboard(parentActivity);
        dialog.show();
    }

    public View getCommentView(){
        return view;
    }
    public View getCommentBottomView(){
        return viewBottom;
    }

    /**
     * Renders a full payload. The listener is told before the views change, counts are cached, the
     * likes row is drawn unless the mode is MODE_SUPPORT, and then either the empty text or the
     * list is shown.
     */
    private void loadCommentWithLike(DataLoadComment data) {
        if (data == null){
            ToastUtils.showToastError(parentActivity, R.string.toast_unexpected_exception);
            return;
        }
        if (mListener != null) mListener.onLoadReady(data,getCommentView());

        // Counts only top-level entries. Replies sit inside each comment's child list and are not
        // added in.
        countComment = data.getComments().size();
        // In MODE_SUPPORT no like data is read, so countLike and isMeLiked keep their earlier
        // values, which start at 0 and false.
        if (mode != MODE_SUPPORT){
            loadLike(data.getLikes());
            countLike = data.getLikes().getCountLikes();
            isMeLiked = data.getLikes().getWasLiked() == 1;
        }
        else {
            view.findViewById(R.id.rl_likers).setVisibility(View.GONE);
        }
        List<Comment> comments = data.getComments();
        // With no comments, the list is made INVISIBLE rather than GONE, so it keeps its space,
        // and its previous adapter is left in place but hidden.
        if (comments.size() == 0) {
            tvNodata.setVisibility(View.VISIBLE);
            tvNodata.setText(R.string.str_no_comment);
            lv_cmt.setVisibility(View.INVISIBLE);
        } else {
            tvNodata.setVisibility(View.GONE);
            lv_cmt.setVisibility(View.VISIBLE);
            setupList(comments);

        }
    }

    /**
     * Copies each top-level comment into a new Comment built from its title and children, then
     * copyData fills in the rest. A new adapter is then attached with every group expanded.
     */
    private void setupList(List<Comment> comments) {
        List<Comment> list = new ArrayList<>();
        for (Comment p : comments) {

            Comment newParrent = new Comment(p.getTitle(), p.getChilds());
            newParrent.copyData(p);
            list.add(newParrent);

            LogUtils.prLog("Comment", newParrent.getContent() + "child" + newParrent.getChilds().size());
        }
        commentRecyclerAdapter = new CommentRecyclerAdapter(list, this);
        lv_cmt.setLayoutManager(new WrapLinearLayoutManager(parentActivity));
        lv_cmt.setAdapter(commentRecyclerAdapter);

        // toggleGroup takes a flat position. Going from last to first keeps each group's flat
        // position equal to its index. Example with groups A, B and C, each with 2 replies:
        // toggling 2, then 1, then 0 expands C, B and A. Going forwards, toggling 0 would expand A
        // and put its first reply at position 1.
        for (int i = commentRecyclerAdapter.getGroups().size() - 1; i >= 0; i--) {
            commentRecyclerAdapter.toggleGroup(i);
        }
    }

    /**
     * Draws the likes row from one Likes payload. It stores the likers, shows the count through
     * the str_people_liked format, and dims the flower to 0.3 alpha when the user has not liked,
     * or shows it at 1 when they have.
     */
    private void loadLike(Likes likes) {
        if (likes == null){
            ToastUtils.showToastError(parentActivity, R.string.toast_unexpected_exception);
            return;
        }
        this.likers = likes.getLikers();
        ImageView iv_flower = view.findViewById(R.id.iv_flower);
        TextView tv_count_like = view.findViewById(R.id.tv_count_like);
        tv_count_like.setText(String.format(Locale.getDefault(),
                parentActivity.getString(R.string.str_people_liked), likes.getCountLikes()));
        if (likes.getWasLiked() == 1)
            iv_flower.setAlpha(1f);
        else iv_flower.setAlpha(0.3f);

        // The click handler captures this exact Likes object. Each later loadLike call attaches a
        // new handler with the newest state, so a tap always toggles against what is on screen.
        iv_flower.setOnClickListener(v -> {
            if (likes.getWasLiked() == 1) {
                // do dislike
                like(false);

            } else {
                like(true);
            }
        });
        iv_flower.setVisibility(View.VISIBLE);
    }

    /**
     * Public toggle for a host. It does nothing until the first load has filled data, and
     * otherwise flips based on the cached wasLiked flag.
     */
    public void switchLike() {
        if (data == null) return;
        if (data.getLikes().getWasLiked() == 1) {
            // do dislike
            like(false);

        } else {
            like(true);
        }
    }

    /**
     * Sends a like or unlike. The success body is only a Likes object, not the comment list. It is
     * stored into data when data exists, passed to the listener, and redrawn through loadLike.
     */
    private void like(boolean isLike) {
        ProgressBar progressBar = view.findViewById(R.id.progress);
        CommentViewUtils.showProgress(true, progressBar);
        PostLike like = new PostLike( field_id, mode, isLike ? 1 : 0);
        // Liking and unliking both go to likeUrl, and the third PostLike value, 1 or 0, tells them
        // apart.
        Call<JsonObject> call = commentServices.like(likeUrl, like, auth);
        HTTPUtils.postDetail(call,like);
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

                CommentViewUtils.showProgress(false, progressBar);

                if (HTTPUtils.isSuccess(response)&&HTTPUtils.isSuccess(parentActivity,response)) {
                    Likes newLikers = HTTPUtils.getData(Likes.class,response);
                    if (data !=null) data.setLikes(newLikers);
                    if (mListener !=null){
                        mListener.onLoadReady(data, getCommentView());
                    }
                    loadLike(newLikers);
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                CommentViewUtils.showProgress(false, progressBar);
                ToastUtils.showToastError(parentActivity, R.string.str_connect_error);
                ToastUtils.logException(t);
            }
        });
    }

    /**
     * Fetches profile details for user_id within schoolId through a service instance taken fresh
     * from KOAPI. On success it shows a dialog with the name, the avatar and the extra info.
     */
    private void showExtraInfo(int user_id) {
        CommentViewUtils.showProgress(true, progressBar);
        PostUserIdSchoolId id = new PostUserIdSchoolId(user_id, schoolId);
        Call<JsonObject> call = KOAPI.getServices(CommentServices.class).showExtraInfo(id, auth);
        HTTPUtils.postDetail(call,id);
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                CommentViewUtils.showProgress(false, progressBar);

                if (HTTPUtils.isSuccess(response)&&HTTPUtils.isSuccess(parentActivity,response)) {
                    DataExtraInfo info = HTTPUtils.getData(DataExtraInfo.class,response);
                    View infoView = View.inflate(parentActivity, R.layout.dialog_extra_info, null);
                    TextView edt_name = infoView.findViewById(R.id.edt_name);
                    edt_name.setText(info.getName());
                    ImageView iv_avatar = infoView.findViewById(R.id.iv_avatar);
                    GlideHelper.load(parentActivity, info.getAvatar()).into(iv_avatar);
                    TextView tv_extra_info = infoView.findViewById(R.id.tv_extra_info);
                    // The extra info is read as HTML, so the server's markup appears as styled
                    // text.
                    tv_extra_info.setText(Html.fromHtml(info.getExtraInfo()));
                    Dialog dialog = CommentViewUtils.createDialogFromActivity(parentActivity);
                    dialog.setContentView(infoView);
                    dialog.show();
                }

            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                CommentViewUtils.showProgress(false, progressBar);
                ToastUtils.showToastError(parentActivity, R.string.str_connect_error);
                ToastUtils.logException(t);
            }
        });
    }

    /**
     * A child value of -1 means delete the top-level comment group itself. Any other value is the
     * index of a reply inside the group. Nothing is sent unless alertGetYesNo returns true.
     */
    private void showPormDeleteComment(Comment group, int child) {
        if (CommentUtils.alertGetYesNo("", parentActivity.getResources().getString(R.string.str_prompt_delete).replace("@%s", "comment"), parentActivity)) {
            // Example: with child 2, the id comes from the group's third reply. With child -1 it
            // is the group's own id.
            int id =child == -1? group.getId(): group.getItems().get(child).getId();
            PostDeleteComment postDeleteComment = new PostDeleteComment( id, mode);
            Call<JsonObject> call = commentServices.deleteComment(deleteCommentUrl, postDeleteComment, auth);
            HTTPUtils.postDetail(call,postDeleteComment);
            call.enqueue(new Callback<JsonObject>() {

                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    // After a successful delete the list is changed locally with no reload. The
                    // whole adapter is redrawn with notifyDataSetChanged.
                    if (HTTPUtils.isSuccess(response)&&HTTPUtils.isSuccess(parentActivity,response)) {
                        ToastUtils.showToastSuccess(parentActivity, R.string.str_delete_success);
                        // Only a top-level delete tells the listener, handing it the cached data
                        // and the container view.
                        if (child == -1) {
                            commentRecyclerAdapter.parentComments.remove(group);
                            if (mListener != null) mListener.onLoadReady(data, getCommentView());
                        }
                        else {
                            // The group is found again by indexOf, which compares using
                            // Comment.equals, before its reply at the child index is removed.
                            int i = commentRecyclerAdapter.parentComments.indexOf(group);
                            commentRecyclerAdapter.parentComments.get(i).getItems().remove(child);
                        }

                        commentRecyclerAdapter.notifyDataSetChanged();
                    }

                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    ToastUtils.showToastError(parentActivity, R.string.str_connect_error);
                    ToastUtils.logException(t);
                }
            });
        }

    }

    /**
     * Opens the edit-comment layout as a reply box. replyTo is the parent comment's id and goes
     * into PostAddComment where a top-level comment sends 0.
     */
    void showDialogReplyComment(int replyTo) {
        View view = View.inflate(parentActivity, R.layout.dialog_edit_comment, null);

        TextView tvTitle= view.findViewById(R.id.tv_title);
        tvTitle.setText(parentActivity.getString(R.string.str_reply));

        Dialog dialog = CommentViewUtils.createDialogFromActivity(parentActivity);
        TextView tv_title = view.findViewById(R.id.tv_title);
        tv_title.setTextColor(ContextCompat.getColor(parentActivity.getApplicationContext(), R.color.white));
        EditText edt_comment = view.findViewById(R.id.edt_comment);
        edt_comment.setTextColor(ContextCompat.getColor(parentActivity.getApplicationContext(), R.color.black));
        edt_comment.requestFocus();
        Button btn_update_comment = view.findViewById(R.id.btn_update_comment);
        InputMethodManager imm = (InputMethodManager) parentActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Forces the soft keyboard open, since focus alone may not show it inside a dialog.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        btn_update_comment.setOnClickListener(v -> {

            // Analytics are recorded only when mFA was created in build().
            if (mFA != null) {
                mFA.setUserProperty("comment", "User replied a comment on a " + type);
                mFA.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, CommentUtils.createFirebaseBundle("18", "comment", "comment"));
            }

            PostAddComment postAddComment = new PostAddComment(field_id, mode,replyTo, edt_comment.getText().toString());
            Call<JsonObject> call = commentServices.addComment(addCommentUrl, postAddComment, auth);
            HTTPUtils.postDetail(call, postAddComment);
            CommentViewUtils.hideSoftKeyboard(v, parentActivity);
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    if (HTTPUtils.isSuccess(response)&&HTTPUtils.isSuccess(parentActivity,response)) {
                        // The response carries the whole list, so data is replaced and only the
                        // list is rebuilt. Counts, the likes row, the empty-state text and the
                        // listener are left as they were.
                        data = HTTPUtils.getData(DataLoadComment.class,response);
                        setupList(data.getComments());
                        edt_comment.clearFocus();
                        edt_comment.setText("");
                        dialog.dismiss();
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    ToastUtils.showToastError(parentActivity, R.string.str_connect_error);
                    ToastUtils.logException(t);
                }
            });
        });
        // The keyboard is hidden whenever the reply dialog closes, whether by sending or by
        // cancelling.
        dialog.setOnDismissListener(dialog1 -> CommentViewUtils.hideSoftKeyboard(view, parentActivity));

        dialog.setContentView(view);
        dialog.show();
    }

    /**
     * Opens the same edit layout filled in with the comment's current text. The button sends the
     * field id, the comment id, the mode and the new text.
     */
    void showDialogUpdateComment(Comment comment) {

        View view = View.inflate(parentActivity, R.layout.dialog_edit_comment, null);
        Dialog dialog = CommentViewUtils.createDialogFromActivity(parentActivity);
        TextView tv_title = view.findViewById(R.id.tv_title);
        tv_title.setTextColor(ContextCompat.getColor(parentActivity.getApplicationContext(), R.color.white));
        EditText edt_comment = view.findViewById(R.id.edt_comment);
        edt_comment.setText(comment.getContent());
        edt_comment.setTextColor(ContextCompat.getColor(parentActivity.getApplicationContext(), R.color.black));
        edt_comment.requestFocus();
        Button btn_update_comment = view.findViewById(R.id.btn_update_comment);
        InputMethodManager imm = (InputMethodManager) parentActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        btn_update_comment.setOnClickListener(v -> {

            PostEditComment postEditComment = new PostEditComment( field_id, comment.getId(), mode, edt_comment.getText().toString());
            Call<JsonObject> call = commentServices.editComment(editCommentUrl, postEditComment, auth);
            HTTPUtils.postDetail(call,postEditComment);
            CommentViewUtils.hideSoftKeyboard(v, parentActivity);
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    if (HTTPUtils.isSuccess(response)&&HTTPUtils.isSuccess(parentActivity,response)) {
                        // On success the full list from the response replaces data and the list is
                        // rebuilt, the same way as after a reply.
                        data = HTTPUtils.getData(DataLoadComment.class,response);
                        setupList(data.getComments());
                        edt_comment.clearFocus();
                        dialog.dismiss();
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    ToastUtils.showToastError(parentActivity, R.string.str_connect_error);
                    ToastUtils.logException(t);
                }
            });
            // The dialog closes right after the request is queued, without waiting for the
            // response.
            dialog.dismiss();
        });
        dialog.setContentView(view);

        // Hides the keyboard when the edit dialog closes.
        dialog.setOnDismissListener(dialog1 -> CommentViewUtils.hideSoftKeyboard(view, parentActivity));
        dialog.show();

    }
    /**
     * Only requests made after this call use the new value.
     */
    public void setAuth(String auth) {
        this.auth = auth;
    }

    /**
     * The layout ids are read in onCreateView during build(), so calling this afterwards does not
     * change views that are already inflated.
     */
    public void setContainerLayoutId(int containerLayoutId) {
        this.containerLayoutId = containerLayoutId;
    }
    public void setContainerLayoutBottomId(int containerLayoutBottomId) {
        this.containerLayoutBottomId = containerLayoutBottomId;
    }

    /**
     * Two-level adapter: the groups are top-level comments and the children are their replies.
     * Both levels use the item_comment layout, and each row's buttons call back into the owning
     * CommentModule.
     */
    public class CommentRecyclerAdapter extends ExpandableRecyclerViewAdapter<CommentRecyclerAdapter.CommentGroupViewHolder, CommentRecyclerAdapter.CommentChildViewHolder> {

        CommentModule commentModule;
        /**
         * The list passed to the constructor. Deletes remove entries from it before
         * notifyDataSetChanged.
         */
        List<Comment> parentComments;

        public CommentRecyclerAdapter(List<Comment> groups, CommentModule commentModule) {
            super(groups);
            this.commentModule=commentModule;
            this.parentComments = groups;
        }

        @Override
        public CommentGroupViewHolder onCreateGroupViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_comment, parent, false);
            return new CommentGroupViewHolder(view);
        }

        @Override
        public CommentChildViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_comment, parent, false);
            return new CommentChildViewHolder(view);
        }

        @Override
        public void onBindChildViewHolder(CommentChildViewHolder holder, int flatPosition, ExpandableGroup group, int childIndex) {
            // Replies come from the group's child list, read at the index the library passes in.
            Comment comment = ((Comment) group).getChilds().get(childIndex);
            GlideHelper.load(parentActivity, comment.getAvatar()).into(holder.ivAvatar);
            holder.tvName.setText(comment.getFullname());
            holder.tvMessage.setText(comment.getContent());
            // A formatter is made on each bind, using the device locale and default time zone, so
            // times show as local day/month/year and 24-hour time.
            SimpleDateFormat Date = new SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.getDefault());
            // The server time is in seconds. getTime() returns a Long, so the product is a long;
            // for example, 1700000000 becomes 1700000000000 ms without int overflow.
            String string = Date.format(new Date(comment.getTime() * 1000));
            // The divider line is hidden on reply rows.
            holder.line_break.setVisibility(View.GONE);
            holder.tvTime.setText(string);
            // Holders are recycled, so every visibility flag is set in both branches on each bind,
            // or a row could keep another comment's buttons.
            if (comment.getCanDelete()==1)holder.tvDelete.setVisibility(View.VISIBLE);
            else holder.tvDelete.setVisibility(View.GONE);
            if (comment.getCanEdit()==1)holder.tvEdit.setVisibility(View.VISIBLE);
            else holder.tvEdit.setVisibility(View.GONE);
            // Replies cannot be replied to. Only group rows can show the reply action.
            holder.tvReply.setVisibility(View.GONE);

            // Indents replies by 108 raw pixels on the left, which is 12 times 9 and not a dp
            // value.
            holder.itemView.setPadding(12 * 9, 0, 0, 0);

            holder.tvEdit.setOnClickListener(v -> commentModule.showDialogUpdateComment(comment));

            // Passes the reply's index, so the delete removes that entry from the group's child
            // list.
            holder.tvDelete.setOnClickListener(v -> commentModule.showPormDeleteComment((Comment) group, childIndex));
        }

        @Override
        public void onBindGroupViewHolder(CommentGroupViewHolder holder, int flatPosition, ExpandableGroup group) {
            Comment comment = (Comment) group;
            GlideHelper.load(parentActivity, comment.getAvatar()).into(holder.ivAvatar);
            holder.tvName.setText(comment.getFullname());
            holder.tvMessage.setText(comment.getContent());
            SimpleDateFormat Date = new SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.getDefault());
            // Server seconds are converted to milliseconds, the same way as for replies.
            String string = Date.format(new Date(comment.getTime() * 1000));
            holder.tvTime.setText(string);

            if (comment.getCanDelete()==1)holder.tvDelete.setVisibility(View.VISIBLE);
            else holder.tvDelete.setVisibility(View.GONE);
            if (comment.getCanEdit()==1)holder.tvEdit.setVisibility(View.VISIBLE);
            else holder.tvEdit.setVisibility(View.GONE);

            // The reply action follows the server's canReply flag, where 1 means shown.
            if (comment.getCanReply()==1)holder.tvReply.setVisibility(View.VISIBLE);
            else holder.tvReply.setVisibility(View.GONE);

            holder.tvEdit.setOnClickListener(v -> commentModule.showDialogUpdateComment(comment));

            holder.tvDelete.setOnClickListener(v -> commentModule.showPormDeleteComment(comment, -1));
            // The parent's id becomes replyTo in the new comment's request body.
            holder.tvReply.setOnClickListener(v -> commentModule.showDialogReplyComment(comment.getId()));
        }

        /**
         * Holds the views of a top-level comment row.
         */
        class CommentGroupViewHolder extends GroupViewHolder {

            ImageView ivAvatar;
            TextView tvName, tvMessage, tvTime, tvReply, tvEdit, tvDelete;

            public CommentGroupViewHolder(View itemView) {
                super(itemView);

                ivAvatar = itemView.findViewById(R.id.iv_message_avatar);
                tvName = itemView.findViewById(R.id.tv_name);
                tvMessage = itemView.findViewById(R.id.tv_message);
                tvTime = itemView.findViewById(R.id.tv_attendance);
                tvEdit = itemView.findViewById(R.id.tv_edit);
                tvDelete = itemView.findViewById(R.id.tv_delete);
                tvReply = itemView.findViewById(R.id.tv_reply);

            }



            /**
             * The empty override never stores the library's group click listener, so tapping a
             * comment does not collapse it, and the groups expanded in setupList stay open.
             */
            @Override
            public void setOnGroupClickListener(OnGroupClickListener onGroupClickListener) {
            }
        }

        /**
         * Holds the views of a reply row, plus the divider that binding hides.
         */
        class CommentChildViewHolder extends ChildViewHolder {
            TextView line_break;
            ImageView ivAvatar;
            TextView tvName, tvMessage, tvTime, tvReply, tvEdit, tvDelete;

            public CommentChildViewHolder(View itemView) {
                super(itemView);

                line_break = itemView.findViewById(R.id.line_break);
                ivAvatar = itemView.findViewById(R.id.iv_message_avatar);
                tvName = itemView.findViewById(R.id.tv_name);
                tvMessage = itemView.findViewById(R.id.tv_message);
                tvTime = itemView.findViewById(R.id.tv_attendance);
                tvEdit = itemView.findViewById(R.id.tv_edit);
                tvDelete = itemView.findViewById(R.id.tv_delete);
                tvReply = itemView.findViewById(R.id.tv_reply);

            }
        }

    }

    /**
     * Read in onCreateView, so it must be set through Builder.setNestedScroll before build().
     */
    private boolean nestedScroll = false;

    /**
     * Writes straight into one CommentModule's private fields. build() then wires the service,
     * analytics, views and dialog, and starts the first load.
     */
    public static class Builder {
        private CommentModule commentModule;

        public Builder(Activity activity) {
            commentModule =new CommentModule( activity);
        }

        /**
         * Private, so the field id is set only through setModeField, which also rebuilds the load
         * body.
         */
        private Builder setFieldId(int field_id) {
            commentModule.field_id = field_id;
            return this;
        }
        /**
         * Sets the mode and field id together and builds postLoadComment from them. build() sends
         * that body, so this should be called before build().
         */
        public Builder setModeField(int m, int f) {
            setMode(m);
            setFieldId(f);

            commentModule.postLoadComment = new PostLoadComment( commentModule.mode, commentModule.field_id);
            return this;
        }

        public Builder setAddCommentUrl(String addCommentUrl) {
            commentModule.setAddCommentUrl(addCommentUrl);
            return this;
        }
        public Builder setContainerLayoutId(int containerLayoutId) {
            commentModule.setContainerLayoutId(containerLayoutId);
            return this;
        }
        public Builder setContainerLayoutBottomId(int containerLayoutBottomId) {
            commentModule.setContainerLayoutBottomId(containerLayoutBottomId);
            return this;
        }

        public Builder setEditCommentUrl(String editCommentUrl) {
            commentModule.setEditCommentUrl(editCommentUrl);
            return this;
        }

        public Builder setDeleteCommentUrl(String deleteCommentUrl) {
            commentModule.setDeleteCommentUrl(deleteCommentUrl);
            return this;
        }

        public Builder setGetCommentUrl(String getCommentUrl) {
            commentModule.setGetCommentUrl(getCommentUrl);
            return this;
        }

        public Builder setLikeUrl(String likeUrl) {
            commentModule.setLikeUrl(likeUrl);
            return this;
        }

        public Builder setUnlikeUrl(String unlikeUrl) {
            commentModule.setUnlikeUrl(unlikeUrl);
            return this;
        }

        private Builder setMode(int mode) {
            commentModule.mode = mode;
            return this;
        }

        public Builder setViewInfo(boolean info) {
            commentModule.isViewInfo = info;
            return this;
        }

        public Builder setAuth(String auth) {
            commentModule.auth = auth;
            return this;
        }

        public Builder setNestedScroll(boolean nestedScroll) {
            commentModule.nestedScroll = nestedScroll;
            return this;
        }

        public Builder setSchoolId(int schoolId) {
            commentModule.schoolId = schoolId;
            return this;
        }


        /**
         * The listener receives every full load, every like change and every top-level delete.
         */
        public Builder setOnLoadReadyListener(OnLoadCommentReadyListener mListener) {
            commentModule.mListener = mListener;
            return this;
        }

        /**
         * The order matters: the views are inflated before the dialog and before getComments,
         * because loading toggles progressBar and then writes into the cached list views.
         */
        public CommentModule build() {
            commentModule.commentServices = KOAPI.getServices(CommentServices.class);
            // If getInstance throws, the exception is logged and mFA stays null, so the build
            // still finishes.
            try {
                commentModule.mFA = FirebaseAnalytics.getInstance(commentModule.parentActivity);
            }catch (Exception e){
                ToastUtils.logException(e);
            }
            // Logs one select-content analytics event for each build().
            if (commentModule.mFA!=null)
                commentModule.mFA.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, CommentUtils.createFirebaseBundle("18", "comment", "comment"));
            commentModule.onCreateView();
            commentModule.onCreateDialog();
            commentModule.getComments();
            return commentModule;
        }
    }
    /**
     * Called with the current DataLoadComment and the container view after each successful load,
     * like change and top-level delete, so a host can update its own counters.
     */
    public interface OnLoadCommentReadyListener{
        void onLoadReady(DataLoadComment data, View view);
    }
}
