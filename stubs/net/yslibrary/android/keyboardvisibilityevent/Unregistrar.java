// Stand-in for the unserved keyboardvisibilityevent 2.x library: stops a registered keyboard listener.
package net.yslibrary.android.keyboardvisibilityevent;

public interface Unregistrar {
    void unregister();
}
