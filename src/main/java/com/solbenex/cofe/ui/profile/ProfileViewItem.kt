/*
 * Holds one profile row's texts, field type and verification status; empty strings, the defaults,
 * count as missing.
 */
package com.solbenex.cofe.ui.profile

/**
 * this represent a profile item.
 */
data class ProfileViewItem(
    val title: String = "",
    val subtitle: String = "",
    val hint: String = "",
    val type: ProfileField = ProfileField.Unknown,
    val status: VerificationStatus = VerificationStatus.None
) {

    fun hasHint() = hint.isNotEmpty()

    fun hasSubtitle() = subtitle.isNotEmpty()
}
