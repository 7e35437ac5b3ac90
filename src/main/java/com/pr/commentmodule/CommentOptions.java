/*
 * Carries the configuration of the comment screens as one persistable object. The Builder fills a
 * fresh instance, stores it through CommentDbHelper and posts the listener and error handler as
 * sticky EventBus events. It then hands back a fragment or starts CommentActivity. Screens later
 * read the stored options through the public getters, which all go through the realmGet$ accessors
 * rather than the fields. The Type enum turns the stored integer code back into a kind. objectId
 * is the primary key, so rows are told apart by the commented object.
 */
package com.pr.commentmodule;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.SparseArray;
import android.view.View;

import com.pr.commentmodule.base.BaseNetworkModel;
import com.pr.commentmodule.data.Events;
import com.pr.commentmodule.data.db.CommentDbHelper;
import com.pr.commentmodule.ui.CommentActivity;
import com.pr.commentmodule.ui.CommentViewFragment;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_pr_commentmodule_CommentOptionsRealmProxyInterface;

import java8.util.function.Function;

import org.greenrobot.eventbus.EventBus;

/**
 * What the comment screens show and where they load from: the commented object, the endpoints and
 * the token. Stored as the single options row by {@link Builder}, and read back by every screen.
 */
public class CommentOptions extends RealmObject implements com_pr_commentmodule_CommentOptionsRealmProxyInterface {

    /**
     * Kind of commented object; the code is sent as "type" and "object_type".
     */
    public enum Type {
        POST(1),
        ALBUM(2),
        PHOTO(3),
        MORNING_MESSAGE(4),
        STUDENT_TEST(5),
        ANNOUNCEMENT(6),
        /**
         * Codes jump from 6 to 9; 7 and 8 have no constant, so Type.valueOf(7) returns null.
         */
        HOMEWORK(9),
        ABSENT_REQUEST(10),
        EVALUATION(11);

        private final int type;

        Type(int type) {
            this.type = type;
        }

        /**
         * Maps each code to its constant and is filled once by the static block below when the
         * enum class initialises. It must be declared before that block, because static
         * initialisers run in textual order and the loop would otherwise find it null.
         */
        private static final SparseArray<Type> map = new SparseArray<>();

        static {
            for (Type type : values()) {
                map.put(type.type, type);
            }
        }

        /**
         * Overloads the enum's built-in valueOf(String). An unknown code such as 7 or 0 gives null
         * rather than throwing, because SparseArray.get returns null for absent keys.
         */
        public static Type valueOf(int value) {
            return map.get(value);
        }

        public int getType() {
            return type;
        }
    }

    /**
     * Boxed so that null, meaning never set, can be told apart from false; see showLike().
     */
    private Boolean showLike;
    private Boolean showReply;
    private String loadCommentUrl;
    private String createCommentUrl;
    private String updateCommentUrl;
    private String deleteCommentUrl;
    private String likeUrl;
    private String baseUrl;
    private String auth;
    /**
     * The raw integer code of Type, kept as an int for storage and converted by getObjectType.
     */
    private int objectType;
    /**
     * objectId identifies the stored options row, so options written for the same object use the
     * same key.
     */
    @PrimaryKey
    private int objectId;
    private int schoolId;
    private Long studentId;
    private String userAvatar;
    /**
     * Defaults to true, so comments can be written unless the builder turns this off.
     */
    private boolean canComment = true;
    private boolean useEncryption;
    private String writeCommentHint;
    private boolean useDebug;
    private String password;

    /**
     * Returns null for codes with no Type constant; a switch on that null result throws
     * NullPointerException, so callers must check it first.
     */
    public Type getObjectType() {
        return Type.valueOf(realmGet$objectType());
    }

    /**
     * Takes the raw code, not a Type, and accepts any int, including codes getObjectType cannot
     * map.
     */
    public void setObjectType(int objectType) {
        realmSet$objectType(objectType);
    }

    public int getObjectId() {
        return realmGet$objectId();
    }

    public void setObjectId(int objectId) {
        realmSet$objectId(objectId);
    }

    public int getSchoolId() {
        return realmGet$schoolId();
    }

    /**
     * Boxed, so it is null when no student id was stored.
     */
    public Long getStudentId() {
        return realmGet$studentId();
    }

    public String getBaseUrl() {
        return realmGet$baseUrl();
    }

