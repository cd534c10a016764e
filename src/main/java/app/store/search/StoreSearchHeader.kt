/*
 * Holds a header title with optional action text, null by default.
 */
package app.store.search

data class StoreSearchHeader(
    val title:String,
    val actionText:String? = null
)
