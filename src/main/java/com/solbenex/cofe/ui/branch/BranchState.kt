/*
 * The branch search screen states: loading, idle, or success holding the results and a count kept
 * as text.
 */
package com.solbenex.cofe.ui.branch

import app.branch2.BranchSearchResults

sealed class BranchState {

  object Loading : BranchState()

  object Idle : BranchState()

  data class Success(val items: List<BranchSearchResults>, val itemCount: String) :
    BranchState()
}
