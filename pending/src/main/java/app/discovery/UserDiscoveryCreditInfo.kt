/*
 * Holds a user's discovery credit settings as plain values, with defaults that give a disabled,
 * empty record.
 */
package app.discovery

import app.graphql.types.WalletInfoBarOptions
import datetime.DateTimeInfo

/**
 * Amounts and counts are kept as strings; only brandsCount is numeric.
 */
data class UserDiscoveryCreditInfo(
  val isEnabled: Boolean = false,
  val currency: String = "",
  val amount: String = "",
  val amountPerOrder: String = "",
  val noOfOrdersPerBrand: String = "",
  val minOrderAmount: String = "",
  val expiresOn: DateTimeInfo = DateTimeInfo(),
  val showInfoBar: WalletInfoBarOptions? = null,
  val showDialog: Boolean = false,
  val campaignVideoUrl: String = "",
  val brandsCount: Int = 0
)
