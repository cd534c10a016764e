/*
 * Pairs one question with its answer text for FAQ lists.
 */
package com.solbenex.cofe.ui.subscription.model

data class FaqItem(
    val question: String,
    val answer: String,
)
