/*
 * Describes optional filters for order rating questions; each field defaults to Optional.Absent,
 * which keeps an omitted filter apart from one set to Present(null).
 */
package app.graphql.types

import com.apollographql.apollo3.api.Optional

data class OrderRatingQuestionFiltersInput(
  val pickup: Optional<Boolean?> = Optional.Absent,
  val car_window: Optional<Boolean?> = Optional.Absent,
  val delivery: Optional<Boolean?> = Optional.Absent,
  val express_delivery: Optional<Boolean?> = Optional.Absent,
  val question_type: Optional<OrderRatingQuestionType?> = Optional.Absent,
  val status: Optional<OrderRatingQuestionStatus?> = Optional.Absent,
) {
  /**
   * Prints each Optional wrapper as it is, so Absent and Present values read differently.
   */
  override fun toString(): String =
      "OrderRatingQuestionFiltersInput(pickup=$pickup, car_window=$car_window, delivery=$delivery, express_delivery=$express_delivery, question_type=$question_type, status=$status)"
}
