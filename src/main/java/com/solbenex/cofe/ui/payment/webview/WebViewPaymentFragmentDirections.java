/*
 * Declares no members; WebViewNavActions in this package supplies the static direction factories.
 */
package com.solbenex.cofe.ui.payment.webview;

public final class WebViewPaymentFragmentDirections {
}
