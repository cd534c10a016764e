/*
 * Question whose answers var is reassigned when Rating selects an answer.
 */
package app.rating

data class RatingQuestion(
    val id: String = "",
    val isRequired: Boolean = false,
    val description: String = "",
    val question: String = "",
    var answers: List<RatingAnswer> = emptyList()
)
