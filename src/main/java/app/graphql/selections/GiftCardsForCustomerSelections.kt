/*
 * Builds the compiled selection tree for the getGiftCardsForCustomer field, which holds the
 * customer's received and sent gift cards. Each list element selects __typename and a GiftCard
 * fragment whose fields come from the shared GiftCardFields selections, so both lists carry the
 * same card shape. The element selections feed the two list fields, and those feed the root in
 * getGiftCardsForCustomerQuery, the only public value.
 */
package app.graphql.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import app.graphql.selections2.GiftCardFields as GiftCardSelections
import app.graphql.types.GiftCardType
import app.graphql.types.GiftCardsForCustomerType
import app.graphql.types.StringType

object GiftCardsForCustomerSelections {

    /**
     * __typename is selected alongside the fragment so the element's type can be matched against
     * the fragment's possibleTypes. The fragment's fields apply only when that type is GiftCard.
     */
    private val giftCardSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = StringType.stringType.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "GiftCard",
            possibleTypes = listOf("GiftCard")
        )
            .selections(GiftCardSelections.giftCardSelections)
            .build()
    )

    /**
     * Has the same content as giftCardSelections but is held as a separate list for sentGiftCards.
     */
    private val sentGiftCardSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = StringType.stringType.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "GiftCard",
            possibleTypes = listOf("GiftCard")
        )
            .selections(GiftCardSelections.giftCardSelections)
            .build()
    )

    /**
     * Both lists are non-null, but their elements may be null, because list() is applied before
     * notNull().
     */
    private val giftCardsFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "receivedGiftCards",
            type = GiftCardType.type.list().notNull()
        ).selections(giftCardSelections).build(),
        CompiledField.Builder(
            name = "sentGiftCards",
            type = GiftCardType.type.list().notNull()
        ).selections(sentGiftCardSelections).build()
    )

    /**
     * The root field takes no arguments, and its type is nullable.
     */
    val getGiftCardsForCustomerQuery: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "getGiftCardsForCustomer",
            type = GiftCardsForCustomerType.type
        ).selections(giftCardsFields).build()
    )

}
