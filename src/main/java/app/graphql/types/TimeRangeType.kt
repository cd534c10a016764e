/*
 * Declares the TimeRange object type by name, with no fields attached.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

class TimeRangeType {
  companion object {
    val type: ObjectType = ObjectType.Builder("TimeRange").build()
  }
}
