// Stand-in for the unserved com.github.barteksc.pdfviewer library: told when a document cannot be read.
package com.github.barteksc.pdfviewer.listener;

public interface OnErrorListener {
    void onError(Throwable t);
}
