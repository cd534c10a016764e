/*
 * Models the rows of the menu list. Each subclass passes its own fixed ViewItemType to the base
 * constructor, so callers can branch on getType() without type checks.
 */
package com.solbenex.cofe.ui.menu.presentation

import app.branch.CustomerReward
import app.branch.MenuItem

sealed class MenuViewItem constructor(type: ViewItemType) {

  private val mType: ViewItemType = type

  /**
   * Returns the type set at construction, which never changes for an instance.
   */
  fun getType(): ViewItemType {
    return mType
  }

  data class SectionTitleViewItem constructor(
    val title: String,

    ) : MenuViewItem(ViewItemType.Section)

  data class ProductViewItem constructor(
    val item: MenuItem,
  ) : MenuViewItem(ViewItemType.Item)

  /**
   * Kept as a singleton because the not-logged-in card carries no reward data.
   */
  object NotLoggedInRewardViewItem : MenuViewItem(ViewItemType.RewardCardNotLoggedIn)

  data class NoRewardViewItem constructor(
    val reward: CustomerReward,

    ) : MenuViewItem(ViewItemType.RewardCardNoReward)

  data class AvailableRewardViewItem constructor(
    val reward: CustomerReward,

    ) : MenuViewItem(ViewItemType.RewardCardAvailableReward)
}
