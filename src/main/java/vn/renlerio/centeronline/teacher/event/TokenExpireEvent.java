/*
 * Has no fields; the class alone signals, with no payload.
 */
package vn.renlerio.centeronline.teacher.event;

public class TokenExpireEvent {
    public TokenExpireEvent() {
    }
}
