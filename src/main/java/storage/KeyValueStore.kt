/*
 * Abstract key-value storage offering typed reads with a fallback, typed writes, removal,
 * membership checks, and clearing either everything or all but named keys.
 */
package storage

interface KeyValueStore {
    fun getBoolean(key: String, defValue: Boolean): Boolean
    fun getString(key: String, defValue: String?): String?
    fun getInt(key: String, defValue: Int): Int
    fun putInt(key: String, value: Int)
    fun putString(key: String, value: String?)
    fun putBoolean(key: String, value: Boolean)
    fun remove(key: String)
    fun contains(key: String): Boolean
    fun clear()
    fun clearExcept(vararg exceptions: String)
}
