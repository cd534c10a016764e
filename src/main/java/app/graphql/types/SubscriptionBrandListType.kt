/*
 * Exposes one GraphQL object type, CSubscriptionBrandList, under two names.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

public class SubscriptionBrandListType {
  public companion object {
    public val brandListType: ObjectType = ObjectType.Builder("CSubscriptionBrandList").build()
    @JvmField val subscriptionBrandList: ObjectType = brandListType
  }
}
