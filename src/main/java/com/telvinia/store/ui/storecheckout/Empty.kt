/*
 * Declares Empty as a single shared instance of CheckoutConstants.
 */
package com.telvinia.store.ui.storecheckout

object Empty : CheckoutConstants()
