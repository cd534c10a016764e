/*
 * Holds a result row with plain-string text, nullable Double prices and optional tag info that
 * defaults to null.
 */
package app.store.search

import com.telvinia.ui.widgets.tag.StoreTagInfo as TagInfo

data class StoreSearchResultViewItem(
    val id:String,
    val name:String,
    val brand:String,
    val image:String,
    val price:Double?,
    val finalPrice:Double?,
    val tagInfo: TagInfo? = null
)
