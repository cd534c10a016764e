/*
 * A field-less IllegalStateException subtype, so it can be caught separately.
 */
package com.solbenex.cofe.ui.auth.exception

class DisabledUserException : IllegalStateException()
