/*
 * Lists the caching strategies; the companion's default resolves to HASH_MAP.
 */
package app.cache

enum class CacheType {
    SPARSE_ARRAY,
    HASH_MAP,
    NO_CACHE;

    companion object {
        val default: CacheType
            get() = DEFAULT

        private val DEFAULT = HASH_MAP
    }
}
