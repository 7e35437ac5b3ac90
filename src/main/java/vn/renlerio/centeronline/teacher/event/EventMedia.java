package vn.renlerio.centeronline.teacher.event;

import vn.renlerio.centeronline.teacher.models.Media;

/**
 * Constructor takes objectId first, then the Media.
 */
public class EventMedia {
    public final Media media;
    public final int objectId;

    public EventMedia(int objectId, Media media) {
        this.media = media;
        this.objectId = objectId;
    }
}
