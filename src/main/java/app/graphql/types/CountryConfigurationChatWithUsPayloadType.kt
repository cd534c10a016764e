/*
 * Holds one ObjectType descriptor named CountryConfigurationChatWithUsPayload, built once in the
 * companion object.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

class CountryConfigurationChatWithUsPayloadType {
  companion object {
    val type: ObjectType = ObjectType.Builder("CountryConfigurationChatWithUsPayload").build()
  }
}
