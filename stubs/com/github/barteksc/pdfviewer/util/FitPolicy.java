// Stand-in for the unserved com.github.barteksc.pdfviewer library: how pages are fitted into the view.
package com.github.barteksc.pdfviewer.util;

public enum FitPolicy {
    WIDTH, HEIGHT, BOTH
}
