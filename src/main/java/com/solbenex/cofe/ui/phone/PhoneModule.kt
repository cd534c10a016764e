/*
 * Koin module that builds a new PhoneNumberViewModel per request, resolving its three dependencies
 * by type.
 */
package com.solbenex.cofe.ui.phone

import org.koin.dsl.module

val phoneModule = module {
    factory {
        PhoneNumberViewModel(
            get(),
            get(),
            get()
        )
    }
}
