package com.telvinia.store.ui.storecheckout

/** What the checkout address helper reports: no usable address ([Empty]) or the selected one. */
sealed class CheckoutConstants
