/*
 * Schema descriptor for GraphQL object type OrderRatingQuestionWithAnswers, built from its name
 * only.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

class OrderRatingQuestionWithAnswersType {
  companion object {
    val type: ObjectType = ObjectType.Builder("OrderRatingQuestionWithAnswers").build()
  }
}
