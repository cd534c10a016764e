/*
 * Where the order detail screen was opened from; handed to buildViewItem with the fetched order.
 */
package com.telvinia.store.ui.storeorderdetail

import androidx.annotation.Keep

@Keep
enum class StoreOrderDetailSource {
    Unknown,
    Checkout,
    OrderHistory,
    Notification
}
