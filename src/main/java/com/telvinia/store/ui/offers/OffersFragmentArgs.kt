/*
 * Reads offerId from a bundle, turning an absent one into empty text, and builds the
 * offers-to-filter-and-sort action with no arguments.
 */
package com.telvinia.store.ui.offers

import android.os.Bundle
import androidx.navigation.NavArgs
import com.solbenex.R
import com.telvinia.store.StoreNavAction

data class OffersFragmentArgs(val offerId: String) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = OffersFragmentArgs(bundle.getString("offerId").orEmpty())
    }
}

object OffersDirections {
    fun toOffers() = StoreNavAction(R.id.action_storeOffersFragment_to_storeOfferFilterAndSortFragment)
}
