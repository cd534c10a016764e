/*
 * Names the SetCustomerPresentPayload object type for the client; no fields are registered.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

class SetCustomerPresentPayloadType {
  companion object {
    val type: ObjectType = ObjectType.Builder("SetCustomerPresentPayload").build()
  }
}
