package com.solbenex.cofe.ui.rating.domain

/**
 * The server's answer to a saved star rating: ok is its isOpenDetailScreen flag.
 */
data class OrderRatingAck(val ok: Boolean) {
    fun isDetailRequired(): Boolean = ok
}
