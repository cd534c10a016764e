/*
 * Exposes a schema descriptor for the RewardTierPerk GraphQL object type.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

class RewardTierPerkType {
  companion object {
    val type: ObjectType = ObjectType.Builder("RewardTierPerk").build()
  }
}
