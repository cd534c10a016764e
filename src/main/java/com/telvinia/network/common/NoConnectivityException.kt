/*
 * Exception for a missing network connection, carrying a fixed user-facing message.
 */
package com.telvinia.network.common

import java.io.IOException

class NoConnectivityException : IOException() {
    override val message
        get() = "No internet available, please check your WiFi or Data connection"
}
