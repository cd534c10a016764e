/*
 * A sealed base for the rewards screens' UI events, built on BaseViewModel.UiEvent.
 */
package com.solbenex.ui.features.rewards.info

import com.telvinia.core.presentation.BaseViewModel

sealed class RewardsBase: BaseViewModel.UiEvent() {

}
