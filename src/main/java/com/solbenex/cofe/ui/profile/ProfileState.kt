package com.solbenex.cofe.ui.profile

/**
 * this represent a state of the profile.
 */
sealed class ProfileState {
    /**
     * Loading and Idle carry no data; only Success holds the items to render.
     */
    object Loading : ProfileState()
    object Idle : ProfileState()
    data class Success(val profileItems: List<ProfileViewItem>) : ProfileState()
}
