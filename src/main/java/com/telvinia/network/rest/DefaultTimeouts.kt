/*
 * Supplies one shared value, 60, for the connect, write and read timeouts.
 */
package com.telvinia.network.rest

class DefaultTimeouts : TimeoutConfig {

    override fun connectTimeout() = DEFAULT_TIMEOUT

    override fun writeTimeout() = DEFAULT_TIMEOUT

    override fun readTimeout() = DEFAULT_TIMEOUT

    companion object {
        private const val DEFAULT_TIMEOUT = 60L
    }
}
