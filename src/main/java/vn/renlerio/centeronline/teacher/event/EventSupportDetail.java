/*
 * Carries one ItemSupport reference, stored as given, in the public final field detail.
 */
package vn.renlerio.centeronline.teacher.event;

import vn.renlerio.centeronline.teacher.models.support.supportdetail.ItemSupport;

public class EventSupportDetail {
    public final ItemSupport detail;

    public EventSupportDetail(ItemSupport detail) {
        this.detail = detail;
    }
}
