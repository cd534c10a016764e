/*
 * Exposes only the schema object type named OrderSetCardPayload, built without fields.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

class OrderSetCardPayload {
  companion object {
    val type: ObjectType = ObjectType.Builder("OrderSetCardPayload").build()
  }
}
