/*
 * Describes the getAvailableGiftCards query as Apollo compiled selections, taking brandLocationId
 * and currencyCode variables. The result is a nullable list of non-null gift cards, whose fields
 * come from the shared GiftCardFields set through a GiftCard fragment.
 */
package app.graphql.selections

import app.graphql.selections2.GiftCardFields
import app.graphql.types.GiftCardType
import app.graphql.types.StringType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object GiftCardSelections {
    /**
     * __typename sits beside the fragment so the GiftCardFields selections apply to objects whose
     * type is GiftCard. This list must be declared before availableGiftCardsQuery, which reads it.
     */
    private val giftCardSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "__typename", type = StringType.type.notNull()).build(),
        CompiledFragment.Builder(
            typeCondition = "GiftCard",
            possibleTypes = listOf("GiftCard"),
        )
            .selections(GiftCardFields.giftCardSelections)
            .build(),
    )

    val availableGiftCardsQuery: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "getAvailableGiftCards", type = GiftCardType.type.notNull().list())
            .arguments(
                listOf(
                    CompiledArgument.Builder(name = "brandLocationId", value = CompiledVariable("brandLocationId")).build(),
                    CompiledArgument.Builder(name = "currencyCode", value = CompiledVariable("currencyCode")).build(),
                ),
            )
            .selections(giftCardSelections)
            .build(),
    )
}
