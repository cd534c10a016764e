/*
 * Pairs a name with a boolean value, with data-class equality and copying.
 */
package gatekeeper

data class GateKeeper(val name: String, val value: Boolean)
