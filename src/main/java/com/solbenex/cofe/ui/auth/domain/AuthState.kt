/*
 * Models authentication progress as a closed set of states; isLoading is true only for
 * LoadingState, and Service carries an error message.
 */
package com.solbenex.cofe.ui.auth.domain

sealed class AuthState {
    val isLoading get()=this is LoadingState

    object IdleState : AuthState()
    object EmptyState : AuthState()
    object SuccessState : AuthState()
    object LoadingState : AuthState()
    data class Service(val error:String) : AuthState()
    object DuplicateAccount : AuthState()
    object DisabledUser : AuthState()
    object InvalidOtp : AuthState()
}
