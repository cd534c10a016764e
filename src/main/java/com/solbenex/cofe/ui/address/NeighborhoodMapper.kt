/*
 * Turns a GraphQL neighborhood into the domain Neighborhood, with a null input giving null. Both
 * the country and city names pass through CountryMapper and getCountryDisplayName.
 */
package com.solbenex.cofe.ui.address

import com.telvinia.address.Neighborhood
import com.solbenex.cofe.ui.country.CountryMapper
import com.solbenex.helpers.getCountryDisplayName
import app.graphql2.GetAddressesByAuthQuery

class NeighborhoodMapper {

    private val countryMapper = CountryMapper()

    fun toNeighborhood(remoteNeighborhood: GetAddressesByAuthQuery.Neighborhood2?): Neighborhood? =
        if (remoteNeighborhood == null) {
            null
        } else {
            val id = remoteNeighborhood.idString
            val countryName = remoteNeighborhood.nameValue.localizedValue
                .let(countryMapper::toCountryModel)
                .getCountryDisplayName()
            // If cityValue, its name or localizedValue is null, let still runs and passes null
            // into toCountryModel.
            val cityName = remoteNeighborhood.cityValue?.name?.localizedValue
                .let(countryMapper::toCountryModel)
                .getCountryDisplayName()

            Neighborhood(id, countryName, cityName)
        }
}
