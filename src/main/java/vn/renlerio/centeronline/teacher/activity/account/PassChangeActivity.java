/*
 * Collects the old, new and repeated password, checks them locally, then posts the change with the
 * token from the intent. The checks run in order and stop at the first failure: old password
 * empty, new one shorter than 6 characters, confirmation different. The shared API client is
 * reconfigured with this token before the request. A refused change keeps the screen open for
 * another try.
 */
package vn.renlerio.centeronline.teacher.activity.account;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonObject;
import com.pr.swalert.toast.ToastUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import vn.renlerio.centeronline.teacher.API.CenterOnlineAPI;
import vn.renlerio.centeronline.teacher.API.post.POSTUpdatePassword;
import vn.renlerio.centeronline.teacher.R;
import vn.renlerio.centeronline.teacher.activity.login.LoginActivity;
import vn.renlerio.centeronline.teacher.ultils.utils.HTTPUtils;
import vn.renlerio.centeronline.teacher.ultils.utils.locale.LocaleHelper;

/**
 * Password change that LoginActivity opens when the login reply asks for it (extras
 * EXTRA_IS_FIRST and EXTRA_TOKEN). The teacher is not signed in yet, so this is a plain activity
 * that authorizes with the token it was given. A changed password ends it with RESULT_OK, and the
 * teacher logs in again with the new password.
 */
public class PassChangeActivity extends AppCompatActivity {
    private EditText edtOldPass;
    private EditText edtNewPass;
    private EditText edtConfirmPass;
    private ProgressBar progressBar;
    /**
     * Built once in onCreate and used both to configure the client and for the call itself.
     */
    private String auth;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pass_change);
        setTitle(R.string.screen_pass_change_title);
        edtOldPass = findViewById(R.id.pass_change_old_edt);
        edtNewPass = findViewById(R.id.pass_change_new_edt);
        edtConfirmPass = findViewById(R.id.pass_change_confirm_edt);
        progressBar = findViewById(R.id.pass_change_pb);
        boolean isFirst = getIntent().getBooleanExtra(LoginActivity.EXTRA_IS_FIRST, false);
        // The intro text appears only when EXTRA_IS_FIRST is true; a missing extra counts as
        // false.
        findViewById(R.id.pass_change_intro_tv).setVisibility(isFirst ? View.VISIBLE : View.GONE);
        // Same form as the app's stored authorization: "Bearer" directly followed by the token.
        auth = "Bearer" + getIntent().getStringExtra(LoginActivity.EXTRA_TOKEN);
        findViewById(R.id.pass_change_btn).setOnClickListener(v -> changePassword());
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with the chosen locale, so this screen's strings follow the app
        // language.
        super.attachBaseContext(LocaleHelper.onAttach(newBase));
    }

    private void changePassword() {
        // Passwords are not trimmed: spaces count as characters, both in the length check and in
        // what is sent.
        String oldPass = edtOldPass.getText().toString();
        String newPass = edtNewPass.getText().toString();
        if (oldPass.isEmpty()) {
            edtOldPass.setError(getString(R.string.error_field_required));
            edtOldPass.requestFocus();
            return;
        }
        // The login screen refuses passwords shorter than 6, so a new one must be as long.
        if (newPass.length() < 6) {
            edtNewPass.setError(getString(R.string.error_invalid_password));
            edtNewPass.requestFocus();
            return;
        }
        // Compared exactly, so case and spaces matter; abc123 and abc123 with a trailing space do
        // not match.
        if (!newPass.equals(edtConfirmPass.getText().toString())) {
            edtConfirmPass.setError(getString(R.string.screen_pass_change_mismatch));
            edtConfirmPass.requestFocus();
            return;
        }
        progressBar.setVisibility(View.VISIBLE);
        // The client's Authorization header replaces the call's own, so it is set to this token.
        CenterOnlineAPI.configAuth(auth, LocaleHelper.getLanguage(this));
        POSTUpdatePassword body = new POSTUpdatePassword(oldPass, newPass);
        Call<JsonObject> call = CenterOnlineAPI.getServices().updatePassword(body, auth);
        HTTPUtils.postDetail(call, body);
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                progressBar.setVisibility(View.GONE);
                // On a refusal the screen stays open and the fields keep what was typed.
                if (HTTPUtils.isSuccess(response) && HTTPUtils.isSuccess(PassChangeActivity.this, response)) {
                    setResult(RESULT_OK);
                    finish();
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                progressBar.setVisibility(View.GONE);
                // A connection failure leaves the form as it is, so the same input can be sent
                // again.
                ToastUtils.showToastError(PassChangeActivity.this, R.string.str_connect_error);
            }
        });
    }
}
