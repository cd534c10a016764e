/*
 * Runtime-visible annotation carrying a cache strategy, which defaults to HASH_MAP.
 */
package app.cache

@Retention(AnnotationRetention.RUNTIME)
annotation class Cached(val cache: CacheType = CacheType.HASH_MAP)
