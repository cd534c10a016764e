/*
 * Maps each quick-link kind to an integer code: DEFAULT is 0 and STICKY is 1.
 */
package app.feed

private const val DEFAULT_TYPE = 0
private const val STICKY_TYPE = 1

enum class QuickLinkType(val type: Int){
    DEFAULT(DEFAULT_TYPE),
    STICKY(STICKY_TYPE)
}
