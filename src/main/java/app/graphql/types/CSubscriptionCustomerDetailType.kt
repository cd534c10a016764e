/*
 * Holds the schema descriptor for the GraphQL CSubscriptionCustomerDetail object type.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

class CSubscriptionCustomerDetailType {
  companion object {
    val type: ObjectType = ObjectType.Builder("CSubscriptionCustomerDetail").build()
  }
}
