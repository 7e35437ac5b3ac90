/*
 * Callback that receives a URL string through its single onLoadUrl method.
 */
package vn.renlerio.centeronline.teacher.ultils;

public interface UrlListener {
    void onLoadUrl(String url);
}
