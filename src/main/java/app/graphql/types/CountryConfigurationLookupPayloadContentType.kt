/*
 * Holds the schema object type descriptor for CountryConfigurationLookupPayloadContent, built with
 * no further settings.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

class CountryConfigurationLookupPayloadContentType {
  companion object {
    val schemaType: ObjectType = ObjectType.Builder("CountryConfigurationLookupPayloadContent").build()
  }
}
