/*
 * Defines the fixed set of profile screen events as singletons, carried through BaseViewModel's UI
 * event type.
 */
package com.solbenex.cofe.ui.profile

import com.telvinia.core.presentation.BaseViewModel

sealed class ProfileEffect : BaseViewModel.UiEvent() {
    object ProfileEffectRefresh : ProfileEffect()
    object ProfileEffectEdit : ProfileEffect()
    object ProfileEffectSave : ProfileEffect()
    object ProfileEffectRetry : ProfileEffect()
    object ProfileEffectDismiss : ProfileEffect()
}
