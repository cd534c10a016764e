/*
 * Converts WalletFields fragment data to and from JSON. WalletFieldsAdapter reads the accounts
 * list and passes each element to AccountAdapter, which reads seven named fields and hands
 * currency to TypenameAdapter. TypenameAdapter reads __typename, rewinds, and lets
 * GraphqlAdapters.CurrencyAdapter parse the same object again. Date fields use the adapter that
 * customScalarAdapters holds for DateScalarType.dateType, and each toJson writes the same names in
 * a fixed order.
 */
package app.order

import app.graphql.types.DateScalarType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import java.util.Date

internal object WalletFieldsAdapters {
  /**
   * @see [WalletFields.Account]
   */
  object AccountAdapter : Adapter<WalletFields.Account> {
    /**
     * The position of each name here is the index that selectName returns, so this order must
     * match the branches in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("regularAmount", "total", "currency", "referralAmount", "referralAmountExpiresOn",
        "cashbackAmount", "cashbackAmountExpiresOn")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WalletFields.Account {
      var regularAmount: Any? = null
      var total: Any? = null
      var currency: WalletFields.Currency2? = null
      var referralAmount: Any? = null
      var referralAmountExpiresOn: Date? = null
      var cashbackAmount: Any? = null
      var cashbackAmountExpiresOn: Date? = null
      // Each recognised name stores its value in the matching local, and any other result from
      // selectName ends the loop; a field that never appears stays null.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> regularAmount = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> total = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the currency object so that TypenameAdapter can rewind and read it a
          // second time.
          2 -> currency = TypenameAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
          3 -> referralAmount = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          // The Date adapter is looked up in customScalarAdapters on every read, and nullable()
          // turns a JSON null into null.
          4 -> referralAmountExpiresOn = customScalarAdapters.responseAdapterFor<Date>(DateScalarType.dateType).nullable().fromJson(reader, customScalarAdapters)
          5 -> cashbackAmount = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          6 -> cashbackAmountExpiresOn = customScalarAdapters.responseAdapterFor<Date>(DateScalarType.dateType).nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return WalletFields.Account(regularAmount = regularAmount, total = total, currency = currency, referralAmount = referralAmount,
          referralAmountExpiresOn = referralAmountExpiresOn, cashbackAmount = cashbackAmount,
          cashbackAmountExpiresOn = cashbackAmountExpiresOn)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: WalletFields.Account
    ) {
      writer.name("regularAmount")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.regularAmount)
      writer.name("total")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.total)
      writer.name("currency")
      // Uses the same buffered, nullable wrapper as the read path, so a null currency is written
      // as JSON null.
      TypenameAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.currency)
      writer.name("referralAmount")
      NullableAnyAdapter.toJson(writer, customScalarAdapters,
          value.referralAmount)
      writer.name("referralAmountExpiresOn")
      customScalarAdapters.responseAdapterFor<Date>(DateScalarType.dateType).nullable().toJson(writer, customScalarAdapters,
          value.referralAmountExpiresOn)
      writer.name("cashbackAmount")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.cashbackAmount)
      writer.name("cashbackAmountExpiresOn")
      customScalarAdapters.responseAdapterFor<Date>(DateScalarType.dateType).nullable().toJson(writer, customScalarAdapters, value.cashbackAmountExpiresOn)
    }
  }

  /**
   * @see [WalletFields.Currency2]
   */
  object TypenameAdapter : Adapter<WalletFields.Currency2> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WalletFields.Currency2 {
      var __typename: String? = null
      // Stores __typename while it is the next name; the loop stops at the first other name.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      // Read the same object again for the fragment fields
      reader.rewind()
      // After the rewind, CurrencyAdapter starts again at the beginning of the same object and
      // reads the currency fragment fields.
      val currencyFields = GraphqlAdapters.CurrencyAdapter.fromJson(reader, customScalarAdapters)
      // The !! throws NullPointerException when the object had no __typename.
      return WalletFields.Currency2(__typename = __typename!!, currencyFields = currencyFields)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: WalletFields.Currency2
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The currency fields are written without a name of their own, so they land in the same
      // object right after __typename.
      GraphqlAdapters.CurrencyAdapter.toJson(writer, customScalarAdapters, value.currencyFields
      )
    }
  }

  /**
   * @see [WalletFields]
   */
  object WalletFieldsAdapter : Adapter<WalletFields> {
    val RESPONSE_NAMES: List<String> = listOf("accounts")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WalletFields {
      var accounts: List<WalletFields.Account>? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        // Each list element goes through obj(), which reads it as a whole object with
        // AccountAdapter.
        accounts = AccountAdapter.obj().list().fromJson(reader, customScalarAdapters)
      }
      // The accounts field is required, so !! throws NullPointerException when the response has no
      // accounts key.
      return WalletFields(accounts!!)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: WalletFields
    ) {
      // accounts is the only key written for a WalletFields value.
      writer.name("accounts")
      AccountAdapter.obj().nullable().list().toJson(writer, customScalarAdapters, value.accounts)
    }
  }
}
