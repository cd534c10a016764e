package app.branch2

/**
 * One choice of a branch filter; value "true" marks it selected.
 */
data class FilterOption(
    val id: String = "",
    val title: String = "",
    val value: String = "",
    val type: ValueType = ValueType.Unknown,
) {
    val isSelected: Boolean get() = value == "true"
}
