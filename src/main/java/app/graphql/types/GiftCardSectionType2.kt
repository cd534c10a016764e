package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

class GiftCardSectionType2 {
  companion object {
    /**
     * The schema name is "GiftCardSection", without the class's "2" suffix.
     */
    val type: ObjectType = ObjectType.Builder("GiftCardSection").build()
  }
}
