/*
 * Input with two required flags, always sent since neither uses Optional.
 */
package app.graphql.types

data class OrderDiscountStatusForCouponInput (
  val withReward: kotlin.Boolean,
  val withDiscoveryCredit: kotlin.Boolean
  )
