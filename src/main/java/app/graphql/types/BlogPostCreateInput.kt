/*
 * Holds the values for creating a blog post; only image and thumbnailImage may be omitted, and
 * they default to Optional.Absent.
 */
package app.graphql.types

import com.apollographql.apollo3.api.Optional

data class BlogPostCreateInput(
  val title: String,
  val description: String,
  val author: String,
  val categoryId: String,
  val metaTitle: String,
  val metaDescription: String,
  val metaTags: String,
  val status: StatusType,
  val image: Optional<String> = Optional.Absent,
  val thumbnailImage: Optional<String> = Optional.Absent,
  val permalink: String
)
