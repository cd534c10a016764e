/*
 * Wraps a HeaderTitleItem, built with its defaults when omitted, under the Header type.
 */
package app.feed

data class HeaderTitleComponent(override val data: HeaderTitleItem = HeaderTitleItem()) :
    LoadableComponent<HeaderTitleItem>(OrderComponentType.Header)
