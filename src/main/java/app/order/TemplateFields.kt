/*
 * Holds a template fragment's data: its id, its localized image URL and name, its currency, its
 * country, and its minimum and maximum limits. In every localized type, en is required while ar
 * and tr may be null.
 */
package app.order

import com.apollographql.apollo3.api.Fragment

data class TemplateFields(
    val id: String,
    val imageUrl: ImageUrl,
    val currency: Currency,
    val country: Country,
    val name: Name1,
    val minLimit: Int,
    val maxLimit: Int,
    ) : Fragment.Data {
    data class ImageUrl(
        val en: String,
        val ar: String?,
        val tr: String?,
    )

    /**
     * __typename carries the GraphQL type name alongside the nested currency fields.
     */
    data class Currency(
        val __typename: String,
        val currencyFields: CurrencyFields,
    )

    data class Country(
        val id: String,
        val name: Name,
        val flagPhoto: String?,
    )

    data class Name(
        val en: String,
        val ar: String?,
        val tr: String?,
    )

    data class Name1(
        val en: String,
        val ar: String?,
        val tr: String?,
    )

}
