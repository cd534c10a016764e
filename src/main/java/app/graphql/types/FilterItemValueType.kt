/*
 * Exposes one shared ObjectType named FilterItemValue, which is built once when the companion
 * object loads.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

class FilterItemValueType {
  companion object {
   @JvmField val type = ObjectType.Builder("FilterItemValue").build()

    fun getType():ObjectType{
      return this.type
    }
  }
}
