/*
 * Snapshot of the contact screen: its flags, header title and options.
 */
package com.solbenex.cofe.ui.account.contactus

import com.telvinia.country.Option

data class ContactUsUiState(
    val hasError: Boolean = false,
    val isLoading: Boolean = false,
    val title: String = "",
    val options: List<Option> = listOf()
){
    /**
     * Computed per instance, so each copy() recalculates it from the new options.
     */
    val hasOptions: Boolean = options.isNotEmpty()
}
