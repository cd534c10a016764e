/*
 * Holds the GraphQL object type named OrderSetCard as a shared constant.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

class OrderSetCardType {
  companion object {
    val orderSetCardType: ObjectType = ObjectType.Builder("OrderSetCard").build()
  }
}
