/*
 * Holds a List of Assignment by reference; the final field pins which list, not the list's
 * contents.
 */
package vn.renlerio.centeronline.teacher.event;

import java.util.List;

import vn.renlerio.centeronline.teacher.models.home.Assignment;

public class EventAssignment {
    public final List<Assignment> assignments;

    public EventAssignment(List<Assignment> assignments) {
        this.assignments = assignments;
    }
}
