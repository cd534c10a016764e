/*
 * Immutable referral details, with the amount kept as text rather than a number.
 */
package com.solbenex.cofe.ui.referral.data

import com.telvinia.country.Country

data class Referral(
  val code: String,
  val sender: String,
  val amount: String,
  val country: Country
)
