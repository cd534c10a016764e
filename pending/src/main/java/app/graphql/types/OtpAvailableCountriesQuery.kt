package app.graphql.types

import com.apollographql.apollo3.api.k1_2

class OtpAvailableCountriesQuery {
  companion object {
    /**
     * Built once when the companion object initializes, so every getOperation call returns this
     * same instance.
     */
    private val operation: k1_2 = k1_2.a_2("OtpAvailableCountries").a()

    fun getOperation(): k1_2 = operation
  }
}
