/*
 * Exposes one shared Apollo ObjectType named ArrivingTimePayload, built from its name alone.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

/** 
 * Arriving time payload
 * */
class ArrivingTimePayloadType {
  companion object {
    val type = ObjectType.Builder("ArrivingTimePayload").build()
  }
}
