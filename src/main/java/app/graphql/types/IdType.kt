package app.graphql.types

import com.apollographql.apollo3.api.CustomScalarType

/**
 * Maps the GraphQL ID scalar to kotlin.String on the client side.
 */
class IdType {
  companion object {
    private val type: CustomScalarType = CustomScalarType(
        "ID",
        "kotlin.String"
    )

    fun getType(): CustomScalarType = type
  }
}
