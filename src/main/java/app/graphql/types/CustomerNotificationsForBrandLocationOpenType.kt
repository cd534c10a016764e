/*
 * Provides one shared ObjectType descriptor named CustomerNotificationsForBrandLocationOpen
 * through the companion's type property.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

class CustomerNotificationsForBrandLocationOpenType {
  companion object {
    val type = ObjectType.Builder("CustomerNotificationsForBrandLocationOpen").build()
  }
}
