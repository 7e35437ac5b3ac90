// Stand-in for the unserved org.wordpress.aztec library: connects a formatting toolbar to its editor.
package org.wordpress.aztec;

import org.wordpress.aztec.toolbar.AztecToolbar;
import org.wordpress.aztec.toolbar.IAztecToolbarClickListener;

public class Aztec {
    /**
     * Returns nothing, whereas the library returns an Aztec for chained setup.
     */
    public static void with(AztecText visualEditor, AztecToolbar toolbar, IAztecToolbarClickListener listener) {
        toolbar.setEditor(visualEditor, listener);
    }
}
