/*
 * Single data access type that combines the preferences, network API and database helper
 * contracts.
 */
package com.pr.commentmodule;

import com.pr.commentmodule.data.db.DbHelper;
import com.pr.commentmodule.data.network.ApiHelper;
import com.pr.commentmodule.data.prefs.PreferencesHelper;

public interface DataManager extends PreferencesHelper, ApiHelper, DbHelper {

}
