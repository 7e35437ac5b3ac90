// Stand-in for the unserved org.wordpress.aztec library: a text format a toolbar button applies.
package org.wordpress.aztec;

public interface ITextFormat {
}
