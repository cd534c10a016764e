/*
 * Groups sorted, labelled options; min and max default to Int's full range.
 */
package app.branch

data class OptionSet(
    val id: String,
    val sortOrder: Int,
    val label: String,
    val options: List<Option> = emptyList(),
    val single : Boolean,
    val min: Int = Int.MIN_VALUE,
    val max: Int = Int.MAX_VALUE,
)
