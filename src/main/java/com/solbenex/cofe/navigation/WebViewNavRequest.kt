/*
 * Wraps web view metadata as a navigation request compared by value.
 */
package com.solbenex.cofe.navigation

import com.solbenex.helpers.WebViewActivity

data class WebViewNavRequest(val data: WebViewActivity.MetaData) : NavRequestBase()
