/*
 * Defines the getWallet GraphQL query for Apollo Kotlin, with one variable, countryId. It supplies
 * the query text, identifier, name and root field selections. Variables are written to JSON by a
 * separate adapter, and the response is read into Data by the WalletPage adapter. The nested
 * classes mirror the selection set: a wallet page holding one account and a list of loyalty tiers.
 */
package app.graphql2

import app.graphql.adapters.GetWalletQueryVariablesAdapter
import app.graphql.adapters.WalletQueryAdapters
import app.graphql.selections.WalletPageSelections
import app.graphql.types.QueryType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import java.util.Date

data class GetWalletQuery(val countryId: String) : Query<GetWalletQuery.Data> {
    companion object {
        /**
         * Returned from id() as this operation's identifier, alongside the full text from
         * document().
         */
        const val OPERATION_ID: String = "e669d6a01a07a0444f11d6e59de98e9b624489f1cc5cfde0b518f92645d37f1e"
        const val OPERATION_NAME: String = "getWallet"

        /**
         * Each dollar sign is escaped so Kotlin leaves $countryId as a literal GraphQL variable
         * instead of interpolating it.
         */
        fun queryText(): String = "query getWallet(\$countryId: ID!) { walletPage(countryId: \$countryId) { walletAccount { id total regularAmount discoveryAmount discoveryAmountExpiresOn referralAmount referralAmountExpiresOn cashbackAmount cashbackAmountExpiresOn } loyaltyTiers { id amount customAmount bonus sku minAmount maxAmount sortOrder } } }"
    }

    /**
     * obj() wraps the page adapter so the response is read as a JSON object into Data.
     */
    override fun adapter(): Adapter<Data> = WalletQueryAdapters.WalletPageAdapter.obj()

    override fun document(): String = queryText()

    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    override fun rootField(): CompiledField =
        CompiledField.Builder("data", QueryType.type).selections(WalletPageSelections.selections).build()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // Passes this instance, so countryId is written from the current property value.
        GetWalletQueryVariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    // Printed under the operation's name rather than the class name.
    override fun toString(): String = "GetWallet(countryId=$countryId)"

    /**
     * The page is nullable, so a null walletPage in the response gives null here.
     */
    data class Data(val walletPage: WalletPage?) : Query.Data

    data class WalletPage(
        val walletAccount: WalletAccount,
        val loyaltyTiers: List<LoyaltyTier?>,
    )

    data class WalletAccount(
        val id: String?,
        val total: Any?,
        val regularAmount: Any?,
        val discoveryAmount: Any?,
        val discoveryAmountExpiresOn: Date?,
        val referralAmount: Any?,
        val referralAmountExpiresOn: Date?,
        val cashbackAmount: Any?,
        val cashbackAmountExpiresOn: Date?,
    )

    /**
     * Only id and bonus are non-null, and the tier list in WalletPage may itself hold null
     * entries.
     */
    data class LoyaltyTier(
        val id: String,
        val amount: Any?,
        val customAmount: Boolean?,
        val bonus: Any,
        val sku: String?,
        val minAmount: Any?,
        val maxAmount: Any?,
        val sortOrder: Int?,
    )
}
