/*
 * Request with a list of content keys, empty by default; hasKeys is false when the list is empty.
 */
package com.solbenex.cofe.ui.subscription.domain

data class ContentRequest(
    val keys: List<ContentKey> = emptyList()
) {
    val hasKeys
        get() = keys.isNotEmpty()
}
