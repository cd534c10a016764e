/*
 * Declares the Datetime GraphQL scalar as mapping to org.joda.time.DateTime; type is the same
 * descriptor exposed as a Java static field.
 */
package app.graphql.types

import com.apollographql.apollo3.api.CustomScalarType

class DatetimeScalar {
  companion object {
    val datetimeType: CustomScalarType = CustomScalarType("Datetime", "org.joda.time.DateTime")
    @JvmField val type: CustomScalarType = datetimeType
  }
}
