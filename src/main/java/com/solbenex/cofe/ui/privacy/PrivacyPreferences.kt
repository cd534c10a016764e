/*
 * Reuses the localized context wrapper unchanged, so the privacy view model can fetch its error
 * text.
 */
package com.solbenex.cofe.ui.privacy

import android.content.Context
import com.telvinia.core.resource.LocalizedContextWrapper as ResourceProvider

class PrivacyPreferences(context: Context) :
    ResourceProvider(context)
