/*
 * Abstract base for the app's screens, giving each one a shared shell of toolbar, navigation
 * drawer, empty view, reload view, search view and progress dialog. The final onCreate registers
 * with EventBus and loads the auth token and login data. It builds the shell, then calls
 * onCreateChild so a subclass can inflate its own layout and set the display flags, and applies
 * those flags once the child returns. The static auth and prefe fields are shared by every screen.
 * Logout posts to the server and clears preferences, keeping saved credentials only when
 * savepass_checked is set.
 */
package vn.renlerio.centeronline.teacher.activity;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonObject;
import com.pr.swalert.toast.ToastUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import io.realm.Realm;

import java.util.Calendar;

import net.yslibrary.android.keyboardvisibilityevent.util.UIUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusException;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import vn.renlerio.centeronline.teacher.API.CenterOnlineAPI;
import vn.renlerio.centeronline.teacher.API.post.POSTLogin;
import vn.renlerio.centeronline.teacher.R;
import vn.renlerio.centeronline.teacher.activity.about.AboutActivity;
import vn.renlerio.centeronline.teacher.activity.account.AccountInfoActivity;
import vn.renlerio.centeronline.teacher.activity.home.HomeActivity;
import vn.renlerio.centeronline.teacher.activity.login.LoginActivity;
import vn.renlerio.centeronline.teacher.activity.support.SupportActivity;
import vn.renlerio.centeronline.teacher.activity.teachTimetable.TeachTimetableActivity;
import vn.renlerio.centeronline.teacher.commentmodule.comment.CommentModule;
import vn.renlerio.centeronline.teacher.controller.DataController;
import vn.renlerio.centeronline.teacher.event.EventDataLogin;
import vn.renlerio.centeronline.teacher.models.dataLogin.DataLogin;
import vn.renlerio.centeronline.teacher.models.dataLogin.User;
import vn.renlerio.centeronline.teacher.ultils.FirebaseUtils;
import vn.renlerio.centeronline.teacher.ultils.GlideHelper;
import vn.renlerio.centeronline.teacher.ultils.LogUtils;
import vn.renlerio.centeronline.teacher.ultils.customView.FloatingSearchView;
import vn.renlerio.centeronline.teacher.ultils.preference.SharedPreferenceUtils;
import vn.renlerio.centeronline.teacher.ultils.utils.locale.LocaleHelper;
import vn.renlerio.centeronline.teacher.ultils.utils.realm.PrRealm;

/**
 * Subclasses implement onCreateChild and inflate their layout there through setChildContentView.
 * The should/has flags are read only after onCreateChild returns, so setting them inside it takes
 * effect.
 */
