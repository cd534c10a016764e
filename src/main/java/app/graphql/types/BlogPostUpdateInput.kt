/*
 * Holds the arguments for updating one blog post: id is required, and each other field defaults to
 * Optional.Absent.
 */
package app.graphql.types

import com.apollographql.apollo3.api.Optional

/**
 * Absent leaves a field out of the update, unlike Present(null), which sends an explicit null.
 */
data class BlogPostUpdateInput(
  val id: String,
  val title: Optional<String?> = Optional.Absent,
  val description: Optional<String?> = Optional.Absent,
  val author: Optional<String?> = Optional.Absent,
  val categoryId: Optional<String?> = Optional.Absent,
  val metaTitle: Optional<String?> = Optional.Absent,
  val metaDescription: Optional<String?> = Optional.Absent,
  val metaTags: Optional<String?> = Optional.Absent,
  val status: Optional<StatusType?> = Optional.Absent,
  val image: Optional<String?> = Optional.Absent,
  val thumbnailImage: Optional<String?> = Optional.Absent,
  val permalink: Optional<String?> = Optional.Absent
)
