/*
 * Turns a remote ContentFields block into a CommonContentItem with a list of CommonContent
 * entries. Every text field takes the same path: its localized value goes through
 * CountryMapper.toCountryModel and then getCountryDisplayName, so titles, subtitles and
 * descriptions are resolved the same way.
 */
package com.solbenex.cofe.ui.subscription.data

import app.order.ContentFields
import com.solbenex.cofe.ui.country.CountryMapper
import com.solbenex.cofe.ui.subscription.model.CommonContent
import com.solbenex.cofe.ui.subscription.model.CommonContentItem
import com.solbenex.helpers.getCountryDisplayName

class RemoteContentItemMapper {

    /**
     * One CountryMapper is created per mapper and reused for every text field of every item.
     */
    private val countryNameMapper = CountryMapper()


    /**
     * A null commonContents list becomes an empty list, so callers never receive null.
     */
    fun mapContentItem(remoteContentItem: ContentFields): CommonContentItem =
        CommonContentItem(
            id = remoteContentItem.id,
            title = getCountryDisplayName(
                countryNameMapper.toCountryModel(
                    remoteContentItem.title.localized
                )
            ),
            contentList = remoteContentItem.commonContents?.map {
                // A missing icon becomes an empty string, while a missing title or description is
                // passed on as null to toCountryModel.
                CommonContent(
                    id = it.id,
                    icon = it.icon ?: "",
                    subtitle = getCountryDisplayName(
                        countryNameMapper.toCountryModel(
                            it.title?.localized
                        )
                    ),
                    description = getCountryDisplayName(
                        countryNameMapper.toCountryModel(
                            it.description?.localized
                        )
                    )
                )
            } ?: emptyList()
        )
}
