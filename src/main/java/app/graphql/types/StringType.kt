package app.graphql.types

import com.apollographql.apollo3.api.CustomScalarType

/**
 * Maps the GraphQL scalar "String" to kotlin.String, using one shared instance.
 */
class StringType {
    companion object {
        private val stringType = CustomScalarType(
          "String",
          "kotlin.String",
        )
        public fun getStringType(): CustomScalarType = stringType
    }
}
