/*
 * Turns a list of home sections into a stream of per-section results for the home screen. run
 * first checks for a selected country and stores its currency id in currentCountry. It then
 * filters the sections and starts one coroutine per section inside a channelFlow. Each coroutine
 * calls processSection, which runs getSectionUseCase and keeps the result its callback delivers.
 * That result becomes a success or error item, using a placeholder from buildComponent or an error
 * card built from resource texts. Items are sent as each section finishes, so their order follows
 * completion rather than list order.
 */
package com.telvinia.home.domain

import app.feed.ActiveOrderComponent
import app.feed.CardData
import app.feed.CardPlaceholderComponent
import app.feed.CardsComponent
import app.feed.CarouselComponent
import app.feed.ErrorCardData
import app.feed.ErrorComponent
import app.feed.HomePageContentRequest
import app.feed.HomeSection
import app.feed.LoadState
import app.feed.LoadableComponent
import app.feed.LargeCardComponent
import app.feed.OrderComponentType
import app.feed.QuickLinkComponent
import app.feed.ReorderComponent
import app.feed.SearchComponent
import app.feed.SmallCardComponent
import app.feed.UnknownComponent
import app.feed.ViewState
import com.telvinia.core.domain.CofeResult
import com.telvinia.core.domain.Failure
import com.telvinia.core.domain.FlowUseCase
import com.telvinia.country.CountryManager
import com.telvinia.home.data.HomeResourceProvider
import com.telvinia.home.domain.HomeComponentFailure.HomeComponentNoDataFailure
import com.telvinia.home.domain.HomeComponentFailure.HomeSectionApiFailure
import com.telvinia.home.domain.HomeComponentFailure.HomeSectionNoDataFailure
import com.telvinia.user.UserRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.flowOf

/**
 * A use case that sends [HomeSectionComponent] to consumers. It implements the logic of home
 * screen to send [Flow] of events.
 */
