/*
 * Lists the providers a card can belong to; Card defaults to Unknown.
 */
package app.payment.card

enum class PaymentProvider {
    Internal, MyFotoorah, Checkout, MobileExpress, Tap, Unknown
}
