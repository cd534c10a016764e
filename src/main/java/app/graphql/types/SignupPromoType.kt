/*
 * Exposes an ObjectType descriptor named SignupPromo, built with default settings.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

class SignupPromoType {
  companion object {
    val type = ObjectType.Builder("SignupPromo").build()
  }
}
