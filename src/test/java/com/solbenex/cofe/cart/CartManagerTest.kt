/*
 * Adds one product three times, twice alike and once with a note, and expects the two alike adds
 * merged into one line despite their different ids, then checks decrement and clear.
 */
package com.solbenex.cofe.cart

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class CartManagerTest {

    @Test
    fun `the same product with the same note and options is one cart line`() {
        val cart = CartManager()
        val latte = CartItem(id = "1", productId = "latte", price = 12.0, quantity = 1)

        cart.addItem(latte, 1)
        cart.addItem(latte.copy(id = "2", quantity = 2), 2)
        cart.addItem(latte.copy(id = "3", note = "no sugar"), 1)

        assertEquals(2, cart.getItems().size)
        assertEquals(3, cart.getItems().first().quantity)
        assertEquals(4, cart.getTotalQuantity())

        cart.decrementItem(cart.getItems().first())
        assertEquals(2, cart.getItems().first().quantity)

        cart.clear()
        assertTrue(cart.isEmpty())
    }
}
