/*
 * Wraps a StoreManufacturer as a ProductListEvent that onClick callbacks can carry.
 */
package com.telvinia.store.ui.productlist.model

import com.telvinia.store.ui.home.model.StoreManufacturer

class ManufacturerItem(val manufacturer: StoreManufacturer) : ProductListEvent()
