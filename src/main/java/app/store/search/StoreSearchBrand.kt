/*
 * Holds one brand with a string id, localizable name and optional image.
 */
package app.store.search

import com.telvinia.country.LocalizableString

data class StoreSearchBrand(val id: String, val name: LocalizableString, val image: LocalizableString?)
