package com.telvinia.store.ui.storeorderdetail

/** Where the store order detail screen was opened from; Checkout shows the order as just placed. */
enum class StoreOrderDetailSource { Checkout, Unknown }
