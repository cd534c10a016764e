package pagination

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Paging of one list: the page to load, whether a load runs, whether the last page came. The
 * setters after a load take "the last page came"; any other result moves on to the next page.
 */
class PaginationState {
    private val loading = MutableStateFlow(false)
    private val hasNext = MutableStateFlow(true)

    var currentPage = 1
        private set

    val hasNextFlow: StateFlow<Boolean> get() = hasNext
    val hasNextPage: Boolean get() = hasNext.value
    val canLoadMore: Boolean get() = hasNext.value && !loading.value

    fun currentPage(): Int = currentPage
    fun loadingFlow(): StateFlow<Boolean> = loading
    fun loadingState(): StateFlow<Boolean> = loading
    fun isLoading(): Boolean = loading.value
    fun isLoadingMore(): Boolean = loading.value
    fun hasMore(): Boolean = hasNext.value
    fun hasNextPage(): Boolean = hasNext.value

    fun startLoading() {
        loading.value = true
    }

    fun beginRefresh() = startLoading()

    fun setEndReached(endReached: Boolean) {
        loading.value = false
        hasNext.value = !endReached
        if (!endReached) currentPage++
    }

    fun setHasNext(endReached: Boolean) = setEndReached(endReached)
    fun setHasMore(endReached: Boolean) = setEndReached(endReached)

    fun reset() {
        currentPage = 1
        loading.value = false
        hasNext.value = true
    }

    fun resetPagination() = reset()
}
