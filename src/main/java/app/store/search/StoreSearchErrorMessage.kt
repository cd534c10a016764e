/*
 * Carries the title and message text shown for a search error.
 */
package app.store.search

data class StoreSearchErrorMessage(
    val title:String,
    val message:String
)
