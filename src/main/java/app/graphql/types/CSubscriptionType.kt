/*
 * Exposes one shared ObjectType named CSubscription, which is built once when the companion object
 * loads.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

class CSubscriptionType {
  companion object {
   @JvmField val type = ObjectType.Builder("CSubscription").build()

    fun getType():ObjectType{
      return this.type
    }
  }
}
