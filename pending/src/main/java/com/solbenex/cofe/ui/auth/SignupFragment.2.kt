package com.solbenex.cofe.ui.auth

// Held out of SignupFragment's observeViewModel (first commit): its form collector of another version, which reads
// RegistrationState.InputState (the first commit's RegistrationState has Input, Initial and IdleState). The built fragment
// hands the form states to the first commit's SignupStateCollector.
                viewModel.signupForm.collect { state ->
                    if (state is RegistrationState.InputState) {
                        renderFormState(state)
                    } else {
                        setupLegalLinks()
                    }
                }
