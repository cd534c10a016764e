/*
 * Empty final class with only a public no-argument constructor and no state.
 */
package com.solbenex.cofe.ui.search;

public final class SearchPlaceholder{

    public SearchPlaceholder() {
    }
}
