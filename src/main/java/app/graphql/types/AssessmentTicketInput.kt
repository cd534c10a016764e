/*
 * Input carrying the details of an assessment ticket at one brand location.
 */
package app.graphql.types

import com.apollographql.apollo3.api.Optional

data class AssessmentTicketInput(
  val brandLocationId: String,
  val assessmentId: String,
  val subject: String,
  val description: String,
  val flatOffice: Optional<String> = Optional.absent(),
  val phoneNumber: Optional<String> = Optional.absent()
)
