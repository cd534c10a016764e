/*
 * Holds a store currency's id, name and symbol in private properties, exposes them through
 * read-only getters that its JSON adapter uses, and converts them into a GeneralConfig in that
 * same order.
 */
package com.telvinia.store.ui.home.marketplace.model

import com.squareup.moshi.JsonClass
import domain.GeneralConfig

@JsonClass(generateAdapter = true)
data class RemoteStoreCurrency(
    private val currencyId: String,
    private val name: String,
    private val symbol: String,
) {
    val currencyIdValue:String
        get() {
            return currencyId
        }
    val nameValue:String
        get() {
            return name
        }
    val symbolValue:String
        get() {
            return symbol
        }
    fun toDomainCurrency(): GeneralConfig{
        return GeneralConfig(currencyId,name,symbol)
    }
}
