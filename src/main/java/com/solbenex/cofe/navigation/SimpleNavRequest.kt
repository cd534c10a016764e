/*
 * Argument-free request; being an object, every use shares one instance.
 */
package com.solbenex.cofe.navigation

object SimpleNavRequest : NavRequestBase()
