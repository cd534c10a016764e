/*
 * Pairs a row type with the branch that Default rows require.
 */
package com.solbenex.cofe.ui.search

import app.branch2.Branch

data class SearchItem(
    val type: SearchItemType = SearchItemType.Default,
    val branch: Branch? = null
)
