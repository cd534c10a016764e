package app.graphql.selections

import app.graphql.types.GiftCardByOrderIdError
import app.graphql.types.GiftCardPayloadType
import app.graphql.types.GiftCardType
import app.graphql.types.IdType
import app.graphql.types.StringType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

/**
 * Selection tree for getGiftCardByOrderId. The payload is non-null, but giftCard and error are
 * both nullable, so callers have to check which of the two is set.
 */
object GetGiftCardByOrderIdQuerySelections {
    private val shareSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("id", IdType.type.notNull()).build(),
        CompiledField.Builder("shareUrl", StringType.stringType).build()
    )

    private val giftCardDataSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("giftCard", GiftCardType.type)
            .selections(shareSelections).build(),
        CompiledField.Builder("error", GiftCardByOrderIdError.type).build()
    )

    /**
     * giftCardOrderId is passed straight through from the operation variable of the same name.
     */
    private val rootSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "getGiftCardByOrderId",
            GiftCardPayloadType.giftCardPayload.notNull()
        ).arguments(
            listOf(
                CompiledArgument.Builder("giftCardOrderId", CompiledVariable("giftCardOrderId")).build()
            )
        ).selections(giftCardDataSelections).build()
    )

    val selections: List<CompiledSelection>
        get() = rootSelections
}
