/*
 * Holds one brand's fields as an immutable Apollo fragment data value. The name, the description
 * and each reward are wrapped in nested classes that pair a __typename with the inner object.
 */
package app.order

import com.apollographql.apollo3.api.Fragment

data class CommonBrandFields(
    /** Brand id */
    val id: String,
    val name: Name,
    val brandDescription: BrandDescription?,
    val favicon: String?,
    val profilePhoto: String?,
    val carouselImage: String?,
    val deliveryFee: Any,
    val expressDeliveryFee: Any,
    val minimumDeliveryOrderAmount: Any?,
    val minimumExpressDeliveryOrderAmount: Any?,
    val heroPhoto: String?,
    val profileVideo: String?,
    val rewards: List<Reward>,
    val isSubscriptionAvailable: Boolean?,
    val subscriptionTypeIconUrl: Any?,
) : Fragment.Data {

  data class Name(
      val __typename: String,
      val localized: Localized,
  )

  data class BrandDescription(
      val __typename: String,
      val localized: Localized,
  )

  data class Reward(
      val __typename: String,
      val commonReward: CommonReward,
  )
}
