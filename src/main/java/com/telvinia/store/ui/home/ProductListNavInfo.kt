/*
 * Carries the section module, title and selection id needed to open a product list.
 */
package com.telvinia.store.ui.home

import com.telvinia.store.ui.home.model.SectionModule

data class ProductListNavInfo(
    val moduleType: SectionModule,
    val title: String,
    val selectionId: String
)