public abstract class SuperActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    public static String FRAGMENT_CLASS_NAME_KEY = "className";
    protected ConstraintLayout rlRightIcon;
    /**
     * Static, and reassigned to the default preferences on every onCreate, so it always points at
     * the preferences of the latest created screen.
     */
    public static SharedPreferences prefe;

    protected View layoutEmpty;
    private TextView tvEmpty;
    View layoutReload;
    protected TextView tvReload;

    protected ImageView imgLogo;
    /**
     * Read by setUpActionBar, which runs both before and after onCreateChild. A value set in
     * onCreateChild therefore changes the toolbar on the second pass.
     */
    protected boolean hasNavigationButton = false;
    protected boolean shouldPressBackTwice = false;
    protected boolean shouldShowRightIcon = false;
    protected boolean shouldShowRightLabel = false;
    protected boolean shouldShowLogo = false;
    /**
     * Set by the first back press when shouldPressBackTwice is on, and cleared again 2000 ms later
     * by a posted runnable.
     */
    boolean doubleBackToExitPressedOnce = false;
    ImageView ivRightIcon;
    TextView rightLabelTv;
    TextView tvPoint;
    public NavigationView navigationView;
    DrawerLayout mDrawerLayout;
    public Toolbar mBaseToolbar;
    public SharedPreferences preferences;

    TextView tvToolbar;
    FloatingSearchView searchView;
    /**
     * Shared by all screens; it stays empty until the first onCreate loads it from DataController,
     * and later screens reuse the stored value.
     */
    public static String auth = "";

    /**
     * Filled either by the sticky EventDataLogin delivered on registration or, failing that, by a
     * detached copy of the first DataLogin in Realm.
     */
    public DataLogin dataLogin;
    CircleImageView imgEn;
    CircleImageView imgVi;

    private ImageView img_avatar_navigation;

    private TextView tv_username;

    private TextView tv_numberphone;

    ProgressDialog progressDoalog;

    /**
     * This is true only on Sunday. DAY_OF_WEEK runs from 1 for Sunday to 7 for
     * Saturday, so subtracting one gives 0 only on Sunday.
     */
    public static boolean isSunday() {
        Calendar calendar = Calendar.getInstance();
        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        return dayOfWeek == 0;
    }

    public static void updateLanguage(Context context) {
        // The context returned by onAttach is discarded here; attachBaseContext is where the
        // returned context is actually used.
        LocaleHelper.onAttach(context);
    }

    public static String getAuth() {
        return auth;
    }

    /**
     * Being sticky, the last posted EventDataLogin is delivered as soon as onCreate registers this
     * activity, even if it was posted before the activity existed.
     */
    @Subscribe(sticky = true)
    public void onEvent(EventDataLogin userLoginEvent) {
        dataLogin = userLoginEvent.dataLogin;
    }

    protected void setLogoDrawable(Drawable drawable) {
        imgLogo.setImageDrawable(drawable);
    }

    protected void setLogoResource(int idRes) {
        imgLogo.setImageResource(idRes);
    }

    /**
     * Hides the logo, but if called inside onCreateChild while shouldShowLogo is true, onCreate
     * makes the logo visible again afterwards.
     */
    protected void setLabel(int stringRes) {
        tvToolbar.setVisibility(View.VISIBLE);
        imgLogo.setVisibility(View.GONE);
        tvToolbar.setText(stringRes);
    }

    protected void setLabel(String label) {
        tvToolbar.setVisibility(View.VISIBLE);
        imgLogo.setVisibility(View.GONE);
        tvToolbar.setText(label);
    }

    /**
     * If called during onCreateChild without shouldShowRightIcon or shouldShowRightLabel set,
     * onCreate hides the container again once the child returns; showRightIcon avoids this by also
     * updating the flag.
     */
    protected void setRightIconDrawable(Drawable drawable) {
        rlRightIcon.setVisibility(View.VISIBLE);
        ivRightIcon.setImageDrawable(drawable);
    }

    /**
     * Updates the flag as well as the view, so the choice survives the visibility pass onCreate
     * runs after onCreateChild.
     */
    protected void showRightIcon(boolean isShow) {
        rlRightIcon.setVisibility(isShow ? View.VISIBLE : View.GONE);
        this.shouldShowRightIcon = isShow;
    }

    protected void setRightIconResource(int idRes) {
        rlRightIcon.setVisibility(View.VISIBLE);
        ivRightIcon.setImageResource(idRes);
    }

    protected void setRightOnClickListener(View.OnClickListener onClickListener) {
        rlRightIcon.setOnClickListener(onClickListener);
    }

    /**
     * Holds activity_super until a child layout is set, which setChildContentView treats as
     * nothing to inflate.
     */
    int childLayoutId = R.layout.activity_super;

    protected abstract void onCreateChild(Bundle saveInstant);


    /**
     * Must run after setContentView, from onCreateChild, because it inflates into root_view of the
     * shell layout; passing activity_super only records the id.
     */
    protected void setChildContentView(int layoutId) {
        childLayoutId = layoutId;
        if (layoutId != R.layout.activity_super) {
            LayoutInflater inflater = getLayoutInflater();
            inflater.inflate(childLayoutId, (ViewGroup) findViewById(R.id.root_view), true);
        }
    }

    /**
     * Caps the system font scale at 1 so large text settings do not enlarge the layout. For
     * example 1.3 becomes 1 and scaledDensity becomes equal to density, while a scale of 1 or less
     * is left untouched.
     */
    public void adjustFontScale(Configuration configuration) {
        if (configuration.fontScale > 1) {
            configuration.fontScale = (float) 1;
            DisplayMetrics metrics = getResources().getDisplayMetrics();
            WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
            // Without a WindowManager, the configuration's fontScale is already set to 1 but the
            // metrics are not applied.
            if (wm == null) return;
            wm.getDefaultDisplay().getMetrics(metrics);
            metrics.scaledDensity = configuration.fontScale * metrics.density;
            getBaseContext().getResources().updateConfiguration(configuration, metrics);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Checked first because registration in onCreate may have failed with a caught
        // EventBusException, and unregistering an unknown subscriber is not needed.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);

    }

    /**
     * Makes the search view visible. When its focus is cleared the soft keyboard is hidden;
     * gaining focus does nothing extra.
     */
    protected void setQueryListener(FloatingSearchView.OnQueryChangeListener onQueryChangeListener) {
        searchView.setVisibility(View.VISIBLE);
        searchView.setOnQueryChangeListener(onQueryChangeListener);
        searchView.setOnFocusChangeListener(new FloatingSearchView.OnFocusChangeListener() {
            @Override
            public void onFocusCleared() {
                UIUtil.hideKeyboard(SuperActivity.this);
            }

            @Override
            public void onFocus() {

            }
        });
    }

    protected void showDataEmpty(boolean isShow) {

        if (isShow) {
            layoutEmpty.setVisibility(View.VISIBLE);
        } else {
            layoutEmpty.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the empty layout with a custom message; the boolean overload only toggles visibility
     * and keeps whatever text was set last.
     */
    protected void showDataEmpty(String emptyMessage) {
        layoutEmpty.setVisibility(View.VISIBLE);
        tvEmpty.setText(emptyMessage);
    }

    protected void showDataEmpty(int resourceId) {
        showDataEmpty(getString(resourceId));
    }

    protected void clearSearchView() {
        searchView.clearQuery();
    }

    /**
     * Hiding uses INVISIBLE, so the view keeps its space, unlike the GONE state onCreate starts it
     * in.
     */
    protected void showSearchView(boolean b) {
        if (b) {
            searchView.setVisibility(View.VISIBLE);
        } else searchView.setVisibility(View.INVISIBLE);

    }


    /**
     * Final so every screen follows the same order: register for events, set the theme and API
     * auth before super.onCreate, build the shell, run the child, then apply the child's flags.
     */
    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        // EventBus throws EventBusException, for instance when the subscriber is already
        // registered; the error is only printed and creation continues.
        try {
            EventBus.getDefault().register(this);
        } catch (EventBusException e) {
            e.printStackTrace();
        }


        // The theme is applied before super.onCreate so the window is created with the
        // no-action-bar theme the custom toolbar relies on.
        setTheme(R.style.AppTheme_NoActionBar);
        if (TextUtils.isEmpty(auth)) {
            auth = DataController.getInstance(this).getStoredAuthorization();
        }
        // The API client gets the token and the current language before any child code can issue
        // requests.
        CenterOnlineAPI.configAuth(auth, LocaleHelper.getLanguage(this));
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_super);
        LogUtils.prLog("Current Screen", this.getClass().getSimpleName());
        // Realm fallback when no sticky event arrived; copyFromRealm returns an unmanaged object
        // that is not tied to this Realm instance.
        if (dataLogin == null) {
            Realm realm = PrRealm.getInstance(this).getDefaultRealm();
            DataLogin dataLoginTmp = realm.where(DataLogin.class).findFirst();
            if (dataLoginTmp != null)
                dataLogin = realm.copyFromRealm(dataLoginTmp);
        }
        // Without login data the login screen is started and this one finished, yet onCreate keeps
        // running through onCreateChild. Subclass code must therefore tolerate a null dataLogin.
        if (dataLogin == null) {
            startActivity(new Intent(this, LoginActivity.class));
            finish();

        }
        progressDoalog = new ProgressDialog(this);
        progressDoalog.setMessage(getString(R.string.str_please_wait));
        progressDoalog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        // Applied on each creation, because the base context resources are read again for every
        // new activity.
        adjustFontScale(getResources().getConfiguration());
        prefe = SharedPreferenceUtils.getDefaultPref(this);
        rlRightIcon = findViewById(R.id.rl_number_noti);
        ivRightIcon = findViewById(R.id.iv_right_icon);
        tvPoint = findViewById(R.id.tv_point);
        rightLabelTv = findViewById(R.id.tv_right_label);
        searchView = findViewById(R.id.floating_search_view);
        searchView.setVisibility(View.GONE);
        layoutEmpty = findViewById(R.id.layout_empty);
        layoutEmpty.setVisibility(View.GONE);
        tvEmpty = layoutEmpty.findViewById(R.id.tv_empty);

        layoutReload = findViewById(R.id.layout_reload);
        layoutReload.setVisibility(View.GONE);

        tvReload = findViewById(R.id.tv_try_again);

        imgLogo = findViewById(R.id.img_action_bar_logo);
        tvToolbar = findViewById(R.id.tv_actionbar_title);

        navigationView = findViewById(R.id.nav_view);
        navigationView.setVisibility(View.VISIBLE);
        navigationView.setNavigationItemSelectedListener(this);

        // The header is inflated in code here, so its views exist only after this call and
        // updateHeaderNavigation must come after the lookups below.
        View headerView = navigationView.inflateHeaderView(R.layout.nav_header_main);
        //init header navigation
        imgEn = headerView.findViewById(R.id.img_en);
        imgVi = headerView.findViewById(R.id.img_vn);

        img_avatar_navigation = headerView.findViewById(R.id.img_avatar_navigation);

        tv_username = headerView.findViewById(R.id.tv_username);

        tv_numberphone = headerView.findViewById(R.id.tv_numberphone);

        updateHeaderNavigation();

        // Opening the account screen for a result lets onActivityResult refresh the header when
        // the user returns with RESULT_OK.
        headerView.setOnClickListener(v -> {
            Intent intent = new Intent(SuperActivity.this, AccountInfoActivity.class);
            // request code 13: account info screen, handled in onActivityResult
            startActivityForResult(intent, 13);
            ((DrawerLayout) findViewById(R.id.drawer_layout)).closeDrawer(Gravity.START);

        });


        preferences = SharedPreferenceUtils.getDefaultPref(SuperActivity.this);
        // Every created screen marks autoLogin true; clearDataLogout is where it is set back to
        // false.
        preferences.edit().putBoolean("autoLogin", true).apply();


        // A missing currentLang counts as Vietnamese, matching the default used by both flag click
        // handlers.
        updateLanguageView(preferences.getString("currentLang", "vi"));
        // Tapping the language already selected does nothing. Otherwise the choice is saved, the
        // locale and API language are updated, and the activity restarts with its own intent so
        // attachBaseContext applies the new locale.
        imgVi.setOnClickListener(view -> {
            if ("vi".equals(preferences.getString("currentLang", "vi"))) {
                return;
            }
            preferences.edit().putString("currentLang", "vi").apply();

            updateLanguage(getApplicationContext());
            updateLanguageView("vi");
            CenterOnlineAPI.configAuth(auth, LocaleHelper.getLanguage(SuperActivity.this));
            Intent intent = getIntent();
            finish();
            startActivity(intent);
        });

        imgEn.setOnClickListener(view -> {
            if ("en".equals(preferences.getString("currentLang", "vi"))) {
                return;
            }
            preferences.edit().putString("currentLang", "en").apply();

            updateLanguage(getApplicationContext());
            updateLanguageView("en");
            CenterOnlineAPI.configAuth(auth, LocaleHelper.getLanguage(SuperActivity.this));

            Intent intent = getIntent();
            finish();
            startActivity(intent);
        });

        // Default action for the right icon; setRightOnClickListener replaces it.
        rlRightIcon.setOnClickListener(view -> {
            Intent intent = new Intent(SuperActivity.this, ActivityNotification.class);
            startActivity(intent);
        });


        // First pass so the toolbar is the support action bar before child code runs;
        // hasNavigationButton still holds its default here.
        setUpActionBar();


        onCreateChild(savedInstanceState);

        if (shouldShowLogo) {
            imgLogo.setVisibility(View.VISIBLE);
        } else imgLogo.setVisibility(View.GONE);

        if (shouldShowRightIcon) {
            rlRightIcon.setVisibility(View.VISIBLE);
        } else rlRightIcon.setVisibility(View.GONE);

        // The right label wins over the icon: the container is shown even when shouldShowRightIcon
        // is false, while the icon and point views are hidden.
        if (shouldShowRightLabel) {
            rlRightIcon.setVisibility(View.VISIBLE);
            rightLabelTv.setVisibility(View.VISIBLE);
            ivRightIcon.setVisibility(View.GONE);
            tvPoint.setVisibility(View.GONE);
        } else
            rightLabelTv.setVisibility(View.GONE);

        // Second pass: mBaseToolbar is already set so it is not installed again, but
        // hasNavigationButton is re-read and may now add the drawer toggle.
        setUpActionBar();
        int statusColor = 0;
        TypedValue typedValue = new TypedValue();

        Resources.Theme theme = getTheme();
        // The status bar takes colorPrimary resolved from the current theme, the same color the
        // drawer animation returns to.
        theme.resolveAttribute(R.attr.colorPrimary, typedValue, true);
        statusColor = typedValue.data;

        getWindow().setStatusBarColor(statusColor);
        findViewById(R.id.tv_logout).setOnClickListener(view -> {
            logout(false);

        });
    }

    protected void showLayoutReload(View.OnClickListener onClickListener) {
        layoutReload.setVisibility(View.VISIBLE);
        layoutReload.setOnClickListener(onClickListener);
    }

    protected void hideLayoutReload() {
        layoutReload.setVisibility(View.GONE);
    }

    /**
     * The server logout is fire and forget; both callbacks are empty and local data is cleared
     * immediately without waiting for the response.
     */
    public void logout(boolean isExpired) {
        String deviceId = FirebaseUtils.getDeviceId();

        POSTLogin posLogin = new POSTLogin(0, deviceId);

        CenterOnlineAPI.getServices().logout(posLogin, auth).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {

            }
        });
        clearDataLogout(isExpired);
    }

    /**
     * With savepass_checked, the username, password and tenant code are read first, everything is
     * cleared, and those three plus the flag are written back. Every other key goes, so a saved
     * currentLang of en is lost and later reads default to vi.
     */
    private void clearDataLogout(boolean isExpired) {
        if (preferences.getBoolean("savepass_checked", false)) {
            String sdt = preferences.getString("username", "");
            String password = preferences.getString("password", "");
            String tenancy = preferences.getString("tenant_code", "");

            preferences.edit().clear().apply();

            preferences.edit().putString("username", sdt).putString("password", password).
                    putString("tenant_code", tenancy).putBoolean("savepass_checked", true).apply();
        } else {
            preferences.edit().clear().apply();
        }
        // Written after the clear so autoLogin is false whichever branch ran.
        preferences.edit().putBoolean("autoLogin", false).apply();
        Intent intent = new Intent(SuperActivity.this, LoginActivity.class);
        // The combined flags make the login screen the only activity in a new task; isExpired is
        // passed along for it to read.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("isExpired", isExpired);
        startActivity(intent);
        finish();
    }

    /**
     * Returns quietly when no login data exists; otherwise it expects getUser to return a user and
     * fills the avatar, name and phone from it.
     */
    public void updateHeaderNavigation() {
        LogUtils.prLog("Update", "Header nav");
        if (dataLogin == null) return;

        User user = dataLogin.getUser();
        GlideHelper.load(this, user.getAvatar()).into(img_avatar_navigation);

        tv_username.setText(user.getFullname());
        tv_numberphone.setText(user.getPhone());
    }

    /**
     * An empty value or vi highlights the Vietnamese flag at full opacity and dims English to 0.3;
     * any other code does the reverse.
     */
    private void updateLanguageView(String lang) {
        if (TextUtils.isEmpty(lang) || lang.equals("vi")) {
            imgVi.setAlpha(1.f);
            imgEn.setAlpha(0.3f);
        } else {
            imgVi.setAlpha(0.3f);
            imgEn.setAlpha(1f);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 13 with RESULT_OK refreshes the header, using the current dataLogin, which
        // the sticky event handler may have replaced meanwhile.
        if (requestCode == 13) {
            if (resultCode == RESULT_OK) {
                try {
                    runOnUiThread(this::updateHeaderNavigation);

                } catch (Exception e) {
                    ToastUtils.logException(e);
                }

            }
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Every screen's base context is wrapped by LocaleHelper, which is why changing language
        // restarts the activity.
        super.attachBaseContext(LocaleHelper.onAttach(newBase));
    }


    public void showProgress(String message) {
        progressDoalog.setMessage(message);
        showProgress(true);
    }
    public void showProgress(int message) {
        progressDoalog.setMessage(getString(message));
        showProgress(true);
    }

    /**
     * Hiding swallows dismiss failures, such as a dialog no longer attached to a window, and also
     * hides the reload layout.
     */
    public void showProgress(final boolean show) {
        progressDoalog.setMessage(getString(R.string.str_loading));
        if (show) {
            progressDoalog.show();
        } else {
            try {
                progressDoalog.dismiss();
            } catch (Exception ignored) {
                LogUtils.prLog("Error", "");
            }
            layoutReload.setVisibility(View.GONE);

        }
    }

    /**
     * Runs twice per creation; the null check keeps setSupportActionBar to the first call, while
     * the drawer mode is set up again on each call.
     */
    private void setUpActionBar() {

        if (mBaseToolbar == null) {
            mBaseToolbar = findViewById(R.id.toolbar);
            setSupportActionBar(mBaseToolbar);
        }
        if (getSupportActionBar() != null)
            getSupportActionBar().setDisplayShowHomeEnabled(true);

        getSupportActionBar().setDisplayShowTitleEnabled(false);

        mDrawerLayout = findViewById(R.id.drawer_layout);

        if (hasNavigationButton) {

            ActionBarDrawerToggle mDrawerToggle = new ActionBarDrawerToggle(this,
                    mDrawerLayout, mBaseToolbar, R.string.app_name, R.string.app_name) {
                boolean open = false;

                @Override
                public void onDrawerSlide(View drawerView, float slideOffset) {

                    boolean shouldStartStatusColorAnim = false;
                    ValueAnimator statusColorAnim = null;

                    int lightColor = ContextCompat.getColor(SuperActivity.this, R.color.grey_850);
                    int darkColor = ContextCompat.getColor(SuperActivity.this, R.color.colorPrimary);

                    // The toggle's open flag makes each transition animate once. For example, a
                    // first slide at offset 0.1 while closed animates colorPrimary to grey_850
                    // over 250 ms, and later offsets start nothing until the offset returns to 0
                    // while open.
                    if (slideOffset == 0 && open) {
                        open = false;
                        shouldStartStatusColorAnim = true;
                        statusColorAnim = ValueAnimator.ofObject(new ArgbEvaluator(), lightColor, darkColor);

                    } else if (slideOffset != 0 && !open) {
                        open = true;
                        shouldStartStatusColorAnim = true;
                        statusColorAnim = ValueAnimator.ofObject(new ArgbEvaluator(), darkColor, lightColor);

                    }

                    if (shouldStartStatusColorAnim && statusColorAnim != null) {
                        statusColorAnim.setDuration(250);
                        statusColorAnim.addUpdateListener(valueAnimator ->
                                getWindow().setStatusBarColor((Integer) valueAnimator.getAnimatedValue()));
                        statusColorAnim.start();
                    }
                    super.onDrawerSlide(drawerView, slideOffset);

                }
            };
            mDrawerLayout.addDrawerListener(mDrawerToggle);

            // Posted so the toggle icon syncs after the drawer layout has been laid out and its
            // state restored.
            mDrawerLayout.post(mDrawerToggle::syncState);
            mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
        } else {
            // Screens without a drawer button get a back arrow that calls onBackPressed, and the
            // drawer is locked closed so it cannot be swiped open.
            mBaseToolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_arrow_back));
            mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            mBaseToolbar.setNavigationOnClickListener((View view) -> onBackPressed());
        }

    }


    @Override
    public void onBackPressed() {
        UIUtil.hideKeyboard(this);
        // With double back on, the first press shows a toast and arms the flag for 2000 ms, and a
        // second press within that window finishes the activity.
        if (shouldPressBackTwice) {
            if (doubleBackToExitPressedOnce) {
                new Handler().postDelayed(this::finish, 1000);
                finish();
                return;
            }

            this.doubleBackToExitPressedOnce = true;
            Toast.makeText(this, getString(R.string.str_press_back_again), Toast.LENGTH_SHORT).show();

            new Handler().postDelayed(() -> doubleBackToExitPressedOnce = false, 2000);
        } else {
            DrawerLayout drawer = findViewById(R.id.drawer_layout);
            if (navigationView != null) {
                navigationView.getMenu().findItem(R.id.nav_home).setCheckable(true);
            }
            // An open drawer is closed first; only a back press with the drawer closed reaches the
            // default behavior.
            if (drawer.isDrawerOpen(GravityCompat.START)) {
                drawer.closeDrawer(GravityCompat.START);
            } else {
                super.onBackPressed();
            }
        }
    }

    /**
     * The pending navigation target, shared between the item handler and the delayed runnable that
     * starts it.
     */
    private Intent intent = null;

    /**
     * Each branch builds an intent only when its item is not already checked, and on HomeActivity
     * a home tap clears any pending target. The launch runs 200 ms later while the drawer closes,
     * then home is checked again and the target cleared; returning true marks the item as
     * selected.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.nav_home) {
            if (this instanceof HomeActivity) {
                intent = null;
            } else if (!navigationView.getMenu().findItem(R.id.nav_home).isChecked()) {
                intent = new Intent(this, LoginActivity.class);
            }
        } else if (id == R.id.nav_news) {
            if (!navigationView.getMenu().findItem(R.id.nav_news).isChecked()) {
                intent = new Intent(this, NavNotificationActivity.class);
            }
        } else if (id == R.id.nav_about_app) {
            if (!navigationView.getMenu().findItem(R.id.nav_about_app).isChecked()) {
                intent = new Intent(this, AboutActivity.class);
            }
        } else if (id == R.id.nav_support) {
            if (!navigationView.getMenu().findItem(R.id.nav_support).isChecked()) {
                intent = new Intent(this, SupportActivity.class);
            }
        } else if (id == R.id.nav_teach_timetable) {
            if (!navigationView.getMenu().findItem(R.id.nav_teach_timetable).isChecked()) {
                intent = new Intent(this, TeachTimetableActivity.class);
            }
        } else if (id == R.id.nav_class_list) {
            if (!navigationView.getMenu().findItem(R.id.nav_class_list).isChecked()) {
                intent = new Intent(this, ClassListActivity.class);
                // Reads the tenant id from dataLogin, so this branch expects login data with a
                // tenant to be present.
                intent.putExtra("tenantId", dataLogin.getTenant().getId());
            }
        } else if (id == R.id.nav_instead_teach) {
            if (!navigationView.getMenu().findItem(R.id.nav_instead_teach).isChecked()) {
                intent = new Intent(SuperActivity.this, InsteadTeachActivity.class);
            }
        }
        new Handler().postDelayed(() -> {
            if (intent != null) {
                navigationView.getMenu().findItem(R.id.nav_home).setChecked(true);
                startActivity(intent);
                intent = null;
            }
        }, 200);

        ((DrawerLayout) findViewById(R.id.drawer_layout)).closeDrawer(Gravity.START);
        return true;
    }

    /**
     * Builds a comment module bound to the given type and id, using the teacher comment, like and
     * unlike endpoints and the shared static auth token; the load-ready callback does nothing.
     */
    public CommentModule getCommentModule(int type, int id) {

        return new CommentModule.Builder(this).setModeField(type, id).setContainerLayoutId(R.layout.dialog_comment_container)
                .setContainerLayoutBottomId(R.layout.layout_comment).setAddCommentUrl("api/v3/teacher/comment/create")
                .setEditCommentUrl("/api/v3/teacher/comment/update")
                .setDeleteCommentUrl("/api/v3/teacher/comment/delete")
                .setGetCommentUrl("/api/v3/teacher/comment/index")
                .setLikeUrl("/api/v3/teacher/like").setUnlikeUrl("/api/v3/teacher/like")
                .setAuth(auth).setNestedScroll(false).setOnLoadReadyListener((comment, contentView) -> {

        })
                .build();
    }

    /**
     * Sets only the text; whether the label shows depends on shouldShowRightLabel when onCreate
     * finishes.
     */
    public void setLabelRight(String label) {
        rightLabelTv.setText(label);
    }

    public void setLabelRightClickListener(View.OnClickListener onClickListener) {
        rightLabelTv.setOnClickListener(onClickListener);
    }

    public SuperActivity getThis() {
        return this;
    }
}
