/*
 * Describes GraphQL object type OTPRequestPayload, whose schema name keeps uppercase OTP.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

class OtpRequestPayloadType {
  companion object {
    val type: ObjectType = ObjectType.Builder("OTPRequestPayload").build()
  }
}
