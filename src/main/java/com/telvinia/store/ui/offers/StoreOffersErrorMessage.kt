/*
 * Holds an error's title and message, both defaulting to empty strings.
 */
package com.telvinia.store.ui.offers

data class StoreOffersErrorMessage(
    val title: String = "",
    val message: String = ""
)
