// Stand-in for the unserved org.wordpress.aztec library: the formats the stand-in toolbar offers.
package org.wordpress.aztec;

public enum AztecTextFormat implements ITextFormat {
    /**
     * Holds three formats, whereas the library's enum also has headings, lists, quote and others.
     */
    FORMAT_BOLD, FORMAT_ITALIC, FORMAT_UNDERLINE
}
