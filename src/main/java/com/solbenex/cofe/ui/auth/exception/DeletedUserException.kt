/*
 * An IllegalStateException subtype with no message or cause, caught apart by type.
 */
package com.solbenex.cofe.ui.auth.exception

class DeletedUserException : IllegalStateException()
