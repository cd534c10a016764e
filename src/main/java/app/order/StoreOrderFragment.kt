/*
 * Store order summary holding its status, brand, total, creation time, currency and product lines.
 * The nested types mirror the response shape, with currency and each product carrying a typename
 * beside their shared field groups.
 */
package app.order

import app.graphql.types.StoreOrderStatusName
import com.apollographql.apollo3.api.Fragment
import org.joda.time.DateTime

data class StoreOrderFragment(
    val currentStatus: StoreOrderStatusName,
    val brand: Brand,
    val total: Any,
    val createdAt: DateTime,
    val currency: Currency,
    val products: List<Product>
) : Fragment.Data {

    data class Brand(
        val name: Name
    )

    /**
     * Only the English name is required; the Arabic and Turkish names may be null.
     */
    data class Name(
        val en: String,
        val ar: String?,
        val tr: String?
    )

    data class Currency(
        val __typename: String,
        val currencyFields: CurrencyFields
    )

    /**
     * One order line, pairing a product with its ordered quantity.
     */
    data class Product(
        val product: Product1,
        val quantity: Int
    )

    data class Product1(
        val __typename: String,
        val productFields: ProductFields
    )
}
