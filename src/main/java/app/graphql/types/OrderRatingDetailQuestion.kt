/*
 * Pairs a question id with the answer given to it in an order rating.
 */
package app.graphql.types

data class OrderRatingDetailQuestion(
    val questionId: String,
    val answer: OrderRatingAnswerType,
)