    public String getAuth() {
        return realmGet$auth();
    }

    public String getLoadCommentUrl() {
        return realmGet$loadCommentUrl();
    }

    public String getCreateCommentUrl() {
        return realmGet$createCommentUrl();
    }

    public String getUpdateCommentUrl() {
        return realmGet$updateCommentUrl();
    }

    public String getDeleteCommentUrl() {
        return realmGet$deleteCommentUrl();
    }

    public String getLikeUrl() {
        return realmGet$likeUrl();
    }

    public boolean getUseDebug() {
        return realmGet$useDebug();
    }

    public boolean getCanComment() {
        return realmGet$canComment();
    }

    public String getWriteCommentHint() {
        return realmGet$writeCommentHint();
    }

    /**
     * Likes and replies are shown unless turned off.
     */
    public boolean showLike() {
        // For example, null and TRUE both give true; only an explicit FALSE hides likes.
        return !Boolean.FALSE.equals(realmGet$showLike());
    }

    /**
     * The Builder has no setter for showReply, so on builder-made options it stays null and
     * replies show.
     */
    public boolean showReply() {
        return !Boolean.FALSE.equals(realmGet$showReply());
    }

    /**
     * Collects the options, then stores them and opens the comments, as a screen (start) or as a
     * fragment to embed (getFragment). The listener and error handler go to the comment screens as
     * sticky events, replacing those of any earlier builder.
     */
    public static class Builder {
        /**
         * Used both to store the options and to start the screen; see start for the non-Activity
         * case.
         */
        private final Context context;
        /**
         * A fresh, unmanaged instance that every setter writes into directly; it is stored only
         * when apply runs.
         */
        private final CommentOptions options = new CommentOptions();
        /**
         * Null when addListener is never called; apply posts it anyway.
         */
        private CommentChangeListener listener;
        private Function<BaseNetworkModel, String> errorHandler;
        private View customBottomView;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setUseDebug(boolean useDebug) {
            options.realmSet$useDebug(useDebug);
            return this;
        }

        public Builder setApiBaseUrl(String baseUrl) {
            options.realmSet$baseUrl(baseUrl);
            return this;
        }

        public Builder setAuth(String auth) {
            options.realmSet$auth(auth);
            return this;
        }

        public Builder setLoadCommentUrl(String url) {
            options.realmSet$loadCommentUrl(url);
            return this;
        }

        public Builder setCreateCommentUrl(String url) {
            options.realmSet$createCommentUrl(url);
            return this;
        }

        public Builder setUpdateCommentUrl(String url) {
            options.realmSet$updateCommentUrl(url);
            return this;
        }

        public Builder setDeleteCommentUrl(String url) {
            options.realmSet$deleteCommentUrl(url);
            return this;
        }

        public Builder setLikeUrl(String url) {
            options.realmSet$likeUrl(url);
            return this;
        }

        public Builder setObjectId(int objectId) {
            // setObjectId and setObjectType go through the public setters, while the rest call the
            // realmSet$ accessors directly; both paths end in the same fields.
            options.setObjectId(objectId);
            return this;
        }

        public Builder setObjectType(int objectType) {
            options.setObjectType(objectType);
            return this;
        }

        public Builder setShowLike(boolean showLike) {
            // Stores an explicit TRUE or FALSE, so after this call showLike() follows the argument
            // exactly.
            options.realmSet$showLike(showLike);
            return this;
        }

        public Builder setCanComment(boolean canComment) {
            options.realmSet$canComment(canComment);
            return this;
        }

