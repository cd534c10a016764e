/*
 * Display state for one address row; icon holds a drawable resource id.
 */
package app.address

import androidx.annotation.DrawableRes

data class AddressViewItem(
    val id: String,
    val name: String,
    val address: String,
    @DrawableRes val icon: Int,
    val isSelected: Boolean,
    val isValidForDelivery: Boolean,
)
