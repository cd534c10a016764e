/*
 * Holds a wallet account's amounts as strings and its credits, which default to an empty list.
 */
package app.wallet

data class Account(
    val id: String,
    val totalAmount: String,
    val discoveryAmount: String,
    val credits: List<Credit> = emptyList(),
) {
    override fun toString(): String {
        return "Account(id=$id, totalAmount=$totalAmount, discoveryAmount=$discoveryAmount, " +
                "credits=$credits)"
    }
}
