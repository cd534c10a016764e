/*
 * Holds the GraphQL object type descriptor for CountryCurrencyLookupPayload; only its name is set.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

class CountryCurrencyLookupPayloadTypeHolder {
  companion object {
    val type: ObjectType = ObjectType.Builder("CountryCurrencyLookupPayload").build()
  }
}
