/*
 * Shared row type whose viewType tells product rows and count rows apart.
 */
package app.list.model

interface ViewItem {
    val viewType: ViewType
}
