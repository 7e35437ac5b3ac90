/*
 * Builds and wires the object graph behind CommentComponent from a single CommentModule. A caller
 * gets a Builder, supplies the module, and build() creates CommentComponentImpl, whose
 * initialize() chains providers from the application context up to one DataManager. Most providers
 * are wrapped in DoubleCheck, so each yields one shared instance per component; the application
 * context and API key providers compute a fresh value on every request. Each inject call creates a
 * new presenter around that shared DataManager and hands it to the screen's members injector.
 */
package com.pr.commentmodule.di.component;

import android.content.Context;

import com.pr.commentmodule.CommentDataManager;
import com.pr.commentmodule.CommentDataManager_Factory;
import com.pr.commentmodule.DataManager;
import com.pr.commentmodule.data.db.CommentDbHelper;
import com.pr.commentmodule.data.db.CommentDbHelper_Factory;
import com.pr.commentmodule.data.db.DbHelper;
import com.pr.commentmodule.data.network.ApiHelper;
import com.pr.commentmodule.data.network.CommentApiHelper;
import com.pr.commentmodule.data.network.CommentApiHelper_Factory;
import com.pr.commentmodule.data.prefs.AppPreferencesHelper;
import com.pr.commentmodule.data.prefs.AppPreferencesHelper_Factory;
import com.pr.commentmodule.data.prefs.PreferencesHelper;
import com.pr.commentmodule.di.module.CommentModule;
import com.pr.commentmodule.di.module.CommentModule_ProvideApiHelperFactory;
import com.pr.commentmodule.di.module.CommentModule_ProvideApiKeyFactory;
import com.pr.commentmodule.di.module.CommentModule_ProvideApplicationContextFactory;
import com.pr.commentmodule.di.module.CommentModule_ProvideDataManagerFactory;
import com.pr.commentmodule.di.module.CommentModule_ProvideDbHelperFactory;
import com.pr.commentmodule.di.module.CommentModule_ProvidePreferencesHelperFactory;
import com.pr.commentmodule.ui.CommentView;
import com.pr.commentmodule.ui.CommentViewFragment;
import com.pr.commentmodule.ui.CommentViewFragment_MembersInjector;
import com.pr.commentmodule.ui.Presenter;
import com.pr.commentmodule.ui.edit.EditCommentActivity;
import com.pr.commentmodule.ui.edit.EditCommentActivity_MembersInjector;
import com.pr.commentmodule.ui.edit.EditCommentPresenterComment;
import com.pr.commentmodule.ui.edit.EditCommentViewComment;
import com.pr.commentmodule.ui.imageviewer.ImageViewerActivity;
import com.pr.commentmodule.ui.reply.CommentPresenter;
import com.pr.commentmodule.ui.reply.CommentViewReplyFragment;
import com.pr.commentmodule.ui.reply.CommentViewReplyFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCommentComponent {
    private DaggerCommentComponent() {}

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private CommentModule commentModule;

        private Builder() {
        }

        /**
         * Required before build(). A null module fails here at once with NullPointerException
         * rather than later during injection.
         */
        public Builder commentModule(CommentModule commentModule) {
            this.commentModule = Preconditions.checkNotNull(commentModule);
            return this;
        }

        /**
         * Throws IllegalStateException if commentModule was never set. Otherwise each call returns
         * a new component with its own singletons, so two built components share no DataManager.
         */
        public CommentComponent build() {
            Preconditions.checkBuilderRequirement(commentModule, CommentModule.class);
            return new CommentComponentImpl(commentModule);
        }
    }

    /**
     * Holds one provider per binding. initialize() fills the fields once from the constructor, and
     * they are not reassigned afterwards.
     */
    private static final class CommentComponentImpl implements CommentComponent {
        private final CommentComponentImpl commentComponentImpl = this;

        private Provider<CommentDbHelper> commentDbHelperProvider;

        private Provider<Context> provideApplicationContextProvider;

        private Provider<PreferencesHelper> providePreferencesHelperProvider;

        private Provider<AppPreferencesHelper> appPreferencesHelperProvider;

        private Provider<String> provideApiKeyProvider;

        private Provider<ApiHelper> provideApiHelperProvider;

        private Provider<CommentApiHelper> commentApiHelperProvider;

        private Provider<DbHelper> provideDbHelperProvider;

        private Provider<CommentDataManager> commentDataManagerProvider;

        private Provider<DataManager> provideDataManagerProvider;

        private CommentComponentImpl(CommentModule commentModule) {

            initialize(commentModule);
        }

        /**
         * Presenter has no scope, so every call builds a new one, but each wraps the same
         * DataManager because provideDataManagerProvider is memoized.
         */
        private Presenter<CommentView> presenterOfCommentView() {
            return new Presenter<CommentView>(provideDataManagerProvider.get());
        }

        /**
         * Follows the same pattern for the reply screen: a fresh CommentPresenter on each call,
         * built around the shared DataManager.
         */
        private CommentPresenter<com.pr.commentmodule.ui.reply.CommentView> commentPresenterOfCommentView() {
            return new CommentPresenter<com.pr.commentmodule.ui.reply.CommentView>(provideDataManagerProvider.get());
        }


        /**
         * Builds a fresh EditCommentPresenterComment on each call, sharing the component's single
         * DataManager.
         */
        private EditCommentPresenterComment<EditCommentViewComment> editCommentPresenterCommentOfEditCommentViewComment() {
            return new EditCommentPresenterComment<EditCommentViewComment>(provideDataManagerProvider.get());
        }

        /**
         * Order matters here. Each factory captures the provider objects passed to create(), so a
         * field must be assigned before a later statement passes it on. For example, building the
         * preferences helper provider before appPreferencesHelperProvider is set would capture
         * null and fail on the first get().
         */
        private void initialize(final CommentModule commentModule) {
            // Not memoized: each get() calls getApplicationContext() on the module's activity
            // again.
            this.provideApplicationContextProvider = CommentModule_ProvideApplicationContextFactory.create(commentModule);
            // DoubleCheck caches the first result under a lock, so every later get() returns that
            // same AppPreferencesHelper.
            this.appPreferencesHelperProvider = DoubleCheck.provider(AppPreferencesHelper_Factory.create(provideApplicationContextProvider));
            this.providePreferencesHelperProvider = DoubleCheck.provider(CommentModule_ProvidePreferencesHelperFactory.create(commentModule, appPreferencesHelperProvider));
            // One CommentDbHelper serves both the API key and the DbHelper binding, since both are
            // built from this same memoized provider.
            this.commentDbHelperProvider = DoubleCheck.provider(CommentDbHelper_Factory.create(provideApplicationContextProvider));
            // Left unwrapped, so each get() calls provideApiKey again and reads the stored options
            // anew.
            this.provideApiKeyProvider = CommentModule_ProvideApiKeyFactory.create(commentModule, commentDbHelperProvider);
            this.commentApiHelperProvider = DoubleCheck.provider(CommentApiHelper_Factory.create(provideApplicationContextProvider, provideApiKeyProvider));
            this.provideApiHelperProvider = DoubleCheck.provider(CommentModule_ProvideApiHelperFactory.create(commentModule, commentApiHelperProvider));
            this.provideDbHelperProvider = DoubleCheck.provider(CommentModule_ProvideDbHelperFactory.create(commentModule, commentDbHelperProvider));
            // The first get() creates the preferences, API and database helpers in turn through
            // their providers; later calls reuse all of them.
            this.commentDataManagerProvider = DoubleCheck.provider(CommentDataManager_Factory.create(providePreferencesHelperProvider, provideApiHelperProvider, provideDbHelperProvider));
            // Both this provider and commentDataManagerProvider are memoized, so the DataManager
            // binding and the concrete class resolve to the same CommentDataManager.
            this.provideDataManagerProvider = DoubleCheck.provider(CommentModule_ProvideDataManagerFactory.create(commentModule, commentDataManagerProvider));
        }

        /**
         * Delegates to the helper that sets the fragment's presenter; the instance the helper
         * returns is not used here.
         */
        @Override
        public void inject(CommentViewFragment mainFragment) {
                injectCommentViewFragment(mainFragment);
        }

        @Override
        public void inject(CommentViewReplyFragment replyFragment) {
                injectCommentViewReplyFragment(replyFragment);
        }

        @Override
        public void inject(ImageViewerActivity imageViewerActivity) {

        }

        @Override
        public void inject(EditCommentActivity editCommentActivity) {
                injectEditCommentActivity(editCommentActivity);
        }



        /**
         * Sets the presenter field through the members injector, using a presenter built for this
         * call.
         */
        private CommentViewFragment injectCommentViewFragment(CommentViewFragment instance) {
            CommentViewFragment_MembersInjector.injectPresenter(instance, presenterOfCommentView());
            return instance;
        }

        private CommentViewReplyFragment injectCommentViewReplyFragment(CommentViewReplyFragment instance) {
            CommentViewReplyFragment_MembersInjector.injectPresenter(instance, commentPresenterOfCommentView());
            return instance;
        }

        private EditCommentActivity injectEditCommentActivity(EditCommentActivity instance) {
            EditCommentActivity_MembersInjector.injectPresenter(instance, editCommentPresenterCommentOfEditCommentViewComment());
            return instance;
        }
    }
}
