/*
 * One answer choice; being immutable, selection changes create copies instead.
 */
package app.rating

data class RatingAnswer(val id: String, val type: RatingLevel, val isSelected: Boolean = false)
