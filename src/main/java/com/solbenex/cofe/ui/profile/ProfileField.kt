package com.solbenex.cofe.ui.profile

/**
 * Identifies a profile field; Unknown is ProfileItemUiState's default.
 */
enum class ProfileField {
    Unknown,
    Name,
    Phone,
    Email,
    Birthday
}
