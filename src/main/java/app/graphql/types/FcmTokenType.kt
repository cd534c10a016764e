/*
 * Holds the FCMToken GraphQL object type; type exposes it as a Java static field.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

/**
 * FCMToken entity
 */
class FcmTokenType {
  companion object {
    val fcmTokenType: ObjectType = ObjectType.Builder("FCMToken").build()
    @JvmField val type: ObjectType = fcmTokenType
  }
}
