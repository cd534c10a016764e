/*
 * Lists four tag states; TagViewItem uses Unknown as its default.
 */
package app.home.model

enum class TagStatus {
    Active,
    InActive,
    Deleted,
    Unknown
}
