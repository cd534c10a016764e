/*
 * Holds the GraphQL object type descriptor for CustomerRewardTierPerks; only its name is set.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

class CustomerRewardTierPerksTypeHolder {
  companion object {
    val type: ObjectType = ObjectType.Builder("CustomerRewardTierPerks").build()
  }
}
