/*
 * Builds the object type under the schema name ReturnPolicyNew.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

class ReturnPolicyType {
  companion object {
    val returnPolicyType: ObjectType = ObjectType.Builder("ReturnPolicyNew").build()
  }
}
