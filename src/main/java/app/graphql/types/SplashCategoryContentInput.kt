/*
 * Input for one category's splash content, given by platform, size and language, where id is
 * optional.
 */
package app.graphql.types

import com.apollographql.apollo3.api.Optional

data class SplashCategoryContentInput(
  val id: Optional<String> = Optional.absent(),
  val platform: Platform,
  val size: SplashSize,
  val language: Language,
  val url: String,
  val categoryId: String
)
