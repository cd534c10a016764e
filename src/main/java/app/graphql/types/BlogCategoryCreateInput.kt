/*
 * Holds values for creating a blog category; status defaults to Optional.Absent, so it is omitted
 * from the request unless given.
 */
package app.graphql.types

import app.graphql.types.StatusType

import com.apollographql.apollo3.api.Optional

data class BlogCategoryCreateInput(

    /**
     * Blog Category Name
     */
    val name: String,

    val permalink: String,

    val status: Optional<StatusType?> = Optional.Absent,
) {
    override fun toString(): String = "BlogCategoryCreateInput(name=$name, " +
        "permalink=$permalink, status=$status)"
}
