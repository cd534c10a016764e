/*
 * Builds the OtpAvailableCountries ObjectType once, then hands that same instance to each
 * getOperation call.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

class OtpAvailableCountriesQuery {
  companion object {
    private val operation: ObjectType = ObjectType.Builder("OtpAvailableCountries").build()

    fun getOperation(): ObjectType = operation
  }
}
