/*
 * Defines the ID custom scalar, mapped to kotlin.String and shared through two fields.
 */
package app.graphql.types

import com.apollographql.apollo3.api.CustomScalarType

class IdType {
  companion object {
    @JvmField val type: CustomScalarType = CustomScalarType(
        "ID",
        "kotlin.String"
    )
    /**
     * id__ refers to the same instance as type.
     */
    @JvmField val id__: CustomScalarType = type

    fun getType(): CustomScalarType = type
  }
}
