/*
 * Reports a failure as an IdentifiedResult carrying the Throwable, with id always null.
 */
package app.result

class ErrorResult(val cause: Throwable): IdentifiedResult {
    override val id: String? = null
}
