/*
 * Checks InvoiceVariables on two cash orders, one where the wallet covers the total and one where
 * it falls short.
 */
package app.checkout2

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The store checkout's amounts: wallet credits, the cash-on-delivery fee and what is left to pay. */
class InvoiceVariablesTest {

    @Test
    fun `cash with a wallet short of the total pays the rest plus the cash-on-delivery fee`() {
        // 10.0 total plus the 0.5 fee gives 10.5 payable; the wallet's 4.0 is applied in full,
        // which leaves 6.5 due.
        val invoice = InvoiceVariables(subtotal = 9.0, total = 10.0, walletCredits = 4.0, cashOnDeliveryFee = 0.5, isCash = true)

        assertTrue(invoice.isCodFeeCharged)
        assertEquals(10.5, invoice.payableTotal, 0.001)
        assertEquals(4.0, invoice.appliedWalletCredits, 0.001)
        assertEquals(6.5, invoice.amountDue, 0.001)
    }

    @Test
    fun `a wallet that covers the total leaves nothing due and no cash-on-delivery fee`() {
        // The 5.0 wallet exceeds the 4.5 total, so only 4.5 is applied and the fee is not charged.
        val invoice = InvoiceVariables(subtotal = 4.5, total = 4.5, walletCredits = 5.0, cashOnDeliveryFee = 0.5, isCash = true)

        assertFalse(invoice.isCodFeeCharged)
        assertEquals(4.5, invoice.appliedWalletCredits, 0.001)
        assertEquals(0.0, invoice.amountDue, 0.0)
    }
}
