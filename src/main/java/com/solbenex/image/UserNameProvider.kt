/*
 * Returns the session's photo value, or an empty string if absent.
 */
package com.solbenex.image

import app.repository.UserPreferences

class UserNameProvider(private val dataManager: UserPreferences) {

    fun getUserName(): String {
        return dataManager.sessionInfo?.photo ?: ""
    }
}
