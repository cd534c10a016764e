/*
 * Failures for home components and sections. Each one can carry the component, or the section and
 * component pair, that it concerns; the field defaults to null, so any of them can be built
 * without it.
 */
package com.telvinia.home.domain

import com.telvinia.core.domain.Failure
import app.feed.LoadableComponent

sealed class HomeComponentFailure : Failure.GenericFailure() {
    data class HomeComponentNoDataFailure(
        val component: LoadableComponent<*>? = null
    ) : HomeComponentFailure()

    data class HomeSectionNoDataFailure(
        val component: HomeSectionComponent? = null
    ) : HomeComponentFailure()

    data class HomeSectionApiFailure(
        val component: LoadableComponent<*>? = null
    ) : HomeComponentFailure()
}
