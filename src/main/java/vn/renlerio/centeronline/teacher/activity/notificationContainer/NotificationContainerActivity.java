/*
 * Opens from a notification passed as a parcelable intent extra and, for homework notifications,
 * shows the homework comment fragment for the notified object. Other types or a missing extra
 * leave the container empty, and a recreated activity relies on the fragment manager to restore
 * what was there.
 */
package vn.renlerio.centeronline.teacher.activity.notificationContainer;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import vn.renlerio.centeronline.teacher.R;
import vn.renlerio.centeronline.teacher.activity.homework.HomeworkCommentFragment;
import vn.renlerio.centeronline.teacher.firebase.NotificationController;
import vn.renlerio.centeronline.teacher.models.notifications.ItemNotification;

public class NotificationContainerActivity extends AppCompatActivity {
    public static final String KEY_ITEM_NOTIFICATION = "item_notification";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification_container);
        ItemNotification notification = null;
        if (getIntent() != null)
            notification = getIntent().getParcelableExtra(KEY_ITEM_NOTIFICATION);
        // After recreation the fragment manager restores the earlier added fragment itself, so
        // adding again would stack a second copy.
        if (notification == null || savedInstanceState != null) return;

        Fragment containerFragment = getFragmentByType(notification);
        if (containerFragment == null) return;

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.notification_container_view, containerFragment);
        // commitNow runs the add immediately instead of queuing it.
        transaction.commitNowAllowingStateLoss();
    }

    private Fragment getFragmentByType(ItemNotification item) {
        int objectType = item.getObjectType();
        // 130: homework notification
        if (objectType != NotificationController.TYPE_HOMEWORK)
            return null;
        HomeworkCommentFragment fragment = new HomeworkCommentFragment();
        Bundle bundle = new Bundle();
        // The notification's object id becomes the homework_id argument.
        bundle.putInt("homework_id", item.getObjectId());
        fragment.setArguments(bundle);
        return fragment;
    }
}
