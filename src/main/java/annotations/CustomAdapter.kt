package annotations

import kotlin.reflect.KClass

/**
 * Use this class annotation to configure a custom adapter for this class.
 */
@Retention(AnnotationRetention.SOURCE)
annotation class CustomAdapter(val adapter: KClass<*>)
