/*
 * Feed component listing past orders with an optional background color.
 */
package app.feed

data class ReorderComponent(
    override val data: List<Reorder> = emptyList(),
    val backgroundColor: String = ""
) : LoadableComponent<List<Reorder>>(OrderComponentType.Reorder) {
    /**
     * An empty string means no color was set.
     */
    fun hasBackgroundColor(): Boolean {
        return backgroundColor.isNotEmpty()
    }
}
