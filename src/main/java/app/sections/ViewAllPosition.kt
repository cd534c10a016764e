/*
 * Top or Bottom placement for a section's view-all control.
 */
package app.sections

enum class ViewAllPosition {
    Top,
    Bottom
}
