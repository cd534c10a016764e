/*
 * Declares the GraphQL scalar Date, mapped to java.util.Date and exposed as a Java static.
 */
package app.graphql.types

import com.apollographql.apollo3.api.CustomScalarType

class DateScalarType {
    companion object{
        val dateType: CustomScalarType = CustomScalarType("Date", "java.util.Date")
        @JvmField val type: CustomScalarType = dateType
    }
}
