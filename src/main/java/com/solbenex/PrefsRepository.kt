package com.solbenex

import app.graphql2.GetCustomerQuery

/**
 * Repository interface for storing user prefs
 */
interface PrefsRepository {
    /**
     * Can be null; callers must handle the case where nothing is stored.
     */
    val profile: GetCustomerQuery.GetCustomerByAuth?

    fun setFlag(value: Boolean)

    /**
     * Reads the same flag that setFlag writes.
     */
    fun hasFlag(): Boolean
}
