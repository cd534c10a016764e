/*
 * Four screen size buckets, ordered from smallest to largest.
 */
package com.telvinia.core.device

enum class ScreenSize {
    Small,
    Medium,
    Large,
    XLarge
}
