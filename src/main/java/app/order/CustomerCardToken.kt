/*
 * Immutable fragment data for a card token: id, expiry month and year, scheme, last4 and optional
 * issuer.
 */
package app.order

import com.apollographql.apollo3.api.Fragment

data class CustomerCardToken(
    val id: String,
    val expiryMonth: Int,
    val expiryYear: Int,
    val issuer: String?,
    val scheme: String,
    val last4: String,
) : Fragment.Data
