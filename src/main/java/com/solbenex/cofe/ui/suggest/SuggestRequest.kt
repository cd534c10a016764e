/*
 * Holds the suggestion form input, with empty defaults that start out invalid.
 */
package com.solbenex.cofe.ui.suggest

internal data class SuggestRequest(
    val name: String = "",
    val location: String = "",
    val isOwner: Boolean? = null
) {

    /**
     * Lengths must exceed minLength, so "abc" passes and "ab" fails.
     */
    fun isValid() =
        name.length > minLength && location.length > minLength && isOwner != null

    private companion object {
        private const val minLength = 2
    }
}
