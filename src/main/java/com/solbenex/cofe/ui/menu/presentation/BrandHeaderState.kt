/*
 * Holds the brand header's content: either hidden, or visible with branch name, brand name and
 * logo strings.
 */
package com.solbenex.cofe.ui.menu.presentation

sealed class BrandHeaderState {
  object HiddenBrand : BrandHeaderState()
  data class Visible(
    val branchName: String,
    val brandName: String,
    val brandLogo: String
  ) : BrandHeaderState()
}
