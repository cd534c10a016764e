/*
 * Enum pairing two screen constants with the display strings held in value.
 */
package app.analytics.events

enum class HomeScreen(val value: String) {
    Home("Home"),
    Products("Products")
}
