/*
 * Kinds of user event passed to and emitted by UserRepository.
 */
package com.telvinia.user

enum class UserEvent {
    LoginExist, LoggedIn, LoggedOut, Register, Updated,
}
