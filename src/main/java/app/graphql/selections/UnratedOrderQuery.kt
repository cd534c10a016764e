/*
 * Describes the selection tree for fetching the customer's last order that has not been rated yet,
 * together with its rating questions. The root field has no arguments and is aliased to
 * overAllRating; under it come the order set id, localized branch and brand names, and an
 * OrderRatingWithQuestions fragment whose fields are shared through
 * OverallRatingSelections.selections.
 */
package app.graphql.selections

import app.graphql.selections2.LocalizedStringFields
import app.graphql.selections2.OverallRatingSelections
import app.graphql.types.IdType
import app.graphql.types.LocalizedStringType
import app.graphql.types.OrderRatingWithQuestionsType
import app.graphql.types.StringType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

internal object UnratedOrderQuery {

    /**
     * branchNameSelections and brandNameSelections have the same shape but stay separate, so
     * editing one changes only its own field.
     */
    private val branchNameSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "__typename", type = StringType.type.notNull()).build(),
        CompiledFragment
            .Builder(
                typeCondition = "LocalizedString",
                possibleTypes = listOf("LocalizedString")
            ).selections(LocalizedStringFields.localizedStringSelections)
            .build()
    )

    private val brandNameSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "__typename", type = StringType.type.notNull()).build(),
        CompiledFragment
            .Builder(
                typeCondition = "LocalizedString",
                possibleTypes = listOf("LocalizedString")
            ).selections(LocalizedStringFields.localizedStringSelections)
            .build()
    )

    /**
     * The top-level __typename lets the OrderRatingWithQuestions fragment be matched; its
     * possibleTypes holds only that type, so the shared rating fields apply only when the returned
     * object reports that typename. The other fields are nullable and read directly.
     */
    private val unratedOrderSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "__typename", type = StringType.type.notNull()).build(),
        CompiledField.Builder(name = "orderSetId", type = IdType.type).build(),
        CompiledField
            .Builder(name = "branchName", type = LocalizedStringType.type)
            .selections(branchNameSelections)
            .build(),
        CompiledField
            .Builder(name = "brandName", type = LocalizedStringType.type)
            .selections(brandNameSelections)
            .build(),
        CompiledFragment
            .Builder(
                typeCondition = "OrderRatingWithQuestions",
                possibleTypes = listOf("OrderRatingWithQuestions")
            ).selections(OverallRatingSelections.selections)
            .build()
    )

    /**
     * With the alias, the result is keyed overAllRating in the response rather than by the long
     * field name; the field itself is nullable, so an absent unrated order comes back as null.
     */
    val rootSelections: List<CompiledSelection> = listOf(
        CompiledField
            .Builder(
                name = "getLastNotRatedOrderWithQuestionByCustomer",
                type = OrderRatingWithQuestionsType.type
            ).alias("overAllRating")
            .selections(unratedOrderSelections)
            .build()
    )
}
