/*
 * Carries one ItemPost reference, fixed once the constructor has run.
 */
package vn.renlerio.centeronline.teacher.event;

import vn.renlerio.centeronline.teacher.models.ItemPost;

public class EventEditPost {
    public final ItemPost post;

    public EventEditPost(ItemPost post) {
        this.post = post;
    }
}
