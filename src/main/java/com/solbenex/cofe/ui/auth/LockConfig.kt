package com.solbenex.cofe.ui.auth

/**
 * Represents the lock-out configuration for repeated attempts.
 */
sealed class LockConfig {
    /**
     * Default lock configuration defining how long the user
     * should be locked and how many attempts are permitted.
     *
     * @property lockDuration Duration of the lock period after exceeding attempts.
     * @property maxAttempt Maximum number of allowed attempts before locking.
     */
    data class Default(
        val lockDuration: String,
        val maxAttempt: String
    ) : LockConfig()
}
