/*
 * Gathers the store feature's Koin modules and the shared network module into one list for Koin to
 * load. Entries are obtained in several ways: functions called here, module properties, a holder
 * object's getter and a newly constructed StoreCartModule. Each call of getModules builds a new
 * list with fifteen entries, in the order written.
 */
package com.telvinia.store

import com.telvinia.network.rest.networkModule
import com.telvinia.store.ui.home.getHomeModule
import com.telvinia.store.ui.productfilter.productFilterModule
import com.telvinia.store.ui.storeproductdetail.getProductDetailModule
import com.telvinia.store.ui.storewishlist.wishlistModule
import org.koin.core.module.Module

const val REPOSITORY_USER_KEY = "REPOSITORY_USER"

object StoreModules {
fun getModules(): List<Module> = listOf(
        getHomeModule(),
        com.telvinia.store.network.getModule(),
        com.telvinia.store.ui.productlist.getModule(),
        getProductDetailModule,
        productFilterModule,
        com.telvinia.store.ui.productsort.module,
        com.telvinia.store.ui.storecart.StoreCartModule(),
        com.telvinia.store.ui.storecheckout.CheckoutModuleHolder.getCheckoutModule(),
        com.telvinia.store.ui.storesearch.getModule(),
        wishlistModule,
        com.telvinia.store.ui.storeorderdetail.storeOrderDetailModule,
        com.telvinia.store.ui.storesearch.db.getModule(),
        com.telvinia.store.ui.offers.OffersModule.module,
        com.telvinia.store.ui.order.shipments.module,
        networkModule
)
}
