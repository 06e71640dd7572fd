/*
 * Four kinds of search; the fragment stores a constant's name in its arguments.
 */
package search;

public enum SearchType {
    SIGNALS,

    PATTERNS,

    FIGURES,

    ORDERS;
}
