/*
 * Event raised when the user taps a category in the header.
 */
package com.telvinia.store.ui.productlist.model

import app.sections.StoreCarouselItem

class CategoryClicked(val category: StoreCarouselItem) : ProductListEvent()
