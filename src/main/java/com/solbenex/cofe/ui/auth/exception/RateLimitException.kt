/*
 * An IllegalStateException subtype that carries a lock duration in hours and an attempt count.
 */
package com.solbenex.cofe.ui.auth.exception

class RateLimitException(
    val lockDurationInHours: Int,
    val maxAttempt: Int
) : IllegalStateException()
