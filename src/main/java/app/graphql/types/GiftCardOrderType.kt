/*
 * Exposes the GiftCardOrder schema object type, also as a static JVM field.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

class GiftCardOrderType {
  companion object {
    public val type: ObjectType = ObjectType.Builder("GiftCardOrder").build()
    @JvmField val giftCardOrderType: ObjectType = type
  }
}
