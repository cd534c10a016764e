package com.telvinia.store

import com.telvinia.network.rest.networkModule
import com.telvinia.store.network.StoreNetworkModule
import com.telvinia.store.ui.home.HomeModule
import com.telvinia.store.ui.productfilter.ProductFilterModule
import com.telvinia.store.ui.productlist.ProductListModule
import com.telvinia.store.ui.storeproductdetail.ProductDetailModule
import com.telvinia.store.ui.storewishlist.wishlistModule
import org.koin.core.module.Module

/**
 * Shared key for naming the user repository so every module resolves the same definition.
 */
const val REPOSITORY_USER_KEY = "REPOSITORY_USER"

/**
 * All Koin modules for the store feature, passed together at startup; a module left out of this
 * list makes its dependencies unresolvable. The network module comes last, after the store network
 * module.
 */
val modules: List<Module> = listOf(
        HomeModule.homeModule,
        StoreNetworkModule.module,
        ProductListModule.module,
        ProductDetailModule.productDetailModule,
        ProductFilterModule.productFilterModule,
        com.telvinia.store.ui.productsort.module,
        com.telvinia.store.ui.storecart.module,
        com.telvinia.store.ui.storecheckout.module,
        com.telvinia.store.ui.storesearch.module,
        wishlistModule,
        com.telvinia.store.ui.storeorderdetail.module,
        com.telvinia.store.ui.storesearch.db.module,
        com.telvinia.store.ui.offers.module,
        com.telvinia.store.ui.order.shipments.module,
        networkModule
)
