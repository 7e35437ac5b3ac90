/*
 * Supplies the comment screens' bindings from the Activity it is constructed with. These are the
 * activity and its context, the application context, a constant app id, an API key read from
 * stored options, and singleton bindings from each helper interface to its concrete class. The
 * interface bindings return the instance they receive unchanged, so the component's DoubleCheck
 * providers decide how instances are shared.
 */
package com.pr.commentmodule.di.module;

import android.app.Activity;
import android.content.Context;

import com.pr.commentmodule.CommentDataManager;
import com.pr.commentmodule.DataManager;
import com.pr.commentmodule.data.db.CommentDbHelper;
import com.pr.commentmodule.data.db.DbHelper;
import com.pr.commentmodule.data.network.ApiHelper;
import com.pr.commentmodule.data.network.CommentApiHelper;
import com.pr.commentmodule.data.prefs.AppPreferencesHelper;
import com.pr.commentmodule.data.prefs.PreferencesHelper;
import com.pr.commentmodule.di.ActivityContext;
import com.pr.commentmodule.di.ApiInfo;
import com.pr.commentmodule.di.AppConstant;
import com.pr.commentmodule.di.ApplicationContext;

import dagger.Provides;

import javax.inject.Singleton;

/**
 * This is a Dagger module. We use this to pass in the {@link Activity} dependency to
 * the {@link com.pr.commentmodule.di.component.CommentComponent}.
 */
@dagger.Module
public class CommentModule {

    private final Activity mActivity;

    public CommentModule(Activity activity) {
        mActivity = activity;
    }

    /**
     * The Activity and Context bindings share this qualifier but differ in type, and both return
     * the same activity.
     */
    @ActivityContext
    @Provides
    Context provideContext() {
        return mActivity;
    }

    @ActivityContext
    @Provides
    Activity provideActivity() {
        return mActivity;
    }

    @AppConstant
    @Provides
    Integer provideAppId() {
        return 1;
    }

    /**
     * The singleton helpers receive this context rather than the activity.
     */
    @ApplicationContext
    @Provides
    Context provideApplicationContext() {
        return mActivity.getApplicationContext();
    }

    /**
     * Returns an empty string when no options are stored, so getAuth is never called on null. A
     * null result from getAuth is instead rejected by the factory's null check.
     */
    @ApiInfo
    @Provides
    String provideApiKey(CommentDbHelper commentDbHelper) {
        if (commentDbHelper.getOptions() == null)
            return "";
        return commentDbHelper.getOptions().getAuth();
    }

    /**
     * These bindings let injection points ask for DataManager, PreferencesHelper, ApiHelper or
     * DbHelper while the component supplies the concrete class.
     */
    @Provides
    @Singleton
    DataManager provideDataManager(CommentDataManager commentDataManager) {
        return commentDataManager;
    }

    @Provides
    @Singleton
    PreferencesHelper providePreferencesHelper(AppPreferencesHelper appPreferencesHelper) {
        return appPreferencesHelper;
    }

    @Provides
    @Singleton
    ApiHelper provideApiHelper(CommentApiHelper commentApiHelper) {
        return commentApiHelper;
    }

    @Provides
    @Singleton
    DbHelper provideDbHelper(CommentDbHelper commentDbHelper) {
        return commentDbHelper;
    }
}
