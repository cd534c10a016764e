/*
 * Defines the getCustomerWallet GraphQL query for the Apollo Kotlin runtime, which reads the
 * walletByAuth field and its accounts through the walletFields and currencyFields fragments. The
 * runtime sends the text, name and id from document(), name() and id(), writes no variables, and
 * parses the response into Data with the adapter from adapter(). rootField() describes the same
 * selection as a compiled field tree.
 */
package app.graphql2

import app.graphql.adapters.WalletAdapters
import app.graphql.selections.WalletQuery
import app.graphql.types.QueryType
import app.order.WalletFields
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter

class GetCustomerWalletQuery : Query<GetCustomerWalletQuery.Data> {
  // The query has no variables, so any two instances are equal.
  override fun equals(other: Any?): Boolean = other != null && other::class == GetCustomerWalletQuery::class

  /**
   * Hashes the class rather than any state, so every instance gets the same hash, matching the
   * class-based equals.
   */
  override fun hashCode(): Int = GetCustomerWalletQuery::class.hashCode()

  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  /**
   * Writes nothing because the operation text declares no variables.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters)
      {
  }

  /**
   * Parses the response JSON into Data with WalletAdapters.WalletByAuthAdapter, wrapped by obj()
   * to read a JSON object.
   */
  override fun adapter(): Adapter<Data> = WalletAdapters.WalletByAuthAdapter.obj()

  /**
   * The root field is named data and typed as the schema's query type. Its children come from
   * WalletQuery, which must list the same fields as OPERATION_DOCUMENT.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = QueryType.type,
  ).selections(WalletQuery.getWalletSelections()).build()

  /**
   * walletByAuth is nullable, so a null field in the response gives Data(walletByAuth = null).
   */
  data class Data(
    val walletByAuth: WalletByAuth?,
  ) : Query.Data

  /**
   * __typename is selected next to the fragment spread, and walletFields holds the fields of that
   * fragment.
   */
  data class WalletByAuth(
    public val __typename: String,
    public val walletFields: WalletFields,
  )

  companion object {
    const val OPERATION_ID: String =
        "0a4e705957fc081d77f9a7822f5cd36fbcd48322c65bc0a43e1f807bc4fcefa1"

    const val OPERATION_NAME: String = "getCustomerWallet"

    /**
     * Both fragments follow the operation because walletFields spreads currencyFields, and the
     * server needs every fragment that is used.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "query getCustomerWallet { walletByAuth { __typename ...walletFields } }  fragment currencyFields on Currency { id isoCode decimalPlace lowestDenomination symbol { en ar tr } country { name { en ar tr } isoCode } }  fragment walletFields on Wallet { accounts { regularAmount total currency { __typename ...currencyFields } referralAmount referralAmountExpiresOn cashbackAmount cashbackAmountExpiresOn } }"
  }
}
