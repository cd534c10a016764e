/*
 * Defines one Apollo ObjectType named "OverallAnswers", reachable under two companion names.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

class OverallAnswersType {
    companion object {
        val overallAnswersType: ObjectType = ObjectType.Builder("OverallAnswers").build()
        @JvmField val type: ObjectType = overallAnswersType
    }
}
