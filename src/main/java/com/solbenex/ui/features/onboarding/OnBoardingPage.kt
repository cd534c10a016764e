package com.solbenex.ui.features.onboarding

import android.graphics.drawable.Drawable

/**
 * One onboarding page: its picture and its text.
 */
data class OnBoardingPage(
    val image: Drawable,
    val title: String
)
