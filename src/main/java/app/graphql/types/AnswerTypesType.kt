/*
 * Declares the schema union "answerTypes", whose members are the overall-answers and
 * details-answers types.
 */
package app.graphql.types

import com.apollographql.apollo3.api.UnionType

class AnswerTypesType {
    companion object {
        val type: UnionType = UnionType("answerTypes", OverallAnswersType.type, DetailsAnswersSchema.type)
    }
}
