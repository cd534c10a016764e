/*
 * Kinds of help row; HelpItem defaults to Default.
 */
package com.solbenex.cofe.ui.subscription.model

enum class HelpType {
    Default,
    ChatWithUs,
}
