/*
 * In-memory cache mapping any key to a timestamped Cache entry with its own lifetime. get throws
 * when nothing is stored, so contains or isFresh can be checked first. put replaces an entry and
 * resets its timestamp. Bulk removers drop every entry of one CacheKey type, for example all
 * countries' rewards.
 */
package com.solbenex.cofe.data

import kotlin.time.Duration
import kotlin.time.Duration.Companion.minutes
import timber.log.Timber

class CacheManager {

    private val cache: MutableMap<Any, Cache<*>?> = mutableMapOf()

    private fun hasValue(key: Any): Boolean {
        // True only when an entry exists and holds non-null data; a missing key and a null entry
        // both give false.
        return cache[key]?.let { it.data != null } == true
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> get(key: Any):T {
        Timber.d("FROM CACHE: $key")
        // The cast is unchecked, so a wrong T fails later where the caller uses the value, not
        // here.
        return cache[key]?.data as T? ?: throw IllegalStateException("Can't access object by key $key")
    }

    fun isFresh(key: Any): Boolean {
        return contains(key) && !isExpired(key)
    }

    fun contains(key: Any): Boolean {
        Timber.d("CACHED: ${cache[key]?.data != null} for $key")
        return hasValue(key)
    }

    fun isExpired(key: Any): Boolean {

        // A missing entry counts as expired, so this result alone can't tell absent from stale.
        if (!hasValue(key)) {
            return true
        }

        val cachedValue = requireNotNull(cache[key])

        val cacheTime = cachedValue.lastTime
        val expireTime = cachedValue.expireDuration

        val diff = System.currentTimeMillis() - cacheTime
        Timber.d("DIFF: $diff EXPIRE: ${expireTime.inWholeMilliseconds} for $key")
        Timber.d("EXPIRED: ${diff > expireTime.inWholeMilliseconds} for $key")
        // Strict comparison: with a 15-minute lifetime (900000 ms), a diff of 900000 is still
        // fresh and 900001 is expired.
        return diff > expireTime.inWholeMilliseconds
    }

    fun put(key: Any, value: Any, cacheDuration: Duration = DEFAULT_DURATION) {
        Timber.d("SAVE TO CACHE: KEY: $key VALUE: $value")
        cache[key] = Cache(value, cacheDuration)
    }

    fun remove(key: Any) {
        Timber.d("REMOVING: $key")
        if (hasValue(key))
            cache.remove(key)
    }

    fun removeCountryRewards() {

        // filterKeys builds a separate map, so removing from cache during the loop doesn't break
        // the iteration.
        cache.filterKeys { it is CacheKey.CountryRewardsKey }
            .keys.forEach { removeKey ->
                remove(removeKey)
            }
    }

    fun removeNewBrands() {

        cache.filterKeys { it is CacheKey.NewBrandsKey }
            .keys.forEach { removeKey ->
                remove(removeKey)
            }
    }

    fun removePastOrders() {

        cache.filterKeys { it is CacheKey.PastOrdersKey }
            .keys.forEach { removeKey ->
                remove(removeKey)
            }
    }


    private companion object {
        @Deprecated("If no timeout provided, use this default timeout")
        private val DEFAULT_DURATION = 15.minutes
    }
}
