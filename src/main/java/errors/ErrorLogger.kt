package errors

/** Fails on a branch that must never be reached (an unknown view type, an unsupported call). */
object ErrorLogger {
    fun fail(message: String): Nothing = throw IllegalStateException(message)

    fun report(): Nothing = throw UnsupportedOperationException("Not supported by this source")
}
