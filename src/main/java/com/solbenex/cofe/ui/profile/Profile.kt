/*
 * Holds a user's profile data for display; every field has a default, so Profile() is an empty
 * profile.
 */
package com.solbenex.cofe.ui.profile

import java.util.Date

data class Profile(
    val firstName: String = "",
    val lastName: String = "",
    val phone: String? = null,
    val email: String? = null,
    val birthdate: Date? = null,
    val isPhotoAvailable: Boolean = false,
    val photoUrl: String = "",
    val initials: String = "",
    val isEmailVerified: Boolean = false,
) {

    fun hasEmail(): Boolean {
        // Returns false for both null and empty email.
        return !email.isNullOrEmpty()
    }
}
