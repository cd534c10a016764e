/*
 * Describes the GraphQL object type OrderRatingWithQuestions, with one descriptor under two names.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

class OrderRatingWithQuestionsType {
  public companion object {
    public val orderRatingWithQuestionsType: ObjectType = ObjectType.Builder("OrderRatingWithQuestions").build()
    @JvmField val type: ObjectType = orderRatingWithQuestionsType
  }
}
