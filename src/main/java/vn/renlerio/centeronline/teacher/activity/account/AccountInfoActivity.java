/*
 * Prefills four edit fields from dataLogin's user and, on save, sends the trimmed values; only
 * after the server accepts them are they written into the same dataLogin object, stored in Realm
 * and reposted. A refused or failed request leaves both the shared object and the stored copy
 * untouched. The username is shown but never sent.
 */
package vn.renlerio.centeronline.teacher.activity.account;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.pr.swalert.toast.ToastUtils;

import io.realm.Realm;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import vn.renlerio.centeronline.teacher.API.CenterOnlineAPI;
import vn.renlerio.centeronline.teacher.R;
import vn.renlerio.centeronline.teacher.activity.SuperActivity;
import vn.renlerio.centeronline.teacher.event.EventDataLogin;
import vn.renlerio.centeronline.teacher.models.POSTUpdateInformation;
import vn.renlerio.centeronline.teacher.models.dataLogin.User;
import vn.renlerio.centeronline.teacher.ultils.GlideHelper;
import vn.renlerio.centeronline.teacher.ultils.utils.HTTPUtils;
import vn.renlerio.centeronline.teacher.ultils.utils.realm.PrRealm;

/**
 * The teacher's account, opened from the drawer header (request 13): shows the user of the login
 * data and saves an edit of name, email, phone and address through update-information. After a
 * save the stored login data and the sticky EventDataLogin carry the edit, and RESULT_OK makes the
 * opening screen refresh its drawer header.
 */
public class AccountInfoActivity extends SuperActivity {
    private EditText edtFullname;
    private EditText edtEmail;
    private EditText edtPhone;
    private EditText edtAddress;

    @Override
    protected void onCreateChild(Bundle savedInstanceState) {
        setLabel(R.string.screen_account_title);
        setChildContentView(R.layout.activity_account_info);
        ImageView ivAvatar = findViewById(R.id.account_avatar_iv);
        TextView tvUsername = findViewById(R.id.account_username_tv);
        edtFullname = findViewById(R.id.account_fullname_edt);
        edtEmail = findViewById(R.id.account_email_edt);
        edtPhone = findViewById(R.id.account_phone_edt);
        edtAddress = findViewById(R.id.account_address_edt);

        // dataLogin must hold a user here; null fields of it show as empty text.
        User user = dataLogin.getUser();
        GlideHelper.load(this, user.getAvatar()).into(ivAvatar);
        tvUsername.setText(user.getUsername());
        edtFullname.setText(user.getFullname());
        edtEmail.setText(user.getEmail());
        edtPhone.setText(user.getPhone());
        edtAddress.setText(user.getAddress());

        findViewById(R.id.account_save_btn).setOnClickListener(v -> save());
    }

    private void save() {
        // Values are trimmed once here, and the same strings are sent and later stored, so edits
        // typed while the request runs are ignored.
        String fullname = edtFullname.getText().toString().trim();
        String email = edtEmail.getText().toString().trim();
        String phone = edtPhone.getText().toString().trim();
        String address = edtAddress.getText().toString().trim();
        // Only the full name is required; email, phone and address may be sent empty.
        if (TextUtils.isEmpty(fullname)) {
            edtFullname.setError(getString(R.string.error_field_required));
            edtFullname.requestFocus();
            return;
        }
        showProgress(true);
        POSTUpdateInformation body = new POSTUpdateInformation(fullname, email, phone, address);
        Call<JsonObject> call = CenterOnlineAPI.getServices().updateInfomation(body, auth);
        HTTPUtils.postDetail(call, body);
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                showProgress(false);
                if (!HTTPUtils.isSuccess(response) || !HTTPUtils.isSuccess(getThis(), response)) return;
                // The local user changes only after acceptance, so no value the server refused is
                // shown or stored.
                User user = dataLogin.getUser();
                user.setFullname(fullname);
                user.setEmail(email);
                user.setPhone(phone);
                user.setAddress(address);
                Realm realm = PrRealm.getInstance(getThis()).getDefaultRealm();
                realm.beginTransaction();
                // The whole login data is written back, so a later read from Realm sees the edited
                // user.
                realm.copyToRealmOrUpdate(dataLogin);
                realm.commitTransaction();
                // Posted sticky so a screen that subscribes later still receives the edited login
                // data.
                EventBus.getDefault().postSticky(new EventDataLogin(dataLogin));
                ToastUtils.showToastSuccess(getThis(), R.string.update_successful);
                // RESULT_OK is set only here; leaving any other way returns without it.
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                showProgress(false);
                ToastUtils.showToastError(getThis(), R.string.str_connect_error);
            }
        });
    }
}
