package app.input

/**
 * Current input mode used by the app.
 */
@JvmInline
public value class InputMode private constructor(
    private val value: Int,
) {
    /**
     * Compares by the wrapped Int, so any value other than the two companion values prints
     * "Error".
     */
    override fun toString(): String = when (this) {
        touch -> "Touch"
        keyboard -> "Keyboard"
        else -> "Error"
    }

    public companion object {
        /**
         * Input comes from a touch device such as a finger or a pen.
         */
        public val touch: InputMode = InputMode(1)

        /**
         * Input comes from a mouse or a keyboard.
         */
        public val keyboard: InputMode = InputMode(2)
    }
}
