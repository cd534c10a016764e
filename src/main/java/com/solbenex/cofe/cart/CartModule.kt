/*
 * Koin module that registers single instances of CartManager and OrderingSession, whose
 * constructor argument Koin resolves.
 */
package com.solbenex.cofe.cart

import com.solbenex.cofe.ordering.OrderingSession
import org.koin.dsl.module

val cartModule = module {
    single { CartManager() }
    single { OrderingSession(get()) }
}
