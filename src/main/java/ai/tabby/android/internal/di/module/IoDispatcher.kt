/*
 * Dagger qualifier for the Dispatchers.IO binding that CoreModule requests.
 */
package ai.tabby.android.internal.di.module

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
internal annotation class IoDispatcher
