/*
 * Callback that KeyboardHeightProvider fires whenever its measured height differs from the last
 * one.
 */
package com.pr.commentmodule.utils.keyboard;

/**
 * Told the soft keyboard's height in pixels (0 when hidden) and the screen orientation.
 */
public interface KeyboardHeightObserver {
    void onKeyboardHeightChanged(int height, int orientation);
}
