/*
 * Persists comment-module data through Realm: the options object goes to the on-disk default
 * Realm, while comments live in the in-memory Realm and are lost with the process. Every method
 * gets its Realm through the PrRealm singleton, so the file name set by PrRealm.invalidate decides
 * which options store storeConfig and getOptions use. Reads return detached copies via
 * copyFromRealm, and writes join an open transaction or open their own. validateImageUrl reads the
 * base URL through getOptions, so storeConfig must have run first.
 */
package com.pr.commentmodule.data.db;

import android.content.Context;
import android.text.TextUtils;

import com.bumptech.glide.load.model.GlideUrl;
import com.pr.commentmodule.CommentOptions;
import com.pr.commentmodule.data.db.realm.PrRealm;
import com.pr.commentmodule.data.model.ChildComment;
import com.pr.commentmodule.data.model.Comment;
import com.pr.commentmodule.di.ApplicationContext;

import io.realm.Realm;
import io.realm.RealmObject;

import java.util.List;

import java8.util.Objects;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class CommentDbHelper implements DbHelper {

    private final Context context;

    @Inject
    public CommentDbHelper(@ApplicationContext Context context) {
        this.context = context;
    }

    @Override
    public void storeConfig(CommentOptions config) {
        Realm realm = PrRealm.getInstance(context).getDefault();
        // If the caller already opened a transaction, it is joined here and committed at the end
        // of this method.
        if (!realm.isInTransaction()) realm.beginTransaction();
        // Deleting every CommentOptions row before the copy leaves only the passed-in config
        // stored.
        realm.delete(CommentOptions.class);
        realm.copyToRealmOrUpdate(config);
        if (realm.isInTransaction()) realm.commitTransaction();
    }

    @Override
    public CommentOptions getOptions() {
        Realm realm = PrRealm.getInstance(context).getDefault();
        // findFirst picks the single row written by storeConfig; the detached copy stays usable
        // after the Realm changes.
        return realm.copyFromRealm(realm.where(CommentOptions.class).findFirst());
    }

    @Override
    public GlideUrl validateImageUrl(String url) {
        url = url == null ? "" : url;
        final String baseUrl = getOptions().getBaseUrl();
        // Any URL containing "http" anywhere is taken as absolute and passed through unchanged.
        if (url.contains("http")) {
            return new GlideUrl(url);
        }

        // Only the first slash is dropped, so with base "B" the path "/img/a.png" becomes
        // "B/img/a.png", and base "B/" gives the same result.
        if (url.startsWith("/")) {
            url = url.replaceFirst("/", "");
        }

        String finalUrl = baseUrl.endsWith("/") ? baseUrl + url : baseUrl + "/" + url;
        finalUrl = TextUtils.isEmpty(finalUrl)?"http://google.com":finalUrl;
        return new GlideUrl(finalUrl);
    }

    @Override
    public void storeComments(List<Comment> comments) {
        Realm realmInMemory = PrRealm.getInstance(context).getInMemoryRealm();
        if (!realmInMemory.isInTransaction()) realmInMemory.beginTransaction();
        // Both tables are emptied first, so rows from a previous list, child comments included, do
        // not survive the replace.
        realmInMemory.delete(Comment.class);
        realmInMemory.delete(ChildComment.class);
        realmInMemory.copyToRealmOrUpdate(comments);
        if (realmInMemory.isInTransaction()) realmInMemory.commitTransaction();
    }

    @Override
    public Comment getComment(int id) {
        try {
            Realm realm = PrRealm.getInstance(context).getInMemoryRealm();
            // A missing id makes requireNonNull throw, and the catch turns that, like any other
            // failure, into a null return.
            return realm.copyFromRealm(Objects.requireNonNull(realm.where(Comment.class).equalTo("id", id).findFirst()));
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public List<Comment> getComments() {
        Realm realmInMemory = PrRealm.getInstance(context).getInMemoryRealm();
        return realmInMemory.copyFromRealm(realmInMemory.where(Comment.class).findAll());
    }

    @Override
    public void deleteComment(boolean isChild, Integer id) {
        Realm realmInMemory = PrRealm.getInstance(context).getInMemoryRealm();
        RealmObject obj;
        // isChild picks the table to search; an id absent from that table does nothing and opens
        // no transaction.
        if (isChild) {
            obj = realmInMemory.where(ChildComment.class).equalTo("id", id).findFirst();
        } else {
            obj = realmInMemory.where(Comment.class).equalTo("id", id).findFirst();
        }
        if (obj != null) {
            if (!realmInMemory.isInTransaction()) realmInMemory.beginTransaction();
            obj.deleteFromRealm();
            if (realmInMemory.isInTransaction()) realmInMemory.commitTransaction();
        }
    }
}
