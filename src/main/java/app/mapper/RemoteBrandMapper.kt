/*
 * Converts a nullable remote brand fragment into the app's Brand model. A null input gives a
 * default Brand(). Otherwise missing images fall back to empty strings, and the localized name and
 * description go through toFormattedName. Fee and minimum-amount fields are parsed from their
 * string forms.
 */
package app.mapper

import app.feed.Brand
import app.order.CommonBrandFields
import com.solbenex.cofe.ui.country.toFormattedName

class RemoteBrandMapper {
    fun mapBrand(remoteBrand: CommonBrandFields?): Brand {
        if (remoteBrand == null) return Brand()

        // Fees and minimums are stringified and passed through toDoubleOrNull(); a null amount becomes the
        // text "null" before toDoubleOrNull() sees it.
        return Brand(
            id = remoteBrand.id,
            logoImage = remoteBrand.favicon ?: "",
            name = toFormattedName(remoteBrand.name.localized),
            profileImage = remoteBrand.profilePhoto ?: "",
            description = toFormattedName(remoteBrand.brandDescription?.localized),
            deliveryFee = remoteBrand.deliveryFee.toString().toDoubleOrNull(),
            expressDeliveryFee = remoteBrand.expressDeliveryFee.toString().toDoubleOrNull(),
            minimumDeliveryOrderAmount = remoteBrand.minimumDeliveryOrderAmount.toString().toDoubleOrNull(),
            minimumExpressDeliveryOrderAmount = remoteBrand.minimumExpressDeliveryOrderAmount.toString().toDoubleOrNull()
        )
    }
}
