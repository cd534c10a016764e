/*
 * Holds the schema object type descriptor for OTPRequestErrorBody, built once.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

class OTPRequestErrorBodyType {
  companion object {
    val schemaType: ObjectType = ObjectType.Builder("OTPRequestErrorBody").build()
  }
}
