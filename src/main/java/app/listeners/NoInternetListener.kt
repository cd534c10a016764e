package app.listeners

/** Told when the no-connection dialog's retry button is pressed (after the dialog is dismissed). */
interface NoInternetListener {
    fun onRetry()
}
