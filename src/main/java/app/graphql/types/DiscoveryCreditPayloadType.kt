/*
 * Provides one shared ObjectType descriptor named DiscoveryCreditPayload, built with no extra
 * options.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

class DiscoveryCreditPayloadType {
  companion object {
    val type: ObjectType = ObjectType.Builder("DiscoveryCreditPayload").build()
  }
}
