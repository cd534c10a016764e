package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

class CustomerCardTokenType {
  companion object {
    /**
     * Registers the "CustomerCardToken" type name; no fields are declared here.
     */
    val type: ObjectType = ObjectType.Builder("CustomerCardToken").build()
  }
}
