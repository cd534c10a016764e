/*
 * Holds one shared Apollo ObjectType named CustomerRegisterPayloadLite in a companion object.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

class CustomerRegisterPayloadLite {

  companion object {
    val liteType: ObjectType = ObjectType.Builder("CustomerRegisterPayloadLite").build()
  }
}