        public Builder addListener(CommentChangeListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setErrorHandler(Function<BaseNetworkModel, String> errorHandler) {
            this.errorHandler = errorHandler;
            return this;
        }

        /**
         * A footer holding edt_comment, iv_attachment and iv_send, used instead of the stock one.
         */
        public Builder setCustomBottomView(View view) {
            this.customBottomView = view;
            return this;
        }

        private void apply() {
            // Storing comes first, so the fragment or activity created next reads these options
            // rather than an earlier set.
            new CommentDbHelper(context).storeConfig(options);
            // Sticky events stay on the bus after delivery, so a screen that registers for them
            // later still receives these two.
            EventBus.getDefault().postSticky(new Events.CommentModuleListener(listener));
            EventBus.getDefault().postSticky(new Events.ErrorHandler(errorHandler));
        }

        public CommentViewFragment getFragment() {
            apply();
            CommentViewFragment fragment = new CommentViewFragment();
            // The fragment gets the footer directly; no sticky CustomView is posted on this path.
            if (customBottomView != null) fragment.attachCustomView(customBottomView);
            return fragment;
        }

        public void start() {
            apply();
            // The activity does not exist yet, so the footer travels as a sticky event for it to
            // pick up once it starts.
            if (customBottomView != null) EventBus.getDefault().postSticky(new Events.CustomView(customBottomView));
            Intent intent = new Intent(context, CommentActivity.class);
            // Android requires FLAG_ACTIVITY_NEW_TASK when starting an activity from a context
            // that is not an Activity, such as an application context; without it startActivity
            // throws.
            if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    /**
     * Plain field accessors for the storage interface. The public getters above read through
     * these, so an override here changes what those getters return.
     */
    @Override
    public Long realmGet$studentId() {
        return studentId;
    }

    @Override
    public void realmSet$studentId(Long value) {
        studentId = value;
    }

    @Override
    public String realmGet$userAvatar() {
        return userAvatar;
    }

    @Override
    public void realmSet$userAvatar(String value) {
        userAvatar = value;
    }

    @Override
    public int realmGet$schoolId() {
        return schoolId;
    }

    @Override
    public void realmSet$schoolId(int value) {
        schoolId = value;
    }

    @Override
    public int realmGet$objectType() {
        return objectType;
    }

    @Override
    public void realmSet$objectType(int value) {
        objectType = value;
    }

    @Override
    public int realmGet$objectId() {
        return objectId;
    }

    @Override
    public void realmSet$objectId(int value) {
        objectId = value;
    }

    @Override
    public String realmGet$loadCommentUrl() {
        return loadCommentUrl;
    }

    @Override
    public void realmSet$loadCommentUrl(String value) {
        loadCommentUrl = value;
    }

    @Override
    public String realmGet$createCommentUrl() {
        return createCommentUrl;
    }

    @Override
    public void realmSet$createCommentUrl(String value) {
        createCommentUrl = value;
    }

    @Override
    public String realmGet$updateCommentUrl() {
        return updateCommentUrl;
    }

    @Override
    public void realmSet$updateCommentUrl(String value) {
        updateCommentUrl = value;
    }

    @Override
    public String realmGet$deleteCommentUrl() {
        return deleteCommentUrl;
    }

    @Override
    public void realmSet$deleteCommentUrl(String value) {
        deleteCommentUrl = value;
    }

    @Override
    public String realmGet$likeUrl() {
        return likeUrl;
    }

    @Override
    public void realmSet$likeUrl(String value) {
        likeUrl = value;
    }

    @Override
    public String realmGet$baseUrl() {
        return baseUrl;
    }

    @Override
    public void realmSet$baseUrl(String value) {
        baseUrl = value;
    }

    @Override
    public String realmGet$password() {
        return password;
    }

    @Override
    public void realmSet$password(String value) {
        password = value;
    }

    @Override
    public String realmGet$auth() {
        return auth;
    }

    @Override
    public void realmSet$auth(String value) {
        auth = value;
    }

    @Override
    public boolean realmGet$useDebug() {
        return useDebug;
    }

    @Override
    public void realmSet$useDebug(boolean value) {
        useDebug = value;
    }

    @Override
    public boolean realmGet$useEncryption() {
        return useEncryption;
    }

    @Override
    public void realmSet$useEncryption(boolean value) {
        useEncryption = value;
    }

    @Override
    public boolean realmGet$canComment() {
        return canComment;
    }

    @Override
    public void realmSet$canComment(boolean value) {
        canComment = value;
    }

    @Override
    public String realmGet$writeCommentHint() {
        return writeCommentHint;
    }

    @Override
    public void realmSet$writeCommentHint(String value) {
        writeCommentHint = value;
    }

    @Override
    public Boolean realmGet$showReply() {
        return showReply;
    }

    @Override
    public void realmSet$showReply(Boolean value) {
        showReply = value;
    }

    @Override
    public Boolean realmGet$showLike() {
        return showLike;
    }

    @Override
    public void realmSet$showLike(Boolean value) {
        showLike = value;
    }
}
