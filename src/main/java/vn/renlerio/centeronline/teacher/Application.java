/*
 * onCreate stores the application as the static instance, so getInstance returns null until the
 * process's application has been created.
 */
package vn.renlerio.centeronline.teacher;

import com.google.firebase.FirebaseApp;

import vn.renlerio.centeronline.teacher.ultils.utils.locale.LocaleHelper;

/**
 * The process's application object. At start it brings up Firebase (FirebaseUtils asks
 * FirebaseMessaging for the device id from any screen) and applies the chosen language to the
 * application context, as SuperActivity.updateLanguage does when the language changes.
 */
public class Application extends android.app.Application {
    private static Application instance;

    public static Application getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Firebase is initialised before the locale step and before any activity starts, because
        // Firebase calls need a default app to exist.
        FirebaseApp.initializeApp(this);
        LocaleHelper.onAttach(this);
    }
}
