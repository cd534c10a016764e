/*
 * Exposes a schema descriptor for the NotificationSettings GraphQL object type.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

class NotificationSettingsType {
  companion object {
    val type: ObjectType = ObjectType.Builder("NotificationSettings").build()
  }
}
