/*
 * Stateless singleton AppState; being an object, every reference is the same instance.
 */
package app.result

object IdleState : AppState
