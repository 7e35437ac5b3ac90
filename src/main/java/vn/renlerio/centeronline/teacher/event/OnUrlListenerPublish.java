/*
 * Hands over one UrlListener object through a public final field set by the constructor.
 */
package vn.renlerio.centeronline.teacher.event;

import vn.renlerio.centeronline.teacher.ultils.UrlListener;

public class OnUrlListenerPublish {
    public final UrlListener urlListener;

    public OnUrlListenerPublish(UrlListener urlListener) {
        this.urlListener = urlListener;
    }
}
