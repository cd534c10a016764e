/*
 * Lists the support contact channels; unlike the other enums here, Unknown comes last.
 */
package com.telvinia.country

enum class SupportChannel {
    CallUs,
    LiveChat,
    Unknown,
}
