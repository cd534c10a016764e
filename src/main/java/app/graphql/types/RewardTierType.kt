/*
 * Declares the GraphQL object type RewardTier for the Apollo runtime.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

class RewardTierType {
  companion object {
    val type = ObjectType.Builder("RewardTier").build()
  }
}
