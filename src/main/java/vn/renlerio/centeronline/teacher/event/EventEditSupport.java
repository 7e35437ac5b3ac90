/*
 * Holds one final ItemSupport, the same payload type as EventDeleteSupport and EventSupportDetail.
 */
package vn.renlerio.centeronline.teacher.event;

import vn.renlerio.centeronline.teacher.models.support.supportdetail.ItemSupport;

public class EventEditSupport {
    public final ItemSupport support;

    public EventEditSupport(ItemSupport support) {
        this.support = support;
    }
}
