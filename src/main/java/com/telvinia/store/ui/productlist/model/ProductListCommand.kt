package com.telvinia.store.ui.productlist.model

/** Commands dispatched to the view through [ProductListViewFactory.dispatchCommand]. */
sealed class ProductListCommand
