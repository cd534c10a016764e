/*
 * Models an order's rating form; selectRatingAnswer rewrites a detail question's mutable answers
 * list, so every holder of that question sees the change.
 */
package app.rating

data class Rating(
    val orderId: String = "",
    val branchName: String = "",
    val isRateable: Boolean = false,
    val rating: Int = -1,
    val brandName: String = "",
    val overallQuestion: RatingQuestion = RatingQuestion(),
    val detailQuestions: List<RatingQuestion> = emptyList()
) {

    /**
     * Skips empty parts: brand "" and branch "Main" gives "Main".
     */
    fun getBrandAndBranch() = listOf(brandName, branchName).filter(String::isNotEmpty).joinToString(", ")

    // Selecting an already selected answer clears it; otherwise the answer matching the given type becomes selected.
    fun selectRatingAnswer(questionId: String, ratingAnswer: RatingAnswer) {
        // Unknown ids do nothing; overallQuestion is never searched.
        val question = this.detailQuestions.firstOrNull { it.id == questionId } ?: return

        question.answers = question.answers.map {
            when {
                // Any selected answer ends unselected, whatever type is passed.
                it.isSelected -> it.copy(isSelected = false)
                else -> it.copy(isSelected = it.type == ratingAnswer.type)
            }
        }.toMutableList()
    }
}
