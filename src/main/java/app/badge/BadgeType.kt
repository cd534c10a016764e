/*
 * Local badge kind. Unknown absorbs every remote type except most popular.
 */
package app.badge

enum class BadgeType {
    MostPopular,

    Unknown
}
