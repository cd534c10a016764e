/*
 * Builds one page of store home sections: it fetches the page's section list from the repository,
 * loads each section's content through the matching use case in parallel batches, and maps the
 * results into HomeSection items. A mutex lets one execute call at a time reset and fill the
 * shared sections list, which is filled by a coroutine that execute joins. Sections keep the
 * server's order, and ones that fail to map are left out.
 */
package com.telvinia.store.ui.home.usecase

import app.sections.HomeSection
import app.sections.PageInfo
import app.sections.PaginatedSections
import app.sections.StoreHomeSectionMapper
import app.sections.StoreModuleNotSupported
import app.sections.ViewType
import com.telvinia.core.domain.BaseUseCase
import com.telvinia.core.domain.CofeResult
import com.telvinia.core.domain.Failure
import com.telvinia.store.ui.home.data.StoreHomeRepository
import com.telvinia.store.ui.home.model.StoreHomeSectionApi
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import timber.log.Timber

class FetchStoreMarketPlaceSectionsUseCase(
   private val repository: StoreHomeRepository,
   private val getBannersUseCase: LoadBannersUseCase,
   private val getCategoriesUseCase: LoadCategoriesUseCase,
   private val getProductsUseCase: GetStoreProductsUseCase,
   private val getManufacturersUseCase: GetStoreManufacturersUseCase,
   private val storeSectionFactory: StoreHomeSectionMapper,
   coroutineDispatcher: CoroutineDispatcher
) : BaseUseCase<PageInfo, PaginatedSections>(
   coroutineDispatcher
) {
   /**
    * The SupervisorJob keeps one failed child from cancelling its siblings or the scope, and
    * cancel() stops all work started here.
    */
   private val scope = CoroutineScope(SupervisorJob() + coroutineDispatcher)
   private lateinit var sections: MutableList<HomeSection>
   // Lets one execute call at a time use sections.
   private val mutex = Mutex()

   override suspend fun execute(
      params: PageInfo
   ): CofeResult<Failure, PaginatedSections> {
      return mutex.withLock {
      sections = mutableListOf()

      val sectionUrlsResult = repository.getHomeSections(params)
      if (sectionUrlsResult is CofeResult.SuccessResult) {
         val homeSections = sectionUrlsResult.data.data
         val pagination = sectionUrlsResult.data.pagination
         // A null section list still succeeds with an empty page, and the first value falls back
         // to the requested page when pagination is absent.
         if (homeSections == null) {
            return CofeResult.SuccessResult(
               PaginatedSections(
                  pagination?.lastPage ?: params.currentPage,
                  params.currentPage,
                  mutableListOf()
               )
            )
         } else {
            // Joining waits for every batch, so sections is complete before it is returned.
            getDataForSections(homeSections).join()

            return pagination?.let {
               CofeResult.SuccessResult(PaginatedSections(it.lastPage, params.currentPage, sections))
            } ?: CofeResult.SuccessResult(PaginatedSections(params.currentPage, params.currentPage, sections))
         }
      }
      return sectionUrlsResult as CofeResult.ErrorResult
      }
   }

   fun cancel() = scope.cancel()

   // Loads the section contents in parallel, BATCH_SIZE sections at a time.
   private suspend fun getDataForSections(homeSectionList: List<StoreHomeSectionApi>) = scope.launch {
      // batchNum counts finished batches, and createSections uses it to map each result back to
      // its index in the list.
      var current = 0
      var batchNum = 0
      while (current < homeSectionList.size) {
         val batch = mutableListOf<Deferred<CofeResult<Failure, List<Any>>>>()
         var count = 0
         // Fills one batch, breaking after every BATCH_SIZE-th section or at the end of the list,
         // so 10 sections give batches of 4, 4 and 2.
         while (current < homeSectionList.size) {
            val section = homeSectionList[current++]
            // Unknown module types yield an error result rather than a request, so each section
            // still has one slot in the batch.
            val deferred = async {
               when (section.moduleType) {
                  "products" -> getProductsUseCase.invoke(section.slug)
                  "manufacturers" -> getManufacturersUseCase.invoke(section.slug)
                  "banners" -> getBannersUseCase.invoke(section.slug)
                  "categories" -> getCategoriesUseCase.invoke(section.slug)
                  else -> CofeResult.ErrorResult(StoreModuleNotSupported("${section.moduleType} is not supported"))
               }
            }
            batch.add(deferred)
            count++
            if (count % BATCH_SIZE == 0) break
         }
         // Batches run one after another, and the next one starts only when every call in this one
         // has finished.
         val batches = batch.awaitAll()

         createSections(batches, homeSectionList, batchNum)
         batchNum++
      }
   }

   /**
    * Turns snake case into PascalCase for ViewType.valueOf, so "product_grid" becomes
    * "ProductGrid".
    */
   private fun toPascalCase(viewType: String): String {
      return viewType.split("_").joinToString(separator = "") {
         it.replaceFirstChar { char -> char.titlecase() }
      }
   }

   private fun createSections(
      batches: List<CofeResult<Failure, List<Any>>>,
      homeSectionList: List<StoreHomeSectionApi>,
      batchNum: Int
   ) {
      // In the third batch (batchNum 2), position 1 maps to section 2 * 4 + 1 = 9.
      batches.forEachIndexed { position, result ->
         val section = homeSectionList[batchNum * BATCH_SIZE + position]
         try {
            // valueOf throws IllegalArgumentException for an unknown name, and the catch logs it
            // and skips the section, as happens to one the mapper returns null for.
            val viewType = ViewType.valueOf(toPascalCase(section.viewType))
            storeSectionFactory.mapSection(section, viewType, section.moduleType, result)
               ?.let { viewConfig ->
                  sections.add(viewConfig)
               }
         } catch (e: IllegalArgumentException) {
            Timber.e(e)
         }
      }
   }

   private companion object {
      /**
       * Caps how many section loads run at once.
       */
      private const val BATCH_SIZE = 4
   }
}
