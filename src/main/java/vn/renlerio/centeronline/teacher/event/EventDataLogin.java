/*
 * Carries one DataLogin reference in a public final field, stored unchecked by the constructor.
 */
package vn.renlerio.centeronline.teacher.event;

import vn.renlerio.centeronline.teacher.models.dataLogin.DataLogin;

public class EventDataLogin {

    public final DataLogin dataLogin;

    public EventDataLogin(DataLogin dataLogin) {
        this.dataLogin = dataLogin;
    }
}
