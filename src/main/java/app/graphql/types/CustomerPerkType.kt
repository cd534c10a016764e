/*
 * Provides one shared ObjectType descriptor named CustomerPerk, built with no extra options.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

class CustomerPerkType {
  companion object {
    val type: ObjectType = ObjectType.Builder("CustomerPerk").build()
  }
}
