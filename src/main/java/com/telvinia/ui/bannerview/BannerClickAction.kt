/*
 * Action run when a banner is tapped; because it is a fun interface, a lambda can serve as one.
 */
package com.telvinia.ui.bannerview

fun interface BannerClickAction {
    fun execute()
}
