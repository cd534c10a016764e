package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

class GiftCardSectionTypeHolder {
  companion object {
    /**
     * The schema name is "GiftCardSection", without the class's "TypeHolder" suffix.
     */
    val type: ObjectType = ObjectType.Builder("GiftCardSection").build()
  }
}
