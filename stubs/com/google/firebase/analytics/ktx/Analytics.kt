// Stand-in for firebase-analytics-ktx (not served; firebase-analytics itself is in the pom): the Firebase.analytics
// accessor and the logEvent { param(..) } builder, over the real FirebaseAnalytics.
package com.google.firebase.analytics.ktx

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.ktx.app

val Firebase.analytics: FirebaseAnalytics
    get() = FirebaseAnalytics.getInstance(Firebase.app.applicationContext)

inline fun FirebaseAnalytics.logEvent(name: String, block: ParametersBuilder.() -> Unit) =
    logEvent(name, ParametersBuilder().apply(block).bundle)

class ParametersBuilder {
    val bundle = Bundle()
    fun param(key: String, value: String) = bundle.putString(key, value)
}
