/*
 * Keeps the current user in memory only, starting from an empty, unauthenticated User; clear
 * resets to that value.
 */
package com.telvinia.user

import timber.log.Timber

class LocalUserDataSource : UserDataSource {

    private var user: User = User()

    override fun getCurrentUser(): User = user

    override fun saveUser(user: User) {
        this.user = user
        Timber.tag("USER").i("USER SAVED TO LOCAL: ${user.id}")
    }

    override fun clear() {
        Timber.tag("USER").i("LOCAL USER ClEARED")
        user = User()
    }
}
