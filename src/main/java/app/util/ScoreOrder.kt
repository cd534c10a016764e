/*
 * Ranking direction whose toString yields its raw value, such as HIGHER_IS_BETTER.
 */
package app.util

enum class ScoreOrder(val rawValue: String) {
    LowerIsBetter("LOWER_IS_BETTER"),
    HigherIsBetter("HIGHER_IS_BETTER");

    override fun toString(): String {
        return rawValue
    }
}
