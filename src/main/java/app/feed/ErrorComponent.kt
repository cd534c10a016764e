/*
 * Carries a String payload and, unlike its siblings, passes no order component type.
 */
package app.feed

data class ErrorComponent(override val data: String) : LoadableComponent<String>()
