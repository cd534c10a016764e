/*
 * Carries shipment status text, a colour resource and an optional background drawable.
 */
package app.store

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

data class StoreShipmentStatusViewUiState(val statusText: String, @ColorRes val statusColor: Int, @DrawableRes val statusTextBackground: Int?)
