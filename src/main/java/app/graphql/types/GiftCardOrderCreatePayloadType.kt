/*
 * Holds the schema object type descriptor for GiftCardOrderCreatePayload, built once.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

class GiftCardOrderCreatePayloadType {
  companion object {
    val schemaType: ObjectType = ObjectType.Builder("GiftCardOrderCreatePayload").build()
  }
}
