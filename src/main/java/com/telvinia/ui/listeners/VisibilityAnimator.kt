/*
 * Both scroll listeners call this with true to show and false to hide.
 */
package com.telvinia.ui.listeners

interface VisibilityAnimator {

    fun onVisibilityChanged(isShow: Boolean)
}
