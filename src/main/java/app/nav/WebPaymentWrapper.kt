/*
 * URL plus Boolean callback, where data-class equality compares the lambda by identity.
 */
package app.nav

data class WebPaymentWrapper(
    val url: String,
    val listener: (success: Boolean) -> Unit,
)
