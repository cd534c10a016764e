package app.graphql.types

import com.apollographql.apollo3.api.Optional

/**
 * Leaving id Absent omits it from the request; Present(null) sends an explicit null.
 */
data class SplashCategoryInput(
  /**
   * Optional identifier of an existing category.
   */
  val id: Optional<String?> = Optional.Absent,
  /**
   * Name of the splash category
   */
  val name: String,
  /**
   * Whether the category is active
   */
  val isActive: Boolean
)
