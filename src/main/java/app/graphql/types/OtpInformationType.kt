/*
 * Holds the schema object type descriptor for OTPInformation, built from its name alone.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

class OtpInformationType {
  companion object {
    val type: ObjectType = ObjectType.Builder("OTPInformation").build()
  }
}
