/*
 * Error sink that both response callbacks report every failure to.
 */
package vn.renlerio.centeronline.teacher.API;

public interface BaseCallback {
    void onError(String message);
}
