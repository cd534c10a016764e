package com.telvinia.store.ui.web

import android.os.Bundle
import androidx.navigation.NavArgs

/** videoUrl is the page to load (deep link query `url`); a videoId embeds that video instead. */
data class StoreWebviewFragmentArgs(val title: String, val videoId: String = "", val videoUrl: String = "") : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = StoreWebviewFragmentArgs(
            bundle.getString("title").orEmpty(),
            bundle.getString("videoId").orEmpty(),
            bundle.getString("videoUrl").orEmpty(),
        )
    }
}
