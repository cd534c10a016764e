/*
 * Single-method contract that returns header name-to-value pairs as a map.
 */
package app.network

interface HeadersProvider {
    fun getHeaders(): Map<String, String>
}
