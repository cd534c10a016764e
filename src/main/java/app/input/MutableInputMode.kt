package app.input

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.ExperimentalComposeUiApi

/**
 * Creates an [InputModeHandler] that holds the [InputMode] as mutable state allowing real time updates
 * when the [InputMode] changes within the composition.
 *
 * @param initialInputMode the initial input mode
 * @param onRequestInputModeChange function that can approve or reject the value of input mode change.
 */
internal class MutableInputMode(
    initialInputMode: InputMode,
    private val onRequestInputModeChange: (InputMode) -> Boolean,
) : InputModeHandler {
    /**
     * An observable source of the current [InputMode].
     */
    private val inputModeState: MutableState<InputMode> = mutableStateOf(initialInputMode)

    /**
     * Reading this inside composition subscribes the reader, so it recomposes when setInputMode
     * changes the state.
     */
    override val inputMode: InputMode
        get() = inputModeState.value

    @ExperimentalComposeUiApi
    override fun requestInputMode(inputMode: InputMode): Boolean {
        // Only asks the callback for approval. The held mode stays unchanged until setInputMode is
        // called.
        return onRequestInputModeChange.invoke(inputMode)
    }

    /**
     * Writes the snapshot state directly, without consulting onRequestInputModeChange.
     */
    public fun setInputMode(inputMode: InputMode) {
        inputModeState.value = inputMode
    }
}
