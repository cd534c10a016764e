/*
 * Pairs a SignupPromo type with its code string as a plain value holder.
 */
package app.graphql.types

data class Promo(
  val type: SignupPromo,
  val code: String
)
