/*
 * Signals a view type that has no matching view holder, and names the type in its message.
 */
package com.telvinia.core.presentation

class UnknownViewHolderException(viewType: Int) :
	IllegalStateException("Can't find a view holder with type $viewType")
