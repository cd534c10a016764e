/*
 * Pairs a platform, splash size and language as three required input values.
 */
package app.graphql.types

data class ImageContentInput(
  val platform: Platform,
  val size: SplashSize,
  val language: Language,
)
