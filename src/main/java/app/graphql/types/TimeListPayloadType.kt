/*
 * Holds a schema type descriptor named TimeListPayload, built with default builder settings.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

class TimeListPayloadType {
  companion object {
    val type: ObjectType = ObjectType.Builder("TimeListPayload").build()
  }
}
