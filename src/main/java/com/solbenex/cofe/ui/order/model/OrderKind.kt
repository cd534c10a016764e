/*
 * Lists three kinds used to classify order entries.
 */
package com.solbenex.cofe.ui.order.model

enum class OrderKind {
    Title,
    COFEOrder,
    StoreOrder
}
