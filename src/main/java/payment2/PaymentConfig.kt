/*
 * Constants for the Google Pay requests: the wallet environment, accepted card networks and auth
 * methods, country codes and a protocol settings map.
 */
package payment2

object PaymentConfig {

    const val PLACEHOLDER_KEY = "REPLACE_ME"

    val version = 1 // Wallet environment passed to WalletOptions

    val cardNetworks = listOf("AMEX", "DISCOVER", "JCB", "MASTERCARD", "VISA")

    val authMethods = listOf("PAN_ONLY", "CRYPTOGRAM_3DS")

    val countryCodes = listOf("TR", "KW", "SA")

    val protocolConfig = mapOf(
        "protocolVersion" to "ECv1",
        "publicKey" to PLACEHOLDER_KEY
    )
}
