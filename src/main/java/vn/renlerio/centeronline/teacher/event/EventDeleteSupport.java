/*
 * Holds one ItemSupport, named detail, in a public final field set once at construction.
 */
package vn.renlerio.centeronline.teacher.event;

import vn.renlerio.centeronline.teacher.models.support.supportdetail.ItemSupport;

public class EventDeleteSupport {
    public final ItemSupport detail;

    public EventDeleteSupport(ItemSupport detail) {
        this.detail = detail;
    }
}
