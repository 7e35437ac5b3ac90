/*
 * Runs the teacher sign-in screen and a password-recovery dialog. On start it fills the form from
 * the default SharedPreferences, then validates tenant code, username and password, waits for an
 * FCM token, and posts the login. A successful reply is posted as a sticky EventBus event and, on
 * a normal login, also written to Realm, and the screen then hands off to HomeActivity. On a first
 * login it opens PassChangeActivity for a result instead, or it prompts for an update when the
 * server's version is too high. The recovery dialog runs three requests in a fixed order (phone,
 * then code, then new password), and all three share the dialog's view fields and its tenant code.
 * Switching language saves the choice under "currentLang" and restarts the activity.
 */
package vn.renlerio.centeronline.teacher.activity.login;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.LanguageUtils;
import com.blankj.utilcode.util.LogUtils;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.JsonObject;
import com.pr.swalert.SweetAlertDialog;
import com.pr.swalert.toast.ToastUtils;

import io.fabric.sdk.android.Fabric;
import io.realm.Realm;

import java.util.Locale;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;
import net.yslibrary.android.keyboardvisibilityevent.Unregistrar;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import vn.renlerio.centeronline.teacher.API.CenterOnlineAPI;
import vn.renlerio.centeronline.teacher.API.post.POSTChangePassForgot;
import vn.renlerio.centeronline.teacher.API.post.POSTForgot;
import vn.renlerio.centeronline.teacher.API.post.POSTLogin;
import vn.renlerio.centeronline.teacher.R;
import vn.renlerio.centeronline.teacher.activity.SuperActivity;
import vn.renlerio.centeronline.teacher.activity.account.PassChangeActivity;
import vn.renlerio.centeronline.teacher.activity.home.HomeActivity;
import vn.renlerio.centeronline.teacher.controller.AppUtils;
import vn.renlerio.centeronline.teacher.controller.DataController;
import vn.renlerio.centeronline.teacher.controller.HTTPController;
import vn.renlerio.centeronline.teacher.controller.ResponseController;
import vn.renlerio.centeronline.teacher.event.EventDataLogin;
import vn.renlerio.centeronline.teacher.models.dataLogin.DataLogin;
import vn.renlerio.centeronline.teacher.ultils.FirebaseUtils;
import vn.renlerio.centeronline.teacher.ultils.preference.SharedPreferenceUtils;
import vn.renlerio.centeronline.teacher.ultils.utils.HTTPUtils;
import vn.renlerio.centeronline.teacher.ultils.utils.locale.LocaleHelper;
import vn.renlerio.centeronline.teacher.ultils.utils.realm.PrRealm;

/**
 * Keeps all state in instance fields, and every network callback updates those views directly on
 * return, so the views bound in inIt and findViewDialog must exist before any request is sent.
 */
public class LoginActivity extends AppCompatActivity {

    /**
     * Extra keys and request code shared with PassChangeActivity; the request code is matched
     * again in onActivityResult to recognise the first-login result.
     */
    public static final String EXTRA_IS_FIRST = "extra.IS_FIRST";
    public static final String EXTRA_TOKEN = "extra.CHANGE_USERNAME";
    public static final int REQUEST_CODE_FIRST_LOGIN = 1;


    ImageView imgLogo;
    private EditText edt_UseName, edt_PassWord;
    private Button btn_Login;
    private TextView btn_ForgotPass;
    private CheckBox cb_SaveState;
    private AppUtils mAppUtils;
    private ProgressBar progressBar;
    public SharedPreferences pref;
    private HTTPController mHTTPController;
    private ResponseController mResponseController;
    /*-----Use in Dialog forgot pass */
    private Dialog dialogForgossPass;
    private EditText edt_numberfphone, edt_confirm_pass, edt_pass;
    private Button btn_forgot, btn_confirm;
    private ProgressBar pb_forgot;
    private TextView tv_intro;
    private LinearLayout ll_pass, ll_confirm_pass;
    private Unregistrar unregistrar;
    private ScrollView scr_content;
    private EditText edtTenantCode;
    private EditText edtForgotTenantCode;
    /**
     * Comes from the incoming "isExpired" extra and controls the warning toast shown in onStart.
     */
    private boolean isExpired = false;

