/*
 * Contract supplying connect, write and read timeout values as Longs.
 */
package com.telvinia.network.rest

interface TimeoutConfig {
    fun connectTimeout(): Long

    fun writeTimeout(): Long

    fun readTimeout(): Long
}
