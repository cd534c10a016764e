/*
 * Holds the Reward GraphQL object type; reward and type are Java-visible fields pointing to it.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

class RewardType {
  companion object {
    val rewardType: ObjectType = ObjectType.Builder("Reward").build()
    @JvmField val reward: ObjectType = rewardType
    @JvmField val type: ObjectType = rewardType
  }
}
