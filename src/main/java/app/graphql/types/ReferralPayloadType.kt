/*
 * Holds one ObjectType named ReferralPayload; the field and getType return that same instance.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

class ReferralPayloadType {
  companion object {
    @JvmField val type: ObjectType = ObjectType.Builder(name = "ReferralPayload").build()

    fun getType(): ObjectType = type
  }
}
