/*
 * Holds one recent search entry; id defaults to zero when omitted.
 */
package app.store.search

data class SearchRecentItem(
    val id: Int = 0,
    val title: String,
)
