/*
 * Groups a titled list of chip items for one search section.
 */
package app.store.search

import com.telvinia.ui.widgets.chips.ChipItem

data class StoreSearchChips(
    val title:String,
    val items:List<ChipItem>
)
