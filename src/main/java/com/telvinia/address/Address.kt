/*
 * Models the selectable addresses: the current location, a recent location and a saved customer
 * address, each a data subclass of one sealed base. Each subclass reports a fixed numeric type
 * code of 0, 1 or 2 and whether it is deliverable, and only the customer address can be, under a
 * per-country neighbourhood rule.
 */
package com.telvinia.address

import geo.GeoPoint

/**
 * isSelected is mutable and is not in any subclass constructor, so data-class equals, hashCode and
 * copy ignore it, and it starts false.
 */
sealed class Address(
    open val id: String,
    open val title: String,
    open val location: GeoPoint,
    open val description: String? = null,
    open val countryCode: String,
    open val city: String,
    var isSelected: Boolean = false,
) {
    abstract val addressType: Int
    abstract val isDeliverable: Boolean

    data class CurrentLocationAddress(
        override val title: String,
        override val location: GeoPoint,
        override val description: String? = null,
        override val countryCode: String,
        override val city: String,
    ) : Address(ID_CURRENT_LOCATION, title, location, description, countryCode, city) {
        override val addressType: Int
            get() = 0
        override val isDeliverable: Boolean
            get() = false
    }

    data class RecentLocationAddress(
        override val title: String,
        override val location: GeoPoint,
        override val description: String? = null,
        override val countryCode: String,
        override val city: String,
    ) : Address(ID_RECENT_LOCATION, title, location, description, countryCode, city) {
        override val addressType: Int
            get() = 1
        override val isDeliverable: Boolean
            get() = false
    }

    /**
     * Unlike the other two subclasses, this one takes its own id and passes it to the base, and
     * city defaults to an empty string.
     */
    data class CustomerLocationAddress(
        override val id: String,
        override val title: String,
        override val description: String? = null,
        override val location: GeoPoint,
        val type: AddressType = AddressType.Custom,
        override val countryCode: String,
        val neighborhood: Neighborhood? = null,
        var isValidForDelivery: Boolean = true,
        val components: List<AddressComponent> = emptyList(),
        override val city: String = "",
    ) : Address(id, title, location, description, countryCode, city) {
        /**
         * For example, countryCode "KW" with a null neighborhood is not deliverable, while "US" is
         * deliverable with or without one; the match is exact, so "kw" counts as outside the list.
         */
        private fun isInNeighbourhoodCountry(): Boolean = NEIGHBOURHOOD_COUNTRIES.contains(countryCode)

        override val addressType: Int
            get() = 2

        // In neighbourhood countries an address is only deliverable once a neighbourhood is set.
        override val isDeliverable: Boolean
            get() = !isInNeighbourhoodCountry() || neighborhood != null
    }

    companion object {
        const val ID_CURRENT_LOCATION = "ID_CURRENT_LOCATION"
        const val ID_RECENT_LOCATION = "ID_RECENT_LOCATION"
        val NEIGHBOURHOOD_COUNTRIES = arrayOf("KW", "TR")
    }
}
