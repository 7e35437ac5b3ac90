/*
 * Registers each fragment with the default EventBus in onCreate and unregisters it in onDestroy,
 * so its subscriptions last the whole fragment lifetime, not only while it is visible. The
 * findViewById here works only after a subclass has assigned rootView; called earlier it throws a
 * NullPointerException.
 */
package vn.renlerio.centeronline.teacher.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusException;

/**
 * Base of the app's tab fragments: a tab title for the pager adapters, the inflated rootView with a
 * findViewById on it, and, as SuperActivity does for screens, an EventBus registration so that
 * subscriber methods such as the tabs' OnTimeTableChanged handlers receive events.
 */
public class PrFragment extends Fragment {
    /**
     * Subclasses must set this; every lookup through findViewById goes through it.
     */
    protected View rootView;
    private String fragmentName;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // A fragment that registered itself already, or that has no subscriber method, makes
        // register throw; that is swallowed as in SuperActivity.
        try {
            EventBus.getDefault().register(this);
        } catch (EventBusException e) {
            e.printStackTrace();
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // Only a fragment that did get registered is unregistered, which covers the case where
        // register threw in onCreate.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    public String getFragmentName() {
        // Null until setFragmentName is called.
        return fragmentName;
    }

    public void setFragmentName(String fragmentName) {
        this.fragmentName = fragmentName;
    }

    public Context getFragmentContext() {
        return getContext();
    }

    public <T extends View> T findViewById(int id) {
        return rootView.findViewById(id);
    }
}
