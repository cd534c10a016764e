/*
 * Singleton event that makes the product sort fragment call dismiss().
 */
package com.telvinia.store.ui.productsort

object DismissEvent : ProductSortEvent()
