package com.solbenex

import app.graphql2.GetCustomerQuery
import com.solbenex.data.local.prefs.PrefsManager

/**
 * Implementation of [PrefsRepository] that's reading [GetCustomerQuery.GetCustomerByAuth] Object from [PrefsManager]
 * and keeping the last read value in memory
 */
class PrefsRepositoryImpl(private val prefsManager: PrefsManager) : PrefsRepository {

    /**
     * Holds only the most recent value read through profile; it is never read back on its own.
     */
    private var cachedProfile: GetCustomerQuery.GetCustomerByAuth? = null

    override fun setFlag(value: Boolean) {
        // Persisted through PrefsManager, so the value survives beyond this instance.
        prefsManager.setBrazeProfileCreatedNew(value)
    }

    override fun hasFlag(): Boolean {
        return prefsManager.isBrazeProfileCreatedNew()
    }

    override val profile: GetCustomerQuery.GetCustomerByAuth?
        get() {
            // Re-reads from PrefsManager on every access, so the cached value always matches the
            // last read rather than serving stale data.
            cachedProfile = prefsManager.getCustomer()
            return cachedProfile
        }
}
