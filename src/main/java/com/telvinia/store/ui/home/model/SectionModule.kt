/*
 * Enumerates the home section module kinds; @Keep keeps their names intact under code shrinking.
 */
package com.telvinia.store.ui.home.model

import androidx.annotation.Keep

@Keep
enum class SectionModule {
    Unknown,
    Banner,
    Category,
    Brand,
    Product,
    Supplier,
    Offers
}
