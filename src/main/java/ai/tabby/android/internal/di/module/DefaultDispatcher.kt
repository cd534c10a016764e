/*
 * Dagger qualifier for the dispatcher that DispatcherModule binds to Dispatchers.Default.
 */
package ai.tabby.android.internal.di.module

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
internal annotation class DefaultDispatcher
