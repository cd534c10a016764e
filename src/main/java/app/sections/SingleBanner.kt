/*
 * Banner item carrying its own title and link, with empty defaults.
 */
package app.sections

import com.telvinia.ui.bannerview.BannerItem

class SingleBanner(
    id: String = "",
    val url: String = "",
    val title: String = "",
    val linkInfo: LinkInfo = LinkInfo()
) : BannerItem(id, url)
