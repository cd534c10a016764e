/*
 * Price reduction details: type, value, amount and percentage, each nullable.
 */
package app.sections

data class ReductionPrice(
    val reductionType: String?,
    val reductionValue: Double?,
    val reductionAmount: Double?,
    val reductionPercentage: Float?,
)
