/*
 * Reported to listener callbacks after each hide or show switch.
 */
package com.telvinia.ui.listeners

enum class VisibilityState { HIDDEN, SHOWN }
