/*
 * Reports the sign-in outcome; only success must be implemented, and failure defaults to doing
 * nothing.
 */
package app.auth

interface SignCallback {
    fun onSignSuccess(isNewUser: Boolean = false, userId: String? = "",isVerified:Boolean=false)
    fun onSignFailure() {}
}
