/*
 * Holds one product's data as the typed result of an Apollo GraphQL fragment, with nested classes
 * mirroring each nested selection; nullable properties may be absent.
 */
package app.order

import app.graphql.types.StatusType
import com.apollographql.apollo3.api.Fragment

data class ProductFields(
    val id: String,
    val name: Name,
    val status: StatusType?,
    val price: Any?,
    val description: Description?,
    val compareAtPrice: Any?,
    val costPerItem: Any?,
    val warranty: Int?,
    val returnPolicy: ReturnPolicy?,
    val express: Boolean?,
    val currency: Currency,
    val images: List<Image>,
    val inventories: List<Inventory>,
    val stock: Int?,
    val cashOnDelivery: Boolean?,
    val brand: Brand
) : Fragment.Data {
    /**
     * English text is required, while Arabic and Turkish may be null.
     */
    data class Name(
        val en: String,
        val ar: String?,
        val tr: String?
    )

    data class Description(
        val en: String,
        val ar: String?,
        val tr: String?
    )

    data class ReturnPolicy(
        val id: String,
        val name: String?,
        val returnable: Boolean,
        val description: Description1,
        val returnTimeFrame: Int?
    )

    /**
     * Currency data is held in a CurrencyFields value inside this wrapper.
     */
    data class Currency(
        val __typename: String,
        val currencyFields: CurrencyFields
    )

    data class Image(
        val id: String,
        val url: String
    )

    /**
     * Quantity here is per pickup location, separate from the nullable top-level stock.
     */
    data class Inventory(
        val id: String,
        val quantity: Int,
        val pickupLocation: PickupLocation
    )

    data class Brand(
        val id: String,
        val name: Name1,
        val country: Country?
    )

    /**
     * Same shape as Description but a distinct type, so one cannot be passed as the other.
     */
    data class Description1(
        val en: String,
        val ar: String?,
        val tr: String?
    )

    data class PickupLocation(
        val name: String,
        val latitude: Double,
        val longitude: Double
    )

    data class Name1(
        val en: String,
        val ar: String?,
        val tr: String?
    )

    data class Country(
        val isoCode: String?
    )
}
