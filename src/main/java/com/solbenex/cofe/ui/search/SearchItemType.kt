/*
 * Chooses which row layout SearchAdapter uses for a search item.
 */
package com.solbenex.cofe.ui.search

enum class SearchItemType {
    Default,
    SuggestBrand
}
