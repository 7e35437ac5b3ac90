/*
 * Loads the notification list once when the screen is built, stores every row in Realm and shows
 * them in a RecyclerView whose adapter reads the shared notifications list directly. That list is
 * the only state: getData appends the server's rows to it, onBindViewHolder reads it by position,
 * and open changes one entry in place before saving it again. Each change to what is stored, the
 * first load and each item marked read, is followed by an EventReloadNotification post, always
 * after the Realm write has been committed.
 */
package vn.renlerio.centeronline.teacher.activity;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.pr.swalert.toast.ToastUtils;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import vn.renlerio.centeronline.teacher.API.CenterOnlineAPI;
import vn.renlerio.centeronline.teacher.R;
import vn.renlerio.centeronline.teacher.event.EventReloadNotification;
import vn.renlerio.centeronline.teacher.firebase.NotificationController;
import vn.renlerio.centeronline.teacher.models.POSTNotifications;
import vn.renlerio.centeronline.teacher.models.notifications.ItemNotification;
import vn.renlerio.centeronline.teacher.ultils.utils.DateTimeUtils;
import vn.renlerio.centeronline.teacher.ultils.utils.HTTPUtils;
import vn.renlerio.centeronline.teacher.ultils.utils.locale.LocaleHelper;
import vn.renlerio.centeronline.teacher.ultils.utils.realm.PrRealm;

/**
 * The notification inbox behind the bell: the teacher's notifications from notification/index,
 * unread ones in bold with a dot. They are kept in Realm, where the home badge counts the unread
 * ones. Tapping one opens its target through NotificationController (which also sends
 * notification/read), marks it read here and in Realm, and has the badge recounted.
 */
public class ActivityNotification extends SuperActivity {
    /**
     * Backs the adapter; the adapter must be told after each change (notifyDataSetChanged or
     * notifyItemChanged) or the rows and the count fall out of step.
     */
    private final List<ItemNotification> notifications = new ArrayList<>();
    private RecyclerView rcv;

    @Override
    protected void onCreateChild(Bundle savedInstanceState) {
        setLabel(R.string.screen_notification_title);
        setChildContentView(R.layout.activity_notification);
        rcv = findViewById(R.id.notification_rcv);
        rcv.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is set before the request, so the reply only has to notify it; until then
        // the list is empty.
        rcv.setAdapter(new NotificationAdapter());
        getData();
    }

    private void getData() {
        showProgress(true);
        // No time asks for the newest page; type 0 is every kind of notification.
        POSTNotifications body = new POSTNotifications(null, 0);
        Call<JsonObject> call = CenterOnlineAPI.getServices().getNotifications(body, auth);
        HTTPUtils.postDetail(call, body);
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                showProgress(false);
                // Both checks must pass; on a refused reply the progress is hidden and the list
                // stays as it was, without the empty message.
                if (!HTTPUtils.isSuccess(response) || !HTTPUtils.isSuccess(getThis(), response)) return;
                List<ItemNotification> list = HTTPUtils.getDataList(ItemNotification.class, response);
                // Written to Realm before the badge event below is posted, so the recount sees
                // these rows; copyToRealmOrUpdate replaces rows with the same primary key, so
                // reloading does not add duplicates, and the objects in list stay unmanaged ones
                // that the adapter keeps.
                save(list);
                notifications.addAll(list);
                rcv.getAdapter().notifyDataSetChanged();
                // The empty message appears only when an accepted reply brought no rows.
                if (notifications.isEmpty()) {
                    showDataEmpty(R.string.screen_notification_empty);
                }
                EventBus.getDefault().post(new EventReloadNotification());
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                showProgress(false);
                ToastUtils.showToastError(getThis(), R.string.str_connect_error);
            }
        });
    }

    /**
     * Writes the given rows in one transaction; Realm stores copies, so a later change to an item
     * reaches Realm only through another save.
     */
    private void save(List<ItemNotification> items) {
        Realm realm = PrRealm.getInstance(this).getDefaultRealm();
        realm.beginTransaction();
        realm.copyToRealmOrUpdate(items);
        realm.commitTransaction();
    }

    private void open(int position) {
        ItemNotification item = notifications.get(position);
        // The target opens first, whatever the read state.
        NotificationController.switchIntentFromNoti(item, this);
        // read is an Integer that may be null, and only the value 1 counts as read; null or 0 is
        // set to 1, stored, redrawn and the badge recounted, while an item already read only opens
        // its target.
        if (!Integer.valueOf(1).equals(item.getRead())) {
            item.setRead(1);
            save(Collections.singletonList(item));
            rcv.getAdapter().notifyItemChanged(position);
            EventBus.getDefault().post(new EventReloadNotification());
        }
    }

    private class NotificationAdapter extends RecyclerView.Adapter<NotificationViewHolder> {
        @NonNull
        @Override
        public NotificationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new NotificationViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_notification, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull NotificationViewHolder holder, int position) {
            ItemNotification item = notifications.get(position);
            // The language is read on every bind, so rows show the English title and body only
            // when the app locale is en; any other setting gets the default fields.
            boolean isEnglish = "en".equals(LocaleHelper.getLanguage(ActivityNotification.this));
            holder.title.setText(isEnglish ? item.getTitleEn() : item.getTitle());
            holder.body.setText(isEnglish ? item.getBodyEn() : item.getBody());
            // A row without createdAt shows an empty time instead of formatting null.
            holder.time.setText(item.getCreatedAt() == null ? "" : DateTimeUtils.getFormatedDateTime(DateTimeUtils.dd_MM_yyyy_HH_mm, item.getCreatedAt()));
            // Same rule as open: anything but 1 is unread, giving a bold title and a visible dot.
            boolean unread = !Integer.valueOf(1).equals(item.getRead());
            holder.title.setTypeface(null, unread ? Typeface.BOLD : Typeface.NORMAL);
            holder.unread.setVisibility(unread ? View.VISIBLE : View.GONE);
        }

        @Override
        public int getItemCount() {
            return notifications.size();
        }
    }

    private class NotificationViewHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView body;
        final TextView time;
        final View unread;

        NotificationViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.item_notification_title_tv);
            body = itemView.findViewById(R.id.item_notification_body_tv);
            time = itemView.findViewById(R.id.item_notification_time_tv);
            unread = itemView.findViewById(R.id.item_notification_unread_view);
            itemView.setOnClickListener(v -> {
                // A negative position means the holder is no longer bound to a row.
                if (getAbsoluteAdapterPosition() < 0) return;
                open(getAbsoluteAdapterPosition());
            });
        }
    }
}
