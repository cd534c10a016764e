/*
 * Holds the wallet fragment data: a list of accounts, each with amounts, expiry dates and an
 * optional currency that carries a __typename and CurrencyFields. Each *Value property simply
 * returns its matching constructor field, so both names give the same value.
 */
package app.order

import com.apollographql.apollo3.api.Fragment
import java.util.Date

data class WalletFields(
  val accounts: List<Account>,
) : Fragment.Data {
  val accountList: List<Account>
    get() = accounts

  /**
   * Amounts are typed Any?, so callers must cast them, and each amount and expiry date may be
   * null.
   */
  data class Account(
    val regularAmount: Any?,
    val total: Any?,
    val currency: Currency2?,
    val referralAmount: Any?,
    val referralAmountExpiresOn: Date?,
    val cashbackAmount: Any?,
    val cashbackAmountExpiresOn: Date?,
  ) {
    val cashbackAmountValue: Any?
      get() = cashbackAmount

    val cashbackAmountExpiresOnValue: Date?
      get() = cashbackAmountExpiresOn

    val currencyValue: Currency2?
      get() = currency

    val referralAmountValue: Any?
      get() = referralAmount

    val referralAmountExpiresOnValue: Date?
      get() = referralAmountExpiresOn

    val regularAmountValue: Any?
      get() = regularAmount

    val totalValue: Any?
      get() = total
  }

  data class Currency2(
    val __typename: String,
    val currencyFields: CurrencyFields,
  ) {
    val currencyFieldsValue: CurrencyFields
      get() = currencyFields

    val typenameValue: String
      get() = __typename
  }
}
