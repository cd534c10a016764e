/*
 * Selects the rating details of one order set: whether it is rateable, its existing rating, branch
 * and brand names, an overall-rating fragment and the detail questions with their answers.
 * ROOT_SELECTIONS wraps the private SELECTIONS in the root field, and each nested builder supplies
 * the subfields of one field, with shared field sets taken from the selections2 objects.
 */
package app.graphql.selections

import app.graphql.selections2.LocalizedStringFields
import app.graphql.selections2.OverallRatingSelections
import app.graphql.selections2.SurveyQuestionFields
import app.graphql.types.BooleanType
import app.graphql.types.IdType
import app.graphql.types.IntType
import app.graphql.types.LocalizedStringType
import app.graphql.types.OrderRatingQuestionWithAnswersType
import app.graphql.types.OrderRatingType
import app.graphql.types.OrderRatingWithQuestionsType
import app.graphql.types.StringType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object OrderRatingQuestionsQuery {
    /**
     * Both id and rating are required whenever an orderRating is present; the orderRating field
     * itself is nullable.
     */
    private fun ratingSelections() = listOf(
        CompiledField.Builder("id", IdType.type.notNull()).build(),
        CompiledField.Builder("rating", IntType.type.notNull()).build(),
    )
    /**
     * branchNameSelections and brandNameSelections return identical lists; each call builds a new
     * one.
     */
    private fun branchNameSelections() = listOf(
        CompiledField.Builder("__typename", StringType.stringType.notNull()).build(),
        CompiledFragment.Builder("LocalizedString", listOf("LocalizedString")).selections(LocalizedStringFields.localizedStringSelections).build()
    )

    private fun brandNameSelections() = listOf(
        CompiledField.Builder("__typename", StringType.stringType.notNull()).build(),
        CompiledFragment.Builder("LocalizedString", listOf("LocalizedString")).selections(LocalizedStringFields.localizedStringSelections).build()
    )
    /**
     * Each detail question is read through an OrderRatingQuestionWithAnswers fragment using
     * SurveyQuestionFields; the list and its elements may both be null.
     */
    private fun questionSelections(): List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.stringType.notNull()).build(),
        CompiledFragment.Builder("OrderRatingQuestionWithAnswers", listOf("OrderRatingQuestionWithAnswers")).selections(SurveyQuestionFields.surveyFields).build()
    )

    /**
     * Mixes plain fields with an inline OrderRatingWithQuestions fragment at the same level, so
     * the fragment's OverallRatingSelections add to the same object when its type matches;
     * __typename comes first so that match can be checked.
     */
    private val SELECTIONS = listOf(
        CompiledField.Builder("__typename", StringType.stringType.notNull()).build(),
        CompiledField.Builder("orderSetId", IdType.type).build(),
        CompiledField.Builder("rateable", BooleanType.type).build(),
        CompiledField.Builder("orderRating",OrderRatingType.type).selections(ratingSelections()).build(),
        CompiledField.Builder("branchName",LocalizedStringType.type).selections(branchNameSelections()).build(),
        CompiledField.Builder("brandName",LocalizedStringType.type).selections(brandNameSelections()).build(),
        CompiledFragment.Builder("OrderRatingWithQuestions", listOf("OrderRatingWithQuestions")).selections(OverallRatingSelections.selections).build(),
        CompiledField.Builder("detailsQuestions", OrderRatingQuestionWithAnswersType.type.list()).selections(
            questionSelections()
        ).build()
    )

    /**
     * The alias makes the response key ratingDetail rather than getQuestionsByOrderSetId. Declared
     * after SELECTIONS because object properties initialize in textual order.
     */
    val ROOT_SELECTIONS: List<CompiledSelection> = listOf(
        CompiledField.Builder("getQuestionsByOrderSetId", OrderRatingWithQuestionsType.orderRatingWithQuestionsType).alias("ratingDetail").arguments(
            listOf(
                CompiledArgument.Builder("orderSetId", CompiledVariable("orderSetId")).build()
            )
        ).selections(
            SELECTIONS
        ).build(),
    )
}
