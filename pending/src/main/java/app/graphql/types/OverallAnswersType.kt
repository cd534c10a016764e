package app.graphql.types

import com.apollographql.apollo3.api.k1_2

/**
 * Holds the schema object type registered under the name "OverallAnswers".
 */
class OverallAnswersType {
    companion object {
        val overallAnswersType: k1_2 = k1_2.a_2("OverallAnswers").a()
    }
}
