/*
 * Three load phases whose ordinals follow the declared order INITIAL, LOADING, LOADED.
 */
package app.feed

enum class LoadState {
    INITIAL,
    LOADING,
    LOADED
}
