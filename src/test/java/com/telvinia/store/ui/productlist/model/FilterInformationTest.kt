/*
 * Checks how FilterInformation builds product filters from its section type and state in two
 * cases: a category with a chosen sub-category and brand, and an offers section whose offer list
 * includes All.
 */
package com.telvinia.store.ui.productlist.model

import app.filter.ProductFilterStateInfo
import com.telvinia.store.ui.home.model.SectionModule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The product request the list and offers screens build from their filter state. */
class FilterInformationTest {

    @Test
    fun `a category's brands come from the applied filter and its chips become sub-categories`() {
        // The manufacturer id given to the constructor must not reach the result; the brand ids of
        // productFilterStateInfo, set below, take its place.
        val info = FilterInformation(SectionModule.Category, manufacturerIds = mutableSetOf("ignored")).selectItem("c1")
        info.addSelected("s1")
        info.productFilterStateInfo = ProductFilterStateInfo(brandIds = mutableSetOf("b1"))

        val filters = info.toProductFilters()

        assertEquals("c1", filters.categoryId)
        assertEquals(listOf("s1"), filters.subcategoryIds)
        assertEquals(listOf("b1"), filters.manufacturerIds)
        // A category request sets no offer flag at all: null, not false.
        assertNull(filters.offerProducts)
    }

    @Test
    fun `the All offer is no offer filter`() {
        val info = FilterInformation(SectionModule.Offers)
        info.replaceOffers(listOf("All", "reduced"))

        val filters = info.toProductFilters()

        assertEquals(listOf(OfferFilterItem("reduced")), filters.offerTags)
        assertEquals(true, filters.offerProducts)
    }
}
