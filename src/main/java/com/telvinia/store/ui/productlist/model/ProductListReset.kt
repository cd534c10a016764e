package com.telvinia.store.ui.productlist.model

/** Event telling the list to reset. */
object ProductListReset : ProductListEvent()
