/*
 * Pairs a list of past orders with an optional background color string.
 */
package app.feed

data class ReorderData (
    val backgroundColor:String="",
    val data:List<Reorder> = emptyList()
)
