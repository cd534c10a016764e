/*
 * Dagger qualifier for the dispatcher that DispatcherModule binds to Dispatchers.Main.
 */
package ai.tabby.android.internal.di.module

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
internal annotation class MainDispatcher
