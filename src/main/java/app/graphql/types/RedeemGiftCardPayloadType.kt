/*
 * Holds a schema type descriptor named RedeemGiftCardPayload, built with default builder settings.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

class RedeemGiftCardPayloadType {
  companion object {
    val type: ObjectType = ObjectType.Builder("RedeemGiftCardPayload").build()
  }
}
