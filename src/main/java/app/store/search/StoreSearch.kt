/*
 * Carries one search result; every field but name and manufacturer is nullable, so missing ids,
 * images, prices or offers must be handled.
 */
package app.store.search

import app.sections.ReductionPrice
import com.telvinia.country.LocalizableString

data class StoreSearch(
    val id: String?,
    val name: LocalizableString,
    val manufacturer: LocalizableString,
    val image: String?,
    val currency: String?,
    val price: String?,
    val finalPrice: String?,
    val offer: StoreSearchOffer?,
    val reductionPrice: ReductionPrice?,
)
