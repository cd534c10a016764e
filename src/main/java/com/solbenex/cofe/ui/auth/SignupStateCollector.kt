/*
 * Turns each emitted registration state into signup screen updates. Loading is on only for
 * IdleState, and that state triggers nothing else.
 */
package com.solbenex.cofe.ui.auth

import kotlinx.coroutines.flow.FlowCollector

class SignupStateCollector(private val fragment: SignupFragment) : FlowCollector<RegistrationState> {
    override suspend fun emit(state: RegistrationState) {
        fragment.loadingHandler.setLoading(state is RegistrationState.IdleState)
        if (state != RegistrationState.IdleState) {
            // Input states re-render the form, Initial sets up the legal links, and any other
            // state only clears loading.
            when (state) {
                is RegistrationState.Input -> fragment.renderForm(state)
                is RegistrationState.Initial -> fragment.setupLegalLinks()
                else -> {
                }
            }
        }
    }
}
