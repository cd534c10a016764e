/*
 * Holds a GraphQL input for an order rating question, in which only question and questionType must
 * be supplied.
 */
package app.graphql.types

import com.apollographql.apollo3.api.Optional

/**
 * Fields left as Optional.Absent are omitted from the serialized input rather than sent as null.
 */
data class OrderRatingQuestionInput(
  val id: Optional<String> = Optional.Absent,
  val question: LocalizedStringInput,
  val description: Optional<LocalizedStringInput> = Optional.Absent,
  val status: Optional<OrderRatingQuestionStatus> = Optional.Absent,
  val pickup: Optional<Boolean> = Optional.Absent,
  val carWindow: Optional<Boolean> = Optional.Absent,
  val delivery: Optional<Boolean> = Optional.Absent,
  val expressDelivery: Optional<Boolean> = Optional.Absent,
  val questionType: OrderRatingQuestionType
)
