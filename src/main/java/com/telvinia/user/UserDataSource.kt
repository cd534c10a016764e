/*
 * Contract for storing the single current user: read it, replace it, or reset it.
 */
package com.telvinia.user

interface UserDataSource {
   fun getCurrentUser(): User
   fun saveUser(user: User)
   fun clear()
}
