package app.input

import androidx.compose.ui.ExperimentalComposeUiApi

/**
 * A data structure which allows observing and attempting to change the current [InputMode]
 */
internal interface InputModeHandler {
    /**
     * The currently active [InputMode].
     */
    val inputMode: InputMode

    /**
     * Requests the app's [InputMode] to be changed.
     *
     * @return true if the input request was accepted, otherwise false.
     */
    @ExperimentalComposeUiApi
    fun requestInputMode(inputMode: InputMode): Boolean
}