class ObserveHomeUseCase(
    private val getSectionUseCase: GetSectionUseCase,
    private val userRepository: UserRepository,
    private val countryManager: CountryManager,
    private val homeResourceProvider: HomeResourceProvider,
    ioDispatcher: CoroutineDispatcher
) : FlowUseCase<List<HomeSection>, HomeSectionComponent>(ioDispatcher) {

    /**
     * Holds the filtered list from the latest run, and resetSections empties it. It is assigned
     * inside the flow block, so it only changes once the returned flow is collected.
     */
    private var sections: List<HomeSection> = listOf()

    /**
     * Set by run before the flow is built and read by processSection as the request's countryId.
     * It stays empty until run is called while a country is selected.
     */
    var currentCountry: String = ""

    /**
     * Resets the home sections.
     */
    fun resetSections() {
        sections = listOf()
    }

    /**
     * Builds an empty component whose kind matches the section type, used to stand in for a
     * section whose request failed. Only Search gets data, the hint text, and every unlisted type
     * yields UnknownComponent.
     */
    private fun buildComponent(componentType: OrderComponentType): LoadableComponent<*> {
        return when (componentType) {
            OrderComponentType.Search -> SearchComponent(data = homeResourceProvider.getSearchHintText())
            OrderComponentType.OrderTracking -> ActiveOrderComponent()
            OrderComponentType.LargeCardView -> LargeCardComponent()
            OrderComponentType.SmallCardView -> SmallCardComponent()
            OrderComponentType.Reorder -> ReorderComponent()
            OrderComponentType.Carousel -> CarouselComponent()
            OrderComponentType.Grid -> QuickLinkComponent()
            OrderComponentType.Card -> CardPlaceholderComponent(Unit) as LoadableComponent<*>
            else -> UnknownComponent
        }
    }

    /**
     * Builds the request from the section's fields plus currentCountry and lets the callback store
     * the result. If the callback runs more than once, the last result wins. If execute returns
     * before the callback has run, null is returned, and run treats that like an API failure.
     */
    private suspend fun processSection(homeSection: HomeSection): CofeResult<Failure, LoadableComponent<*>>? {
        var componentResult = null as CofeResult<Failure, LoadableComponent<*>>?
        getSectionUseCase.execute(
            parameters = HomePageContentRequest().copy(
                countryId = currentCountry,
                refQueryId = homeSection.refQueryId,
                sectionId = homeSection.id,
                isPaginate = homeSection.isPaginated,
                backgroundColor = homeSection.backgroundColor,
                componentType = homeSection.componentType,
            )
        ) { result ->
            componentResult = result
        }

        return componentResult
    }

    override suspend fun run(params: List<HomeSection>): Flow<CofeResult<Failure, HomeSectionComponent>> {

        // Without a selected country, the flow emits a single HomeEmptyFailure and no section is
        // requested.
        if (!countryManager.hasSelectedCountry()) {
            return flowOf<CofeResult<Failure, HomeSectionComponent>>(
                CofeResult.ErrorResult(
                    HomeBaseFailure.HomeEmptyFailure
                )
            )
        }

        // This is read when run is called, not when the flow is collected, so all sections in one
        // collection share the same country id.
        currentCountry = countryManager.getSelectedCurrencyId()

        return channelFlow<CofeResult<Failure, HomeSectionComponent>> {
            // Each collection replaces any previously stored sections with params before
            // filtering.
            sections = params

            // Filter the auth section out for logged out users
            if (!userRepository.currentUser.isLoggedIn()) {
                sections = sections.filter { !it.isAuthRequired }
            }
            // Filter componentTypes we don't need
            sections = sections.filter {
                it.componentType != OrderComponentType.Search
            }

            // Every section gets its own child coroutine, and channelFlow stays open until all of
            // them finish. For example, if section B's request returns before section A's, B's
            // item is emitted first.
            sections.forEach { section ->
                launch {
                    val result = processSection(section)
                    // On success the component is marked LOADED and sent wrapped with its section.
                    // Both branches end in launch, so fold yields a Job and the elvis branch runs
                    // only when processSection returned null.
                    result?.fold(
                        ifRight = { component ->
                            component.loadState = LoadState.LOADED
                            launch {
                                send(
                                    CofeResult.SuccessResult(
                                        HomeSectionComponent(
                                            section,
                                            component
                                        )
                                    )
                                )
                            }

                        }, ifLeft = {
                            if (it is HomeComponentNoDataFailure) {
                                // A no-data failure is still marked LOADED and sent as
                                // HomeSectionNoDataFailure. If the failure carries no component,
                                // an ErrorComponent whose message is the section id is used
                                // instead.
                                it.component?.loadState = LoadState.LOADED
                                launch {
                                    val component = it.component

                                    // send it down to show in view
                                    send(
                                        CofeResult.ErrorResult(
                                            HomeSectionNoDataFailure(
                                                HomeSectionComponent(
                                                    section,
                                                    component ?: ErrorComponent("")
                                                        .apply { message = section.id })
                                            )
                                        )
                                    )

                                }
                            } else {
                                // A failed Card section is sent as a success carrying an error
                                // card. The card is built from resource texts with a try-again
                                // label, so the view renders it in place like normal content.
                                if (section.componentType == OrderComponentType.Card) {
                                    val errorCardData = ErrorCardData(
                                        homeResourceProvider.getEmptyStateTitleRes(),
                                        homeResourceProvider.getNearbyServerErrorText(),
                                        homeResourceProvider.getTryAgainText(),
                                        ViewState.Error
                                    )
                                    val cardComponent =
                                        CardsComponent(CardData(errorCardData = errorCardData))
                                    cardComponent.loadState = LoadState.LOADED
                                    cardComponent.message = section.id
                                    launch {
                                        send(CofeResult.SuccessResult(HomeSectionComponent(section, cardComponent)))
                                    }
                                }else{
                                    // For any other failure, the buildComponent placeholder is
                                    // tagged with the section id and sent as
                                    // HomeSectionApiFailure. The section itself is not included in
                                    // this item.
                                    launch {
                                        val component = buildComponent(section.componentType)
                                        component.message = section.id
                                        // send it down to show in view
                                        send(CofeResult.ErrorResult(HomeSectionApiFailure(component)))
                                    }
                                }
                            }
                        }) ?: launch {
                        // Reached only when processSection returned null, and handled the same way
                        // as an API failure.
                        val component = buildComponent(section.componentType)
                        component.message = section.id
                        // send it down to show in view
                        send(CofeResult.ErrorResult(HomeSectionApiFailure(component)))
                    }
                }

            }
        }
    }

    companion object{
        const val VERSION = 1
    }
}
