/*
 * Carries one ItemClass reference in a public final field set by the constructor.
 */
package vn.renlerio.centeronline.teacher.event;

import vn.renlerio.centeronline.teacher.models.ItemClass;

public class EventClassDetail {
    public final ItemClass itemClass;

    public EventClassDetail(ItemClass itemClass) {
        this.itemClass = itemClass;
    }
}
