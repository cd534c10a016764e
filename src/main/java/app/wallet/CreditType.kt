/*
 * Credit kinds, each with an order value from -1 for Unknown up to 3 for Cashback.
 */
package app.wallet

enum class CreditType(val order: Int) {
    Unknown(-1), Regular(0), Discovery(1), Referral(2), Cashback(3)
}
