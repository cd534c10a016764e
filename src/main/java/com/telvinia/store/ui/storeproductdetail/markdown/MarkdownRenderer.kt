/*
 * Contract for drawing markdown strings into text views, paired by index.
 */
package com.telvinia.store.ui.storeproductdetail.markdown

import android.widget.TextView

interface MarkdownRenderer {
    fun render(textViews: Array<TextView>, markdownTexts: Array<String>)
}
