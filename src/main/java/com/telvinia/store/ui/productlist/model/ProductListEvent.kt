package com.telvinia.store.ui.productlist.model

/** Events emitted by the view through the [ProductListViewFactory.createView] callback. */
sealed class ProductListEvent
