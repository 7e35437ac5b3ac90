package vn.renlerio.centeronline.teacher.event;

import vn.renlerio.centeronline.teacher.models.Media;

/**
 * Constructor takes objectId first, then the Media, named supportFile.
 */
public class EventMedia {
    public final Media supportFile;
    public final int objectId;

    public EventMedia(int objectId, Media supportFile) {
        this.supportFile = supportFile;
        this.objectId = objectId;
    }
}
