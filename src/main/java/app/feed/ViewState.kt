/*
 * Defines a closed set of three view states, Idle, Empty and Error, each a stateless singleton
 * object.
 */
package app.feed

sealed class ViewState {
    object Idle : ViewState()
    object Empty : ViewState()
    object Error : ViewState()
}
