/*
 * Pairs an optional link target id with its LinkType; both default to null when omitted.
 */
package app.sections

data class LinkInfo(
    val linkId: String? = null,
    val linkType: LinkType? = null
)
