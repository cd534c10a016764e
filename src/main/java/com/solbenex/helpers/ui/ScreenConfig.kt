package com.solbenex.helpers.ui

import androidx.annotation.LayoutRes
import androidx.annotation.MenuRes

/**
 * Configures a screen's layout, options menu and back navigation.
 */
@Target(AnnotationTarget.CLASS, AnnotationTarget.FILE)
@Retention(AnnotationRetention.RUNTIME)
annotation class ScreenConfig(@LayoutRes val layout: Int = 0, @MenuRes val menu: Int = 0, val withBack: Boolean = false)
