/*
 * Companion exposes one ObjectType descriptor named GiftCard, built once and shared.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

class GiftCardType {
  companion object {
    val type = ObjectType.Builder("GiftCard").build()
  }
}
