/*
 * Holds one Apollo ObjectType descriptor named ArrivingTime, built with no fields.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

class ArrivingTimeType {
  companion object {
    val arrivingTimeType: ObjectType = ObjectType.Builder("ArrivingTime").build()
  }
}
