package com.solbenex.cofe.ui.profile

/**
 * Pairs a field type with a profile; the defaults give Unknown and an empty profile.
 */
data class ProfileItemUiState(
    val type: ProfileField = ProfileField.Unknown,
    val profile: Profile = Profile()
)
