/*
 * Stateless singleton AppState; as an object, one shared instance is used everywhere.
 */
package app.result

object LoadingState : AppState
