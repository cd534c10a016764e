/*
 * Holds nutrition figures as a GraphQL input, and all five Int amounts must be given.
 */
package app.graphql.types

import com.apollographql.apollo3.api.Optional

/**
 * Fields left Absent are left out of the request, while Present(null) sends an explicit null.
 */
data class NutritionalInfoInput(
  val id: Optional<String?> = Optional.Absent,
  
  val calories: Int,
  
  val fat: Int,
  
  val carbohydrates: Int,
  
  val protein: Int,
  
  val sugar: Int,
  
  val allergens: Optional<List<String>?> = Optional.Absent,
  
  val deleted: Optional<Boolean?> = Optional.Absent
)
