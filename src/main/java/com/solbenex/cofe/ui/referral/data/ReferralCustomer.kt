/*
 * Customer found by referral code. getFullName joins the first and last names with one space.
 */
package com.solbenex.cofe.ui.referral.data

data class ReferralCustomer(
  val id: String,
  val firstName: String,
  val lastName: String
) {
  fun getFullName() = "$firstName $lastName"
}
