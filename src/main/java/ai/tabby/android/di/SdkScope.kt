package ai.tabby.android.di

import javax.inject.Scope

/** One instance per built SDK component (the gateway, its HTTP client and service). */
@Scope
@Retention(AnnotationRetention.RUNTIME)
internal annotation class SdkScope
