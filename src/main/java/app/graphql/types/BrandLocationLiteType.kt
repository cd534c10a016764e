/*
 * Exposes one shared ObjectType named BrandLocationLite, which is built once when the companion
 * object loads.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

class BrandLocationLiteType {
  companion object {
   @JvmField val type = ObjectType.Builder("BrandLocationLite").build()

    fun getType():ObjectType{
      return this.type
    }
  }
}
