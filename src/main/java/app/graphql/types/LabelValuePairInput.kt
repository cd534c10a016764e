/*
 * Pairs a label with a value, and both are required non-null strings.
 */
package app.graphql.types

data class LabelValuePairInput(
  val label: String,
  val value: String
)
