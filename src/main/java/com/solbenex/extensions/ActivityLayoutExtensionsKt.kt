package com.solbenex.extensions

import android.app.Activity
import annotations.Layout

/** The @Layout an activity's class carries; layout() throws for a class without one. */
class ActivityLayoutOf(private val activity: Activity) {
    fun layout(): Int = activity.javaClass.getAnnotation(Layout::class.java)!!.value
}

fun activityLayoutOf(activity: Activity) = ActivityLayoutOf(activity)
