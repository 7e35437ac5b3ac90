// Stand-in for the unserved com.thoughtbot.expandablerecyclerview library: told of a tap on a group row.
package com.thoughtbot.expandablerecyclerview.listeners;

public interface OnGroupClickListener {
    /** flatPos is the group row's adapter position; returning true keeps the group from expanding or collapsing. */
    boolean onGroupClick(int flatPos);
}
