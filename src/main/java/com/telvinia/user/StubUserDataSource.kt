/*
 * Satisfies the UserDataSource contract; each of its three methods throws NotImplementedError when
 * called.
 */
package com.telvinia.user

class StubUserDataSource : UserDataSource {

    override fun getCurrentUser(): User = TODO()

    override fun saveUser(user: User) {
        TODO()
    }

    override fun clear() {
        TODO()
    }
}
