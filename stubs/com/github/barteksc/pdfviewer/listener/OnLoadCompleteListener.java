// Stand-in for the unserved com.github.barteksc.pdfviewer library: told the page count once a document is read.
package com.github.barteksc.pdfviewer.listener;

public interface OnLoadCompleteListener {
    void loadComplete(int nbPages);
}
