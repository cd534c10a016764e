/*
 * Describes a GraphQL mutation that redeems a gift card by its code and reads back whether it
 * worked, any error and the card's details. The Apollo runtime sends MUTATION_OPERATION with its
 * name and id and writes the code variable through CodeInputAdapter. It parses the reply into
 * RedeemGiftCardData using the adapter and selections set here. The two fragments at the end of
 * the text supply the Localized and CurrencyFields values held by ImageUrl and Currency2.
 */
package app.graphql2

import app.graphql.adapters.CodeInputAdapter
import app.graphql.adapters.RedeemGiftCardMutationResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter
import app.order.CurrencyFields
import app.order.Localized
import org.joda.time.DateTime
import app.graphql.selections.RedeemGiftCardSelections
import app.graphql.types.GiftCardStatus
import app.graphql.types.MutationType
import app.graphql.types.RedeemGiftCardError

data class RedeemGiftCardMutation(
    /**
     * GiftCard code
     */
    val code: String,
) : Mutation<RedeemGiftCardMutation.RedeemGiftCardData> {
    override fun document(): String = MUTATION_OPERATION

    override fun name(): String = NAME_OPERATION

    override fun id(): String = OPERATION_ID

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // The whole mutation object is passed, so CodeInputAdapter decides how code is written as
        // a variable.
        CodeInputAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun adapter(): Adapter<RedeemGiftCardData> =
        RedeemGiftCardMutationResponseAdapter.RedeemGiftCardDataAdapter.obj()

    override fun rootField(): CompiledField =
        CompiledField.Builder("data", MutationType.type)
            .selections(RedeemGiftCardSelections.selections)
            .build()

    override fun toString(): String = "RedeemGiftCard(code=$code)"

    data class RedeemGiftCardData(
        val redeemGiftCard: RedeemGiftCardResult,
    ) : Mutation.Data {
        override fun toString(): String = "Data(redeemGiftCard=$redeemGiftCard)"
    }

    /**
     * redeemed is always present, while error and giftCard are nullable, so a result may carry
     * either, both or neither of them.
     */
    data class RedeemGiftCardResult(
        val redeemed: Boolean,
        val error: RedeemGiftCardError?,
        val giftCard: GiftCard?,
    ) {
        override fun toString(): String =
            "RedeemGiftCard(redeemed=$redeemed, error=$error, giftCard=$giftCard)"
    }

    /**
     * initialAmount is typed Any, so callers must cast it before use. redeemedOn and shareUrl are
     * the only nullable fields here.
     */
    data class GiftCard(
        val id: String,
        val redeemedOn: DateTime?,
        val imageUrl: ImageUrl,
        val initialAmount: Any,
        val currency: Currency2,
        val created: DateTime,
        val status: GiftCardStatus,
        val code: String,
        val shareUrl: String?,
    )

    /**
     * __typename is selected alongside the ...localized spread, and that fragment's en, tr and ar
     * fields land in localized.
     */
    data class ImageUrl(
        val __typename: String,
        val localized: Localized,
    )

    /**
     * Holds __typename plus the currencyFields fragment, which brings id, isoCode, decimal places,
     * lowest denomination, symbol and country.
     */
    data class Currency2(
        val __typename: String,
        val currencyFields: CurrencyFields,
    )

    companion object {
        const val OPERATION_ID: String =
            "ad8451b3bb2a5cfe6843f7aa4abb189a40309b6e917dd5e293aeea8222bc8d24"

        const val NAME_OPERATION: String =
            "redeemGiftCard"

        /**
         * The fragments are sent in the same text as the operation. Both must stay, because the
         * giftCard selection spreads ...localized and ...currencyFields and would fail without
         * their definitions.
         */
        val MUTATION_OPERATION: String
            get() = "mutation redeemGiftCard(${'$'}code: String!) { " +
                "redeemGiftCard(code: ${'$'}code) { " +
                "redeemed error " +
                "giftCard { " +
                "id redeemedOn imageUrl { __typename ...localized } initialAmount currency { __typename ...currencyFields } created status code shareUrl " +
                "} " +
                "} " +
                "}  " +
                "fragment localized on LocalizedString { en tr ar }  " +
                "fragment currencyFields on Currency { id isoCode decimalPlace lowestDenomination symbol { en ar tr } country { name { en ar tr } isoCode } }"
    }
}
