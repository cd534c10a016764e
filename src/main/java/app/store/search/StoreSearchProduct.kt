/*
 * Holds a product with localizable name and brand, where image, currency and both prices are
 * nullable strings.
 */
package app.store.search

import com.telvinia.country.LocalizableString

data class StoreSearchProduct(
    val id:String,
    val name:LocalizableString,
    val brand:LocalizableString,
    val image:String?,
    val currency:String?,
    val price:String?,
    val finalPrice:String?
)
