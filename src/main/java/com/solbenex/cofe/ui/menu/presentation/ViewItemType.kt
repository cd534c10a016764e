/*
 * Names each kind of MenuViewItem row, with Unknown as an extra constant.
 */
package com.solbenex.cofe.ui.menu.presentation

enum class ViewItemType {
  Unknown, Section, Item, RewardCardNotLoggedIn, RewardCardNoReward, RewardCardAvailableReward
}
