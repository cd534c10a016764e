/*
 * Exposes one shared ObjectType named GiftCardTemplate, which is built once when the companion
 * object loads.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

class GiftCardTemplateType {
  companion object {
   @JvmField val type = ObjectType.Builder("GiftCardTemplate").build()

    fun getType():ObjectType{
      return this.type
    }
  }
}
