/*
 * Declares a custom scalar named String mapped to kotlin.String, created once and shared by three
 * fields and a getter.
 */
package app.graphql.types

import com.apollographql.apollo3.api.CustomScalarType

class StringType {
    companion object {
        @JvmField val stringType = CustomScalarType(
          "String",
          "kotlin.String",
        )
        @JvmField val string__: CustomScalarType = stringType
        @JvmField val type: CustomScalarType = stringType
        public fun getStringType(): CustomScalarType = stringType
    }
}
