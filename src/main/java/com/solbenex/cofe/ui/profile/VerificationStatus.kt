package com.solbenex.cofe.ui.profile

/**
 * Verification badge state for a profile row; None hides the badge.
 */
enum class VerificationStatus {
    None,
    Unverified,
    Verified
}
