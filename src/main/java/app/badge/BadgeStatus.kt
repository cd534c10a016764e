/*
 * Local badge status. Unknown absorbs any unrecognized remote status.
 */
package app.badge

enum class BadgeStatus {
    Active,
    InActive,

    Unknown
}
