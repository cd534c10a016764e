/*
 * Shared action that does nothing; the factory returns it for the Unknown click type.
 */
package com.telvinia.ui.bannerview

object NoOpAction : BannerClickAction {
    override fun execute() = Unit
}
