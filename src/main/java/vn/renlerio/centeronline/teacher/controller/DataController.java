/*
 * Persists login and session values for the app in the default SharedPreferences, as primitives,
 * Gson JSON or a ";"-joined id list, and reads the stored DataLogin row from Realm. A singleton
 * binds the preferences on first creation; every store uses apply, so writes are asynchronous but
 * visible to later reads in this process. Keys are shared constants, so one caller's store is
 * another's get.
 */
package vn.renlerio.centeronline.teacher.controller;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pr.swalert.toast.ToastUtils;

import io.realm.Realm;

import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.List;

import vn.renlerio.centeronline.teacher.models.dataLogin.About;
import vn.renlerio.centeronline.teacher.models.dataLogin.DataLogin;
import vn.renlerio.centeronline.teacher.models.dataLogin.User;
import vn.renlerio.centeronline.teacher.ultils.preference.SharedPreferenceUtils;
import vn.renlerio.centeronline.teacher.ultils.utils.realm.PrRealm;

public class DataController {
	private static volatile DataController instance = null;
	public static final String PREFERENCES_NAME = "logindata";

	public final static String KEY_ACCOUNT = "account";
	public final static String KEY_AUTHORIZATION = "authorization";
	public final static String KEY_ACOUNT_SCHOOL = "acount_school";
	public final static String KEY_STUDENTS = "student";
	public final static String KEY_TENANTS = "tenants";
	public final static String KEY_POS_STUDENTS = "pos_student";
	public final static String KEY_POS_TENANT = "pos_tenant";
	public static final String KEY_ANNOUCEMENT = "annoucement";
	public static final String KEY_ABOUT_URL = "about_url";
	public static final String KEY_COUNT_NOTI = "count_noti";
	public static final String KEY_VERSION_CODE = "version_code";
	public static final String KEY_IS_LOGGEDIN = "isLoggedIn";
	public static final String KEY_SUPPORT_TYPE = "support_type";
	public static final String KEY_IS_PARENT = "is_parent";
	public static final String KEY_RUNNING_APP = "running_app";
	public static final String KEY_LAST_TIME_GET_NOTIFICATION = "lt_get_noti";
	public static final String KEY_COURSE_SELECT = "course_select";

	
	private SharedPreferences preferences;
	private static Context mContext;

	public static DataController getInstance(Context context) {
		// The static context is replaced on every call, but the preferences stay bound to the
		// context of the first call.
		mContext = context;
		if (instance == null) {
			synchronized (DataController.class) {
				if (instance == null) {
					instance = new DataController(context);
				}
			}
		}
		return instance;
	}

	public void setLogin(boolean login) {
		preferences.edit().putBoolean(KEY_IS_LOGGEDIN, login).apply();
	}

	public boolean isLoggedIn()
	{
		return preferences.getBoolean(KEY_IS_LOGGEDIN,false);
	}

	private DataController(Context context) {
		preferences = SharedPreferenceUtils.getDefaultPref(context);
	}

	public void clear() {
		// Removes every key in the preferences file, including the login flag, password and
		// read-announcement list.
		preferences.edit().clear().apply();
	}

	public static final String TAG = DataController.class.getCanonicalName();

	public void storeCourseSelectId(int courseId){
		preferences.edit().putInt(KEY_COURSE_SELECT,courseId).apply();
	}

	public int getCourseSelectId(){
		return preferences.getInt(KEY_COURSE_SELECT,0);
	}

	public void storePass(String pass) {
		preferences.edit().putString("password", pass).apply();
	}
	public String getPass() {
		return preferences.getString("password", "");
	}

	public void storeCountNewNoti(int count) {
		preferences.edit().putInt(KEY_COUNT_NOTI, count).apply();
	}

	public int getCountNewNoti() {
		return preferences.getInt(KEY_COUNT_NOTI, 0);
	}

	public void storeVersionCode(int versonCode) {
		preferences.edit().putInt(KEY_VERSION_CODE, versonCode).apply();
	}

	public int getVersionCOde() {
		return preferences.getInt(KEY_VERSION_CODE, 0);
	}

	public void storeLastTimeGetNotifications(long time) {
		preferences.edit().putLong(KEY_LAST_TIME_GET_NOTIFICATION, time).apply();
	}

