/*
 * Holds a search category's id, localizable name and optional localizable image.
 */
package app.store.search

import com.telvinia.country.LocalizableString

data class StoreSearchCategory(
    val id: String,
    val name: LocalizableString,
    val image: LocalizableString?
)
