/*
 * Keeps the ordered list of home feed components behind one mutable list, and reports where each
 * change landed so a caller can tell which positions moved. loadSections appends a header and an
 * empty component for each section, in ascending sortOrder. addCards and insertCards later splice
 * card items or a single error card into that list. removeComponent, removeAndGetRange and
 * replaceComponent find entries by their message, which loadSections sets to the section id. clear
 * must run before sections are loaded again, because loadSections only appends and the error-card
 * counters reset nowhere else.
 */
package com.telvinia.home.presentation

import com.telvinia.home.CardChangeOperation
import com.telvinia.home.CardChangeOperation.AddCardRange
import com.telvinia.home.CardChangeOperation.ReplaceCardIndex
import com.telvinia.home.ChangeRange
import com.telvinia.home.RangeChangeOperation
import com.telvinia.home.RangeOperation
import com.telvinia.home.data.HomeResourceProvider
import app.feed.ActiveOrderComponent
import app.feed.CardComponent
import app.feed.CardData
import app.feed.CardEmptyDataComponent
import app.feed.CardPlaceholderComponent
import app.feed.CardsComponent
import app.feed.CarouselComponent
import app.feed.ErrorCardData
import app.feed.HeaderTitleComponent
import app.feed.HeaderTitleItem
import app.feed.HomeSection
import app.feed.LargeCardComponent
import app.feed.LoadState
import app.feed.LoadableComponent
import app.feed.OrderComponentType
import app.feed.QuickLink
import app.feed.QuickLinkComponent
import app.feed.QuickLinkType
import app.feed.ReorderComponent
import app.feed.SearchComponent
import app.feed.SmallCardComponent
import app.feed.UnknownComponent
import app.feed.ViewState

class HomeComponents(private val homeResourceProvider: HomeResourceProvider) {

    private val mutableComponents: MutableList<LoadableComponent<*>> = mutableListOf()
    private var hasMoreValue: Boolean = false
    private var regularErrorCount = 0
    private var paginatedErrorCount = 0

    /**
     * Returns a snapshot copy, so later mutations are not seen through a list already handed out.
     */
    val components: List<LoadableComponent<*>> get() = mutableComponents.toList()
    val hasMore: Boolean get() = hasMoreValue

    /**
     * Collects the sticky links of every QuickLinkComponent in list order, each copied with its
     * type set to STICKY so the originals keep their own type.
     */
    val stickyCards: List<QuickLink>
        get() = mutableComponents.filterIsInstance<QuickLinkComponent>()
            .flatMap { quickLink -> quickLink.data.filter { it.isSticky }.map { link -> link.copy(quickLinkType = QuickLinkType.STICKY) } }

    fun setHasMore(value: Boolean) {
        hasMoreValue = value
    }

    /**
     * Returns the positions of matching elements in ascending order, for example [2, 3] when only
     * the elements at 2 and 3 match.
     */
    private fun List<LoadableComponent<*>>.indicesWhere(predicate: (LoadableComponent<*>) -> Boolean): List<Int> {
        val indices = mutableListOf<Int>()
        var index = 0

        forEach {
            if (predicate(it)) indices.add(index)
            index++
        }

        return indices
    }

    /**
     * Builds the empty, not-yet-loaded component for a section type; Search is the only one given
     * data up front (the hint text). Types not listed map to UnknownComponent, which loadSections
     * then leaves out.
     */
    private fun createComponent(componentType: OrderComponentType): LoadableComponent<*> {
        return when (componentType) {
            OrderComponentType.Search -> SearchComponent(data = homeResourceProvider.getSearchHintText())
            OrderComponentType.OrderTracking -> ActiveOrderComponent()
            OrderComponentType.LargeCardView -> LargeCardComponent()
            OrderComponentType.SmallCardView -> SmallCardComponent()
            OrderComponentType.Reorder -> ReorderComponent()
            OrderComponentType.Carousel -> CarouselComponent()
            OrderComponentType.Grid -> QuickLinkComponent()
            OrderComponentType.Card -> CardPlaceholderComponent(Unit)
            else -> UnknownComponent
        }
    }

    /**
     * Which counter limits the card depends on the error's ViewState, while isPaginated only
     * decides where the card goes; startIndex is used only when isPaginated is false and must then
     * lie within 0..size.
     */
    private fun insertErrorCard(
        errorCardData: ErrorCardData,
        isPaginated: Boolean,
        startIndex: Int = -1
    ): CardChangeOperation {
        val hasCard = mutableComponents.any { it is CardComponent }

        // At most one error card of each kind; a paginated one only while no cards are shown.
        val isSubsequentLoad = errorCardData.type is ViewState.Idle
        val canAddError: Boolean = if (isSubsequentLoad) {
            if (paginatedErrorCount <= 0 && !hasCard) {
                paginatedErrorCount++
                true
            } else false
        } else {
            if (regularErrorCount <= 0) {
                regularErrorCount++
                true
            } else false
        }

        // When the card is refused, nothing is inserted and the last index is reported instead,
        // which is -1 on an empty list.
        return if (canAddError) {
            val cardToAdd = CardEmptyDataComponent(errorCardData)
            if (isPaginated) {
                mutableComponents.add(cardToAdd)
            } else {
                mutableComponents.add(startIndex, cardToAdd)
            }
            // The reported start is the position the card went in at: the end when paginated,
            // otherwise startIndex.
            AddCardRange(ChangeRange(if (isPaginated) mutableComponents.lastIndex else startIndex, DEFAULT_STEP))
        } else {
            ReplaceCardIndex(mutableComponents.lastIndex)
        }
    }

