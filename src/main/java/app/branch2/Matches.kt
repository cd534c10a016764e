/*
 * Wraps nested lists of integer indices, empty by default, so Matches() can be built with no
 * arguments.
 */
package app.branch2

data class Matches(
    val indices: List<List<Int>> = emptyList()
)
