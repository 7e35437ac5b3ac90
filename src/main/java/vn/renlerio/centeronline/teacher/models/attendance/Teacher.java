package vn.renlerio.centeronline.teacher.models.attendance;

import java.io.Serializable;

/**
 * A teacher of an absent session. Nothing reads its fields yet; Serializable because
 * AbsentTimetable is.
 */
public class Teacher implements Serializable {
}