    /**
     * New cards go right after the last component of type Card, or at the end if there is none.
     * For example, with the last Card at 4 and three new items, they occupy 5..7 and
     * AddCardRange(5, 3) is returned. hasMore follows isNextPage even when an error card is
     * returned.
     */
    fun addCards(cardData: CardData): CardChangeOperation {
        val result = if (cardData.errorCardData == null) {
            val cards = cardData.cardItems.map { CardComponent(it) }
            val indexOfLast = mutableComponents.indexOfLast { it.type == OrderComponentType.Card }
            val startIndex = if (indexOfLast == -1) mutableComponents.size else indexOfLast + 1

            mutableComponents.addAll(startIndex, cards)
            AddCardRange(ChangeRange(startIndex, cards.size))
        } else {
            insertErrorCard(cardData.errorCardData, true)
        }
        hasMoreValue = cardData.isNextPage
        return result
    }

    fun indexOfGrid(): Int = mutableComponents.indexOfFirst { it.type == OrderComponentType.Grid }

    fun indexOfSearch(): Int = mutableComponents.indexOfFirst { it.type == OrderComponentType.Search }

    /**
     * hasMoreValue is left unchanged here.
     */
    fun clear() {
        mutableComponents.clear()
        paginatedErrorCount = 0
        regularErrorCount = 0
    }

    /**
     * For every section with a header, the header goes in first and then the section's component,
     * and both share the section id as message. That is why removeAndGetRange drops both, while
     * removeComponent and replaceComponent skip the header. Sections with an equal sortOrder keep
     * their input order because sortedWith is stable. The returned value is the backing list
     * itself, not a copy.
     */
    fun loadSections(sections: List<HomeSection>): List<LoadableComponent<*>> {
        for (section in sections.sortedWith(SectionOrderComparator())) {
            if (section.isShowHeader) {
                var headerTitleItem = HeaderTitleItem(
                    id = section.id,
                    backgroundColor = homeResourceProvider.resolveBackgroundColor(section.backgroundColor),
                    title = section.headerTitle,
                    viewAllDeepLink = section.viewAllDeeplink,
                    componentType = section.componentType
                )
                // Only the reorder and the two card-row section types get the view-order link on
                // their header.
                if (section.componentType == OrderComponentType.Reorder || section.componentType == OrderComponentType.LargeCardView || section.componentType == OrderComponentType.SmallCardView) {
                    headerTitleItem = headerTitleItem.copy(isViewOrderVisible = true)
                }
                mutableComponents.add(HeaderTitleComponent(headerTitleItem)
                    .apply {
                        message = section.id
                        loadState = LoadState.LOADED
                    })
            }

            createComponent(section.componentType).apply {
                message = section.id
                // The header above has already been added at this point, even when the component
                // itself is left out.
                if (this is UnknownComponent) return@apply

                mutableComponents.add(this)
            }
        }
        return mutableComponents
    }

    /**
     * Returns the index that was removed, or -1 when nothing matched and the list is unchanged.
     */
    fun removeComponent(component: LoadableComponent<*>): Int {
        val indexOfFirst =
            mutableComponents.indexOfFirst { it.message == component.message && it !is HeaderTitleComponent }
        if (indexOfFirst != -1) {
            mutableComponents.removeAt(indexOfFirst)
        }
        return indexOfFirst
    }

    /**
     * The range starts at the first match and counts all matches. For example, a header at 2 and
     * its component at 3 give ChangeRange(2, 2).
     */
    fun removeAndGetRange(component: LoadableComponent<*>): RangeChangeOperation? {
        val indicesToRemove = mutableComponents.indicesWhere { it.message == component.message }
        if (indicesToRemove.isEmpty()) {
            return null
        }

        mutableComponents.removeIf { it.message == component.message }

        return RangeChangeOperation(
            ChangeRange(indicesToRemove.first(), indicesToRemove.size), RangeOperation.RemoveOperation
        )
    }

    /**
     * The header with the same message is never replaced; -1 means no entry matched and nothing
     * changed.
     */
    fun replaceComponent(component: LoadableComponent<*>): Int {
        val itemIndex =
            mutableComponents.indexOfFirst { it.message == component.message && it !is HeaderTitleComponent }
        if (itemIndex != -1) {
            mutableComponents[itemIndex] = component
        }
        return itemIndex
    }

    /**
     * Cards go exactly at startIndex, which must lie within 0..size or addAll throws; hasMore
     * follows isNextPage in both branches.
     */
    fun insertCards(startIndex: Int, cardsComponent: CardsComponent): CardChangeOperation {
        val result = if (cardsComponent.data.errorCardData == null) {
            val cards: List<CardComponent> = cardsComponent.data.cardItems.map { CardComponent(it) }
            mutableComponents.addAll(startIndex, cards)
            AddCardRange(ChangeRange(startIndex, cards.size))
        } else {
            insertErrorCard(cardsComponent.data.errorCardData, false, startIndex)
        }
        hasMoreValue = cardsComponent.data.isNextPage
        return result
    }

    companion object {
        private const val NO_INDEX = 0
        /**
         * Range length for a single inserted error card.
         */
        private const val DEFAULT_STEP = 1
        private const val STEP_ONE = 1
    }

    private class SectionOrderComparator : Comparator<HomeSection> {

        /**
         * Orders sections by ascending sortOrder.
         */
        override fun compare(o1: HomeSection, o2: HomeSection): Int {
            return compareValues(o1.sortOrder, o2.sortOrder)
        }
    }
}