    /**
     * Enables the label of the chosen language and disables the other; a code other than "en" or
     * "vi" leaves both labels as they were. The view passed in must contain tv_vietnamese and
     * tv_english.
     */
    public static void reloadLanguage(final View view, final String lang) {
        TextView tv_vietnamese = view.findViewById(R.id.tv_vietnamese);
        TextView tv_english = view.findViewById(R.id.tv_english);
        if (lang.equals("en")) {
            tv_vietnamese.setEnabled(false);
            tv_english.setEnabled(true);
        } else if (lang.equals("vi")) {
            tv_english.setEnabled(false);
            tv_vietnamese.setEnabled(true);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        Fabric.with(this);
        // Must run first, because restoreSavedState, CheckLogin and the listeners below
        // dereference the views and pref that it binds.
        inIt();

        if (getIntent() != null && getIntent().getExtras() != null) {
            isExpired = getIntent().getExtras().getBoolean("isExpired");
        }

        // The form starts hidden so an auto-login does not flash the fields; every failure path in
        // CheckLogin and requestLogin sets it visible again.
        scr_content.setVisibility(View.GONE);

        restoreSavedState();
        // The "autoLogin" flag is only read here and is never written in this class; when it is
        // set, the restored credentials are submitted straight away.
        if (pref.getBoolean("autoLogin", false)) {
            CheckLogin();
        } else {

            scr_content.setVisibility(View.VISIBLE);
        }

        // On each keyboard show or hide, scrolls the login button's top to the top of the
        // viewport; post defers the scroll until layout has settled. The returned handle is
        // released in onDestroy.
        unregistrar = KeyboardVisibilityEvent.registerEventListener(this, isOpen -> scr_content.post(() -> scr_content.smoothScrollTo(0, btn_Login.getTop())));

        LoginActivity.reloadLanguage(findViewById(R.id.layout_change_language), pref.getString("currentLang", "vi"));

        findViewById(R.id.vietnamese).setOnClickListener(view -> {
            changeLanguage("vi");
        });
        findViewById(R.id.english).setOnClickListener(view -> {
            changeLanguage("en");
        });

        handleListenLogin();
    }

    /**
     * Saves the code, applies it to the app and the shared language context, then restarts this
     * screen with its own intent so every string is inflated again in the new locale; extras such
     * as isExpired carry over.
     */
    private void changeLanguage(String language) {
        // save change language
        pref.edit().putString("currentLang", language).apply();
        // change language (LanguageUtils)
        LanguageUtils.applyLanguage(new Locale(language));
        // update language context
        SuperActivity.updateLanguage(getApplicationContext());

        LoginActivity.reloadLanguage(findViewById(R.id.layout_change_language), pref.getString("currentLang", "vi"));
        Intent intent = getIntent();
        finish();
        startActivity(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The catch keeps onDestroy from failing if the listener was never registered and
        // unregistrar is still null.
        try {
            unregistrar.unregister();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void handleListenLogin() {
        btn_ForgotPass.setOnClickListener(view -> showDialogForgossPass());
        btn_Login.setOnClickListener(view -> CheckLogin());
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every onStart while the flag is set, so the expiry toast reappears each time the
        // screen comes back to the foreground.
        if (isExpired) {
            ToastUtils.showToastError(LoginActivity.this, R.string.token_expired);
        }
    }

    //--Binding View
    private void inIt() {
        mAppUtils = AppUtils.getInstance(getApplicationContext());
        mHTTPController = HTTPController.getInstance(getApplicationContext());
        // Unlike the other two controllers, this one is given the activity rather than the
        // application context.
        mResponseController = ResponseController.getInstance(this);
        edt_UseName = findViewById(R.id.edt_userName);
        edt_PassWord = findViewById(R.id.edt_passWord);
        btn_Login = findViewById(R.id.btn_login);
        btn_ForgotPass = findViewById(R.id.btnForgotPassw);
        cb_SaveState = findViewById(R.id.checkBox);
        progressBar = findViewById(R.id.pb_login);
        scr_content = findViewById(R.id.scr_content);
        edtTenantCode = findViewById(R.id.edt_tenant_code);
        pref = SharedPreferenceUtils.getDefaultPref(this);
        imgLogo = findViewById(R.id.imgLogo);
    }

    @Override
    protected void attachBaseContext(final Context base) {
        // Wraps the base context with the stored locale before any resources are read, so
        // setContentView already uses the chosen language.
        super.attachBaseContext(LocaleHelper.onAttach(base));

    }

    //--Login
    private void CheckLogin() {
        // The progress bar is shown first, and every early return below hides it again before
        // showing the form.
        mAppUtils.showProgress(true, progressBar);
        edt_UseName.setError(null);
        edt_PassWord.setError(null);
        // Newlines are stripped only from these local copies for the checks; requestLogin reads
        // the EditTexts again.
        String mUserName = edt_UseName.getText().toString().replaceAll("\n", "");
        String mPassWord = edt_PassWord.getText().toString().replaceAll("\n", "");
        String tenantCode = edtTenantCode.getText().toString().replaceAll("\n", "");

        // When the username is "giaovien01" and no tenant code was given, "co" is filled in. It is
        // written into the field as well as the local variable, because requestLogin takes the
        // tenant code from the EditText.
        if ("giaovien01".equals(mUserName) && TextUtils.isEmpty(tenantCode)) {
            edtTenantCode.setText("co");
            tenantCode = "co";
        }

        // Fields are checked in the order tenant code, username, password; only the first failing
        // field gets focus and an error.
        if (TextUtils.isEmpty(tenantCode)) {
            mAppUtils.showProgress(false, progressBar);
            edtTenantCode.requestFocus();
            edtTenantCode.setError(getString(R.string.error_field_required));
            scr_content.setVisibility(View.VISIBLE);
            return;
        }

        if (mUserName.equals("")) {
            mAppUtils.showProgress(false, progressBar);
            edt_UseName.requestFocus();
            edt_UseName.setError(getString(R.string.error_field_required));
            scr_content.setVisibility(View.VISIBLE);
            return;
        }
        // Passwords shorter than six characters are rejected, e.g. "12345" (length 5) fails here
        // and "123456" passes.
        if (mPassWord.equals("") || mPassWord.length() < 6) {
            mAppUtils.showProgress(false, progressBar);
            edt_PassWord.requestFocus();
            edt_PassWord.setError(getString(R.string.error_invalid_password));
            scr_content.setVisibility(View.VISIBLE);
            return;
        }
        // Credentials are saved or cleared before the network check, so the checkbox choice is
        // kept even when the device is offline.
        checkSavePasswordState();
        if (!mHTTPController.isNetworkConnected(getApplicationContext())) {
            mAppUtils.showProgress(false, progressBar);
            ToastUtils.showToastError(this, R.string.toast_no_network);
            mAppUtils.hideSoftKeyboard(getWindow().getDecorView(), this);
            scr_content.setVisibility(View.VISIBLE);
            return;
        }
        // The login request is sent only after FCM hands back a token, which is stored through
        // FirebaseUtils before requestLogin runs; the cancel and failure callbacks only log.
        FirebaseMessaging.getInstance().getToken()
                .addOnSuccessListener(new OnSuccessListener<String>() {
                    @Override
                    public void onSuccess(String token) {

                        LogUtils.d("tokenn received");
                        FirebaseUtils.setToken(token);
                        requestLogin();
                    }
                })
                .addOnCanceledListener(new OnCanceledListener() {
                    @Override
                    public void onCanceled() {
                        LogUtils.d("Canceled");
                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(Exception e) {
                        e.printStackTrace();
                    }
                });
    }

    private void requestLogin() {

        // The Firebase app is initialised before the device id is read. That id fills both
        // installation arguments, and the tenant code falls back to "" if its field is missing.
        FirebaseApp.initializeApp(getApplicationContext());
        final String installationId = FirebaseUtils.getDeviceId();
        POSTLogin postLogin = new POSTLogin(edt_UseName.getText().toString(), edt_PassWord.getText().toString(), 0
                , installationId
                , installationId
                , null == edtTenantCode ? "" : edtTenantCode.getText().toString()
        );

        Call<JsonObject> call = CenterOnlineAPI.getServices().login(postLogin);
        HTTPUtils.postDetail(call, postLogin);

        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // The reply is checked twice: ResponseController.isSuccess judges the HTTP
                // response, and HTTPUtils.isSuccess judges the application result. When the second
                // check fails, this callback only restores the form and hides progress.
                if (mResponseController.isSuccess(response)) {
                    if (!HTTPUtils.isSuccess(LoginActivity.this, response)) {
                        scr_content.setVisibility(View.VISIBLE);
                        mAppUtils.showProgress(false, progressBar);
                        return;
                    }
                    handleLoginResult(response);
                } else {
                    //Login failed
                    scr_content.setVisibility(View.VISIBLE);
                    ToastUtils.showToastError(LoginActivity.this, R.string.str_err);
                    mAppUtils.showProgress(false, progressBar);
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                t.printStackTrace();
                scr_content.setVisibility(View.VISIBLE);
                mAppUtils.showProgress(false, progressBar);
                ToastUtils.showToastWarning(LoginActivity.this, R.string.str_connect_error);
            }
        });
    }

    private void handleLoginResult(Response<JsonObject> response) {
        // The reply's data is parsed into DataLogin, and a null result ends processing here.
        DataLogin dataLogin = ResponseController.getData(DataLogin.class, response);


        if (null == dataLogin) {
            return;
        }

        // A server-reported version above 54 shows the update prompt and stops the login before
        // anything is stored.
        if (dataLogin.getVersion() > 54) {
            promptUpdate();
            return;
        }

        // On a first login the event is still posted, but nothing goes into Realm or the auth
        // header. The returned token goes to PassChangeActivity, and this screen stays open to
        // receive its result.
        if (dataLogin.isFirstLogin()) {
            EventBus.getDefault().postSticky(new EventDataLogin(dataLogin));
            handleFirstLogin(dataLogin.getToken());
            mAppUtils.showProgress(false, progressBar);
            return;
        }

        // Posted sticky so that HomeActivity can still receive the login data after it registers
        // on EventBus.
        EventBus.getDefault().postSticky(new EventDataLogin(dataLogin));
        ToastUtils.showToastText(LoginActivity.this, String.format(getString(R.string.str_open), dataLogin.getUser().getFullname()));

        /**
         * start HomeActivity
         */


        pref.edit().putInt("currentUserId", dataLogin.getUser().getId()).apply();

        // Deletes every stored DataLogin before copying the new one, so Realm holds only the
        // current login. The transaction commits before HomeActivity is started.
        Realm realm = PrRealm.getInstance(this).getDefaultRealm();
        realm.beginTransaction();
        realm.delete(DataLogin.class);
        realm.copyToRealmOrUpdate(dataLogin);
        realm.commitTransaction();

        // The header is the text "Bearer" joined directly to the token. It is kept in the static
        // SuperActivity.auth, stored through DataController and given to CenterOnlineAPI with the
        // current language before Home opens.
        SuperActivity.auth = "Bearer" + dataLogin.getToken();
        DataController.getInstance(this).storeAuthorization(SuperActivity.auth);

        Intent intent = new Intent(getApplicationContext(), HomeActivity.class);
        CenterOnlineAPI.configAuth(SuperActivity.auth, LocaleHelper.getLanguage(this));
        startActivity(intent);
        // Finishing removes the login screen from the back stack, so Back from Home does not
        // return here.
        finish();
    }

    private void handleFirstLogin(String token) {
        Intent intent = new Intent(this, PassChangeActivity.class);
        intent.putExtra(EXTRA_IS_FIRST, true);
        intent.putExtra(EXTRA_TOKEN, token);
        startActivityForResult(intent, REQUEST_CODE_FIRST_LOGIN);
    }

    private void promptUpdate() {
        // The dialog has no cancel button, so the only way out is the confirm action, which opens
        // the store page and then finishes this screen.
        new SweetAlertDialog(LoginActivity.this, SweetAlertDialog.AlertType.SUCCESS)
                .setTitleText(String.format(getString(R.string.has_new_version_need_update), getString(R.string.app_name)))
                .showCancelButton(false)
                .showConfirmButton(true)
                .setConfirmClickListener(dialog -> {
                    final String appPackageName = getPackageName();
                    try {
                        // The market: scheme is tried first; when no app can handle it, the https
                        // store page for the same package is opened instead.
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                    } catch (ActivityNotFoundException anfe) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                    }

                    finish();
                }).show();
    }

    //--Save state
    private void saveState() {

        // Removals in one editor are applied before the puts, so the new username, password,
        // tenant code and checkbox state are what end up stored.
        pref
                .edit()
                .remove("username")
                .remove("password")
                .putString("username", edt_UseName.getText().toString())
                .putString("password", edt_PassWord.getText().toString())
                .putString("tenant_code", null == edtTenantCode ? "" : edtTenantCode.getText().toString())
                .putBoolean("savepass_checked", cb_SaveState.isChecked())
                .apply();
    }

    /**
     * Missing keys give empty fields, and the save checkbox defaults to checked when nothing has
     * been stored yet.
     */
    private void restoreSavedState() {
        String username = pref.getString("username", "");
        String password = pref.getString("password", "");
        String tenantCode = pref.getString("tenant_code", "");

        if (null != edtTenantCode) {
            edtTenantCode.setText(tenantCode);
        }
        edt_UseName.setText(username);
        edt_PassWord.setText(password);
        cb_SaveState.setChecked(pref.getBoolean("savepass_checked", true));
    }

    /**
     * If the box is checked and both fields have text, the form is saved; if either field is
     * empty, the form is refilled from prefs. Unchecking clears only the flag, so the stored
     * username and password remain and are restored on the next launch.
     */
    private void checkSavePasswordState() {
        if (cb_SaveState.isChecked()) {
            if (edt_PassWord.getText().toString().equals("") || edt_UseName.getText().toString().equals("")) {
                restoreSavedState();
            } else {
                saveState();
            }
        } else {
            pref.edit().putBoolean("savepass_checked", false).apply();
        }
    }

    //--Handle Forgot Pass
    private void showDialogForgossPass() {
        // Builds a new dialog and view tree on every tap, and findViewDialog points the shared
        // dialog fields at the newest views.
        View view = View.inflate(this, R.layout.dialog_layout_forgosspass, null);
        dialogForgossPass = new Dialog(this);
        dialogForgossPass.setCancelable(true);

        /*--Size dialog--*/
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        // Starts from the dialog's current window attributes, then overrides width to full screen,
        // height to fit the content and gravity to centre.
        params.copyFrom(dialogForgossPass.getWindow().getAttributes());
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        /*--end--*/
        dialogForgossPass.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogForgossPass.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogForgossPass.getWindow().setAttributes(params);
        dialogForgossPass.setContentView(view);
        findViewDialog(view);
        getPass();
        dialogForgossPass.show();

    }

    private void findViewDialog(View v) {
        pb_forgot = v.findViewById(R.id.Pbarlogin2);
        btn_forgot = v.findViewById(R.id.btn_forgot);
        edt_numberfphone = v.findViewById(R.id.numberphone);
        tv_intro = v.findViewById(R.id.tv_intro);
        btn_confirm = v.findViewById(R.id.btn_confirm);
        ll_pass = v.findViewById(R.id.ll_pass);
        ll_confirm_pass = v.findViewById(R.id.ll_confirm_pass);
        edt_pass = v.findViewById(R.id.edt_pass_new);
        edt_confirm_pass = v.findViewById(R.id.edt_confirm_pass);
        edtForgotTenantCode = v.findViewById(R.id.edt_tenant_code);
    }

    //--send request forgot pass
    public void getPass() {
        // Sets the dialog's first step: the confirm button is hidden, and the tenant code is
        // checked before the phone number.
        btn_confirm.setVisibility(View.GONE);
        tv_intro.setText(getString(R.string.str_info_forgot));
        btn_forgot.setOnClickListener(view -> {
            if (TextUtils.isEmpty(edtForgotTenantCode.getText().toString())) {
                ToastUtils.showToastWarning(this, getString(R.string.please_fill_in_center_code));
                return;
            }
            if (TextUtils.isEmpty(edt_numberfphone.getText().toString())) {
                ToastUtils.showToastWarning(LoginActivity.this, R.string.str_info_forgot);
            } else {
                sentRequestForgot();
            }
        });
    }

    public void sentRequestForgot() {
        // Progress is shown before the connectivity check, and every exit path below hides it
        // again.
        pb_forgot.setVisibility(View.VISIBLE);
        if (!mHTTPController.isNetworkConnected(getApplicationContext())) {
            pb_forgot.setVisibility(View.GONE);
            ToastUtils.showToastWarning(LoginActivity.this, R.string.toast_no_network);
            return;
        }
        String numbersPhone = edt_numberfphone.getText().toString();
        FirebaseApp.initializeApp(getApplicationContext());
        String installationId = FirebaseUtils.getDeviceId();
        // This overload takes the phone number first; sentConfirmCode uses the overload that takes
        // the code last.
        POSTForgot postForgot = new POSTForgot(numbersPhone, 0, installationId);
        postForgot.setTenantCode(edtForgotTenantCode.getText().toString());
        CenterOnlineAPI.getServices().forgotpass(postForgot).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (mResponseController.isSuccess(response)) {
                    int status = mResponseController.getStatus(response);
                    // A failing status keeps the dialog on the phone step so the user can correct
                    // the number.
                    if (!mResponseController.checkStatus(status)) {
                        ToastUtils.showToastWarning(getApplicationContext(), R.string.str_acc_empty);
                        pb_forgot.setVisibility(View.GONE);
                        return;
                    }
                    // Once a code has been sent, the dialog can no longer be dismissed by Back or
                    // by tapping outside, so the flow is not left half-done; it is closed only by
                    // dismiss after the password change succeeds.
                    dialogForgossPass.setCancelable(false);
                    confirmCodeUI();
                    ToastUtils.showToastSuccess(LoginActivity.this, R.string.str_sms_waiting);

                } else {
                    ToastUtils.showToastWarning(LoginActivity.this, "Bạn vui lòng kiểm tra lại tên tài khoản và thử lại, Xin cảm ơn!");
                }
                pb_forgot.setVisibility(View.GONE);
            }


            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                ToastUtils.showToastWarning(LoginActivity.this, R.string.str_connect_error);
                t.printStackTrace();
                pb_forgot.setVisibility(View.GONE);

            }
        });
    }

    //--confirmcode
    public void confirmCodeUI() {
        // Reuses the phone field for the code by clearing it and changing its hint. It also sets
        // the code-step listener on btn_confirm, which confirmPassUI later replaces.
        tv_intro.setText(R.string.str_info_confirm);
        btn_forgot.setVisibility(View.GONE);
        edt_numberfphone.setText("");
        edt_numberfphone.setHint(getString(R.string.str_confirm_code));
        btn_confirm.setVisibility(View.VISIBLE);
        btn_confirm.setOnClickListener(view -> {
            if (TextUtils.isEmpty(edt_numberfphone.getText().toString())) {
                ToastUtils.showToastWarning(LoginActivity.this, R.string.str_required_code);
            } else {
                sentConfirmCode();
            }
        });
    }

    public void sentConfirmCode() {
        pb_forgot.setVisibility(View.VISIBLE);
        if (!mHTTPController.isNetworkConnected(getApplicationContext())) {
            pb_forgot.setVisibility(View.GONE);
            ToastUtils.showToastWarning(LoginActivity.this, R.string.toast_no_network);
            return;
        }
        // In this step the field holds the confirmation code, not a phone number.
        String numbersPhone = edt_numberfphone.getText().toString();
        FirebaseApp.initializeApp(getApplicationContext());
        String installationId = FirebaseUtils.getDeviceId();
        POSTForgot postConfirmCode = new POSTForgot(0, installationId, numbersPhone);
        postConfirmCode.setTenantCode(edtForgotTenantCode.getText().toString());
        CenterOnlineAPI.getServices().comfirmCode(postConfirmCode).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (mResponseController.isSuccess(response)) {
                    int sttusKey = mResponseController.getStatus(response);
                    if (!mResponseController.checkStatus(sttusKey)) {

                        ToastUtils.showToastWarning(LoginActivity.this, R.string.str_acc_empty);
                        pb_forgot.setVisibility(View.GONE);
                        return;
                    }

                    // Expects data.id to be a JSON number, because JsonElement.toString returns
                    // its literal text, e.g. 42 becomes "42" and parses to 42. That id is carried
                    // into the password step.
                    JsonObject obj = response.body().getAsJsonObject("data");
                    int id = Integer.parseInt(obj.get("id").toString());
                    confirmPassUI(id);

                } else {
                    ToastUtils.showToastError(LoginActivity.this, R.string.str_err);
                }

                pb_forgot.setVisibility(View.GONE);
            }


            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                ToastUtils.showToastError(LoginActivity.this, R.string.str_connect_error);
                t.printStackTrace();
                pb_forgot.setVisibility(View.GONE);
            }
        });
    }

    //--confirm pass
    public void confirmPassUI(int id) {

        // Hides the code and tenant fields and shows the two password rows. The tenant code is
        // still read from its hidden field when the request is built.
        tv_intro.setText(getString(R.string.str_change_pass));
        btn_forgot.setVisibility(View.GONE);
        edt_numberfphone.setVisibility(View.GONE);
        edtForgotTenantCode.setVisibility(View.GONE);
        ll_pass.setVisibility(View.VISIBLE);
        ll_confirm_pass.setVisibility(View.VISIBLE);
        btn_confirm.setVisibility(View.VISIBLE);
        btn_confirm.setOnClickListener(v -> {
            // Both passwords must be non-empty and identical before the change request is built
            // with the account id from the code step.
            if (!TextUtils.isEmpty(edt_pass.getText().toString()) && !TextUtils.isEmpty(edt_confirm_pass.getText().toString())) {
                if (!edt_pass.getText().toString().equals(edt_confirm_pass.getText().toString())) {
                    ToastUtils.showToastWarning(LoginActivity.this, R.string.str_required_pass_input_again);
                    return;
                }
                FirebaseApp.initializeApp(getApplicationContext());
                String installationId = FirebaseUtils.getDeviceId();
                POSTChangePassForgot postChangePassForgot = new POSTChangePassForgot(id, edt_pass.getText().toString(), edt_confirm_pass.getText().toString(), 0, installationId);
                postChangePassForgot.setTenantCode(edtForgotTenantCode.getText().toString());
                sentConfirmPass(postChangePassForgot);

            } else {
                ToastUtils.showToastWarning(LoginActivity.this, R.string.str_required_pass_input);
            }
        });
    }

    private void sentConfirmPass(POSTChangePassForgot postChangePassForgot) {
        pb_forgot.setVisibility(View.VISIBLE);
        // A success with a passing status shows a toast and dismisses the dialog. Every other
        // outcome only hides progress and leaves the dialog open on the password step.
        CenterOnlineAPI.getServices().changepass(postChangePassForgot).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (mResponseController.isSuccess(response)) {
                    int status = mResponseController.getStatus(response);

                    if (mResponseController.checkStatus(status)) {

                        ToastUtils.showToastSuccess(LoginActivity.this, R.string.str_passchange_success);
                        pb_forgot.setVisibility(View.GONE);
                        dialogForgossPass.dismiss();

                    } else {
                        mResponseController.checkStatus(status);

                        pb_forgot.setVisibility(View.GONE);
                    }

                } else {

                    pb_forgot.setVisibility(View.GONE);
                }

            }


            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                ToastUtils.showToastError(LoginActivity.this, R.string.str_connect_error);
                pb_forgot.setVisibility(View.GONE);

            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After a successful first-login password change, the password field is cleared so the old
        // password cannot be sent again, and the user signs in with the new one.
        if (requestCode == REQUEST_CODE_FIRST_LOGIN && resultCode == RESULT_OK) {
            edt_PassWord.setText("");
            ToastUtils.showToastSuccess(this, R.string.str_updatepass_success);
        }
    }
}