	public long getLastTimeGetNotifications() {
		return preferences.getLong(KEY_LAST_TIME_GET_NOTIFICATION, 0);
	}

	public void storeAuthorization(String authorization) {
		preferences.edit().putString(KEY_AUTHORIZATION, authorization).apply();
	}

	public String getStoredAuthorization() {
		return preferences.getString(KEY_AUTHORIZATION, "");
	}

	public void storeAccountSchool(String accountSchool) {
		preferences.edit().putString(KEY_ACOUNT_SCHOOL, accountSchool).apply();
	}

	public String getStoredAccountSchool() {
		return preferences.getString(KEY_ACOUNT_SCHOOL, "");
	}

	public void storeIsParent(int isParent) {
		preferences.edit().putInt(KEY_IS_PARENT, isParent).apply();
	}

	public int isParent(){
        // Returns 1 when nothing has been stored yet.
        return preferences.getInt(KEY_IS_PARENT,1);
    }

	public void storeIsRunningApp(boolean isRunning) {
		preferences.edit().putBoolean(KEY_RUNNING_APP, isRunning).apply();
	}

	public boolean isRunningApp(){
        return preferences.getBoolean(KEY_RUNNING_APP,false);
    }

	public void storeAccountInfo(User account) {
		Gson gson = new Gson();
		preferences.edit().putString(KEY_ACCOUNT, gson.toJson(account)).apply();
	}

	public User getStoredAccountInfo() {
		// With no stored account, "{}" parses to a User with default fields instead of null.
		String userString = preferences.getString(KEY_ACCOUNT, "{}");
		Gson gson = new Gson();
		return gson.fromJson(userString, User.class);
	}

	public void storePostionStudent(int pos) {
		preferences.edit().putInt(KEY_POS_STUDENTS, pos).apply();
	}

	public int getPostionsStudent() {
		return preferences.getInt(KEY_POS_STUDENTS, 0);
	}


	public void storePostionTenant(int pos) {
		preferences.edit().putInt(KEY_POS_TENANT, pos).apply();
	}

	public int getPostionsTenant() {
		return preferences.getInt(KEY_POS_TENANT, 0);
	}

	public void storeAbout(List<About> about) {
		Gson gson = new Gson();
		preferences.edit().putString(KEY_ABOUT_URL, gson.toJson(about)).apply();
	}

	public List<About> getAboutInfo() {
		// Any parse failure is logged and turned into null; the "{}" default is a JSON object, not
		// a list, so callers must expect null when nothing was stored.
		try {
			Type listType = new TypeToken<List<About>>() {
			}.getType();
			return new Gson().fromJson(
					preferences.getString(KEY_ABOUT_URL, "{}"), listType);
		}catch (Exception e){
			ToastUtils.logException(e);
			return null;
		}
	}

	public Integer[] getReadAnnouncement() {
		String s = preferences.getString("readAnnouncement", "");
		// TextUtils.split gives an empty array for an empty string, so no stored ids means an
		// empty result; a non-numeric entry makes parseInt throw.
		String[] array = TextUtils.split(s, ";");
		Integer[] intArray = new Integer[array.length];
		for(int i = 0; i < array.length; i++) {
			intArray[i] = Integer.parseInt(array[i]);
		}
		return intArray;
	}

	public void addReadAnnouncement(int id) {
		// Ids are appended without a duplicate check: "3;7" plus 9 becomes "3;7;9", and adding 7
		// again stores it twice.
		Integer[] s = getReadAnnouncement();
		Integer[] n = addElement(s, id);
		String d = TextUtils.join(";", n);
		preferences.edit().putString("readAnnouncement", d).apply();
	}

	public static Integer[] addElement(Integer[] a, int e) {
		// Grows the array by one slot and puts the new id last; the input array is left unchanged.
		a = Arrays.copyOf(a, a.length + 1);
		a[a.length - 1] = e;
		return a;
	}

	public static DataLogin getDataLogin(Context context) {
		Realm realmPrimary = PrRealm.getInstance(context).getDefaultRealm();


		// Only the first DataLogin row is read; null when none is stored.
		DataLogin dataLogin = realmPrimary.where(DataLogin.class).findFirst();
		if (dataLogin != null) {
			// copyFromRealm returns a detached copy that does not depend on the Realm instance
			// staying open.
			return realmPrimary.copyFromRealm(dataLogin);
		}

		return null;
	}
}
