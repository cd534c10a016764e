/*
 * Defines the compiled selection for an overall rating question: one nullable overallQuestion
 * field whose contents come from a fragment built on SurveyQuestionFields.surveyFields.
 */
package app.graphql.selections2

import app.graphql.types.OrderRatingQuestionWithAnswersType
import app.graphql.types.StringType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

object OverallRatingSelections {

    /**
     * The fragment targets OrderRatingQuestionWithAnswers, and __typename is selected alongside it
     * so the returned type can be checked against that condition.
     */
    private val questionFragmentSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.type.notNull()).build(),
        CompiledFragment.Builder("OrderRatingQuestionWithAnswers", listOf("OrderRatingQuestionWithAnswers"))
            .selections(SurveyQuestionFields.surveyFields)
            .build(),
    )

    val selections: List<CompiledSelection> = listOf(
        CompiledField.Builder("overallQuestion", OrderRatingQuestionWithAnswersType.type)
            .selections(questionFragmentSelections)
            .build(),
    )

}
