/*
 * Registers fragment result listeners for auth outcomes. Each one reads the success flag from the
 * bundle under a request's key and hands it to a boolean callback, or to separate success and
 * cancel callbacks.
 */
package com.telvinia.auth

import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener

fun Fragment.setAuthResultListener(authRequest: AuthRequest, listener: (Boolean) -> Unit) {
    setFragmentResultListener(authRequest.key) { _, bundle ->
        val isSuccess = bundle.getBoolean(AuthRequest.IS_SUCCESS_KEY)

        listener(isSuccess)
    }
}

fun Fragment.setAuthWrapperResultListener(authWrapper: AuthWrapper) {
    setAuthResultListener(authWrapper.authRequest, authWrapper.listener)
}

fun Fragment.setAuthResultCallbacks(
    onSuccess: () -> Unit = {},
    onCancel: () -> Unit = {}
) {
    setFragmentResultListener(AuthRequest.DefaultAuthRequest.key) { _, bundle ->
        val isSuccess = bundle.getBoolean(AuthRequest.IS_SUCCESS_KEY)

        if (isSuccess) onSuccess() else onCancel()
    }
}
