/*
 * Describes the compiled selections for a survey question: its id, an optional required flag, an
 * optional description, non-null question text and an optional list of answers. Answers are
 * polymorphic, so answerUnionFields reads __typename and then applies either the OverallAnswers
 * fragment or the DetailsAnswers fragment, depending on which type name comes back. The helper
 * lists are declared above surveyFields because object properties initialize in order.
 */
package app.graphql.selections2

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import app.graphql.types.AnswerTypesType
import app.graphql.types.BooleanType
import app.graphql.types.IdType
import app.graphql.types.IntType
import app.graphql.types.LocalizedStringType
import app.graphql.types.OrderRatingAnswerType
import app.graphql.types.StringType

object SurveyQuestionFields {
    private val localizedStringFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.stringType.notNull()).build(),
        CompiledFragment.Builder("LocalizedString", listOf("LocalizedString")).selections(LocalizedStringFields.localizedStringSelections).build(),
    )

    private val localizedQuestionFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.stringType.notNull()).build(),
        CompiledFragment.Builder("LocalizedString", listOf("LocalizedString")).selections(LocalizedStringFields.localizedStringSelections).build(),
    )

    // Branch fields for polymorphic rating answer types.
    private val overallAnswersFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("answer", IntType.type).build(),
    )

    /**
     * DetailsAnswers carries its value in detailsAnswer, typed OrderRatingAnswerType, rather than
     * in the integer answer field.
     */
    private val detailsAnswersFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("detailsAnswer", OrderRatingAnswerType.type).build(),
    )

    /**
     * For example, an item whose __typename is OverallAnswers gets only answer, and one whose
     * __typename is DetailsAnswers gets only detailsAnswer. An item with any other type name gets
     * __typename alone.
     */
    private val answerUnionFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.stringType.notNull()).build(),
        CompiledFragment.Builder("OverallAnswers", listOf("OverallAnswers")).selections(overallAnswersFields).build(),
        CompiledFragment.Builder("DetailsAnswers", listOf("DetailsAnswers")).selections(detailsAnswersFields).build(),
    )

    /**
     * The answers field uses list() without notNull(), so both the list and its items are
     * nullable.
     */
    val surveyFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("id", IdType.type.notNull()).build(),
        CompiledField.Builder("isRequired", BooleanType.type).build(),
        CompiledField.Builder("description", LocalizedStringType.type).selections(localizedStringFields).build(),
        CompiledField.Builder("question", LocalizedStringType.type.notNull()).selections(localizedQuestionFields).build(),
        CompiledField.Builder("answers", AnswerTypesType.type.list()).selections(answerUnionFields).build(),
    )
}
