/*
 * Contract for every action that NavRequestHandler.resolve returns to carry out a navigation.
 */
package com.solbenex.cofe.navigation

interface NavAction {
    fun navigate(): Boolean
}
