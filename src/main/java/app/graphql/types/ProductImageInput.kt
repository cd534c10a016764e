/*
 * GraphQL input for a product image: url is required, and id is sent only when set.
 */
package app.graphql.types

import com.apollographql.apollo3.api.Optional

data class ProductImageInput(
  val id: Optional<String?> = Optional.Absent,
  
  val url: String
)
