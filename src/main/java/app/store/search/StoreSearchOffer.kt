/*
 * Holds an offer's fields, all nullable: id, type, tag colour, and localizable tag, description
 * and icon.
 */
package app.store.search

import com.telvinia.country.LocalizableString

data class StoreSearchOffer(
    val id:String?,
    val offerType:String?,
    val tagColor:String?,
    val offerTag:LocalizableString?,
    val offerDesc:LocalizableString?,
    val offerIcon:LocalizableString?
)
