/*
 * Routes the initial load and all three actions through send, which shows progress, passes the
 * request to HTTPUtils.postDetail and runs a callback only for an accepted reply. The ticket shown
 * lives in support: every detail reply replaces it, and the edit and status actions change it in
 * place, then post that same object to the list. The intent extra wins over the sticky event, and
 * a ticket given by event is drawn at once from its own data before the detail reply redraws it.
 * Every button does nothing while no ticket is loaded.
 */
package vn.renlerio.centeronline.teacher.activity.support;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonObject;
import com.pr.swalert.toast.ToastUtils;

import java8.util.function.Consumer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import vn.renlerio.centeronline.teacher.API.CenterOnlineAPI;
import vn.renlerio.centeronline.teacher.R;
import vn.renlerio.centeronline.teacher.activity.SuperActivity;
import vn.renlerio.centeronline.teacher.event.EventDeleteSupport;
import vn.renlerio.centeronline.teacher.event.EventEditSupport;
import vn.renlerio.centeronline.teacher.event.EventSupportDetail;
import vn.renlerio.centeronline.teacher.models.POSTIdSupport;
import vn.renlerio.centeronline.teacher.models.POSTUpdateSupport;
import vn.renlerio.centeronline.teacher.models.support.supportdetail.ItemSupport;
import vn.renlerio.centeronline.teacher.ultils.utils.DateTimeUtils;
import vn.renlerio.centeronline.teacher.ultils.utils.HTTPUtils;

/**
 * One support ticket: its centre, date, status and text. The text can be edited (support/update),
 * the status changed (support/change-status) and the ticket deleted (support/delete); each change
 * is posted as EventEditSupport or EventDeleteSupport for the ticket list. The ticket comes from
 * SupportAdapter as a sticky EventSupportDetail, or by the "supportId" extra that a notification
 * tap gives; either way it is loaded by its id (support/detail), which tells the server it was read.
 */
public class DetailSupportActivity extends SuperActivity {
    /**
     * Null until the event or a detail reply sets it; a detail reply without a ticket sets it back
     * to null.
     */
    private ItemSupport support;
    private TextView tvCenter;
    private TextView tvDate;
    private TextView tvStatus;
    private EditText edtContent;

    /**
     * Taken once, so that a ticket opened later by id does not show this one.
     */
    @Subscribe(sticky = true)
    public void onEvent(EventSupportDetail event) {
        support = event.detail;
        EventBus.getDefault().removeStickyEvent(event);
    }

    @Override
    protected void onCreateChild(Bundle savedInstanceState) {
        setLabel(R.string.screen_support_detail_title);
        setChildContentView(R.layout.activity_detail_support);
        tvCenter = findViewById(R.id.support_center_tv);
        tvDate = findViewById(R.id.support_date_tv);
        tvStatus = findViewById(R.id.support_status_tv);
        edtContent = findViewById(R.id.support_content_edt);
        findViewById(R.id.support_update_btn).setOnClickListener(v -> updateContent());
        findViewById(R.id.support_status_btn).setOnClickListener(v -> chooseStatus());
        findViewById(R.id.support_delete_btn).setOnClickListener(v ->
                ToastUtils.alertYesNo(this, R.string.screen_support_delete_confirm, isConfirm -> {
                    if (isConfirm) delete();
                }));

        // 0 means no extra; a notification's supportId takes priority over any delivered ticket.
        int supportId = getIntent().getIntExtra("supportId", 0);
        if (supportId != 0) {
            loadDetail(supportId);
        } else if (support != null) {
            // The delivered ticket is shown at once, then loaded again by its id to refresh it.
            showSupport();
            loadDetail(support.getId());
        }
    }

    private void showSupport() {
        tvCenter.setText(support.getCenterName());
        // getDate is a number object; longValue gives the long that the formatter takes.
        tvDate.setText(DateTimeUtils.getFormatedDateTime(DateTimeUtils.dd_MM_yyyy_HH_mm, support.getDate().longValue()));
        // The SupportActivity helper writes the text for the status code into tvStatus.
        SupportActivity.getSupportStatusString(support.getStatus(), tvStatus);
        edtContent.setText(support.getContent());
    }

    private void loadDetail(int supportId) {
        POSTIdSupport body = new POSTIdSupport(supportId);
        send(CenterOnlineAPI.getServices().supportDetailV2(body, auth), body, response -> {
            // A reply without a ticket leaves support null and the screen as it was last drawn.
            support = HTTPUtils.getData(ItemSupport.class, response);
            if (support != null) showSupport();
        });
    }

    private void updateContent() {
        if (support == null) return;
        String content = edtContent.getText().toString().trim();
        // Text that is empty after trimming is refused with a warning, and nothing is sent.
        if (content.isEmpty()) {
            ToastUtils.showToastWarning(this, R.string.label_err_title_empty);
            return;
        }
        POSTUpdateSupport body = new POSTUpdateSupport(content, support.getId());
        send(CenterOnlineAPI.getServices().updateSupportV2(body, auth), body, response -> {
            // The local ticket takes the new text only after the server accepted it; the list
            // receives this same object.
            support.setContent(content);
            EventBus.getDefault().post(new EventEditSupport(support));
            ToastUtils.showToastSuccess(getThis(), R.string.update_successful);
        });
    }

    /**
     * Offers the four statuses in their order 0 to 3 (new, processing, done, closed).
     */
    private void chooseStatus() {
        if (support == null) return;
        String[] statuses = {getString(R.string.str_status_new), getString(R.string.str_status_processing),
                getString(R.string.str_status_done), getString(R.string.str_status_closed)};
        new AlertDialog.Builder(this)
                .setTitle(R.string.str_status)
                .setItems(statuses, (dialog, which) -> changeStatus(which))
                .show();
    }

    private void changeStatus(int status) {
        // Called only from chooseStatus, which has already checked that support is set.
        POSTIdSupport body = new POSTIdSupport(support.getId());
        body.setStatus(status);
        send(CenterOnlineAPI.getServices().changeSupportStatus(body, auth), body, response -> {
            // Both the stored status and the shown text change only after acceptance; a refused
            // change keeps the old status.
            support.setStatus(status);
            SupportActivity.getSupportStatusString(status, tvStatus);
            EventBus.getDefault().post(new EventEditSupport(support));
            ToastUtils.showToastSuccess(getThis(), R.string.update_successful);
        });
    }

    private void delete() {
        if (support == null) return;
        POSTIdSupport body = new POSTIdSupport(support.getId());
        send(CenterOnlineAPI.getServices().deleteSupportV2(body, auth), body, response -> {
            // The ticket list removes the ticket and confirms the deletion.
            EventBus.getDefault().post(new EventDeleteSupport(support));
            // The screen closes only after the event has been posted.
            finish();
        });
    }

    /**
     * Sends a request and hands the reply to onDone when the server accepted it; refusals show
     * the server's message through HTTPUtils.
     */
    private void send(Call<JsonObject> call, Object body, Consumer<Response<JsonObject>> onDone) {
        // Progress is turned off in both callbacks, so each send pairs one show with one hide.
        showProgress(true);
        HTTPUtils.postDetail(call, body);
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                showProgress(false);
                if (HTTPUtils.isSuccess(response) && HTTPUtils.isSuccess(getThis(), response)) {
                    // Retrofit on Android delivers this callback on the main thread, so onDone may
                    // update views.
                    onDone.accept(response);
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                showProgress(false);
                ToastUtils.showToastError(getThis(), R.string.str_connect_error);
            }
        });
    }
}
