/*
 * Describes one filter group and its options; with all defaults, the type is Unknown and there are
 * no options.
 */
package app.branch2

data class BranchFilters(
    val id: String = "",
    val title: String = "",
    val isMultiSelectAllowed: Boolean = false,
    val filterType: ControlType = ControlType.Unknown,
    val optionValues: List<FilterOption> = emptyList()
)
