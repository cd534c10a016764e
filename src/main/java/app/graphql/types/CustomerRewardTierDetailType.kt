/*
 * Holds the schema object type descriptor for CustomerRewardTierDetail, built once.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

class CustomerRewardTierDetailType {
  companion object {
    val schemaType: ObjectType = ObjectType.Builder("CustomerRewardTierDetail").build()
  }
}
