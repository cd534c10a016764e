/*
 * Describes the GraphQL object type BranchArrivingTimeList, with one descriptor reachable under
 * two names.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

class BranchArrivingTimeListType {
  public companion object {
    public val branchArrivingTimeListType: ObjectType = ObjectType.Builder("BranchArrivingTimeList").build()
    /**
     * Same instance as branchArrivingTimeListType, exposed as a static field for Java callers.
     */
    @JvmField val type: ObjectType = branchArrivingTimeListType
  }
}
