package ai.tabby.android.di

import android.content.Context

/** What the merchant app gives the SDK at set-up. */
internal class AppDependencies(val context: Context, val apiKey: String, val baseUrl: String)
