/*
 * Exposes the GraphQL object type LoginResponse through one companion-level ObjectType value.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

class LoginResponseType() {
  companion object {
    /**
     * LoginResponse
     */
    val type: ObjectType = ObjectType.Builder("LoginResponse").build()
  }
}
