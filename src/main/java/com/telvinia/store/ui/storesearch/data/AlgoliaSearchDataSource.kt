/*
 * Runs store searches against Algolia indices chosen per country and turns each reply into a
 * CofeResult. Every method follows one path: it builds the index name from a kind and countryIso,
 * sends the input as a query with searchAsync and suspends until the callback fires. It then
 * resumes once, with either the mapped Failure or the Moshi-parsed hits passed through a
 * SearchMapper method. The four methods differ only in the index and the mapper step.
 */
package com.telvinia.store.ui.storesearch.data

import app.store.search.StoreSearch
import app.store.search.StoreSearchBrand
import com.algolia.search.saas.AlgoliaException
import com.algolia.search.saas.Client
import com.algolia.search.saas.CompletionHandler
import com.algolia.search.saas.Query
import com.telvinia.core.domain.CofeResult
import com.telvinia.core.domain.Failure
import com.telvinia.network.rest.toFailure
import com.telvinia.store.ui.storesearch.model.StoreSearchResponse
import com.telvinia.ui.widgets.chips.ChipItem
import com.squareup.moshi.Moshi
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import org.json.JSONObject
import search.SearchMapper

class AlgoliaSearchDataSource(
	private val storeSearchMapper: SearchMapper,
	private val client: Client,
	private val moshi: Moshi,
) : SearchRemoteDataSource {

	/**
	 * Builds a Moshi adapter on each call and returns whatever it decodes; a null result makes the
	 * callers pass null hits to the mapper.
	 */
	private fun parseSearchResponse(json: String): StoreSearchResponse? {
		val adapter = moshi.adapter(StoreSearchResponse::class.java)
		return adapter.fromJson(json)
	}

	override suspend fun searchBrands(
		input: String,
		countryIso: String
	): CofeResult<Failure, List<StoreSearchBrand>> {
		// suspendCoroutine bridges the callback API: the caller stays suspended until
		// requestCompleted resumes the continuation.
		return suspendCoroutine {
			// For example, countryIso "SA" selects the index "brands_prod_SA", which is queried
			// with the raw input text.
			val index = client.getIndex("brands_prod_$countryIso")
			val query = Query(input)
			index.searchAsync(query, object : CompletionHandler {
				override fun requestCompleted(response: JSONObject?, error: AlgoliaException?) {
					// A failed request resumes with its Failure; only a response is parsed.
					if (error != null) return it.resume(CofeResult.ErrorResult(error.toFailure()))
					// The response is turned back into JSON text so Moshi can read it into
					// StoreSearchResponse.
					val data = parseSearchResponse(response.toString())
					// Brand hits are mapped with toCategories, and its result is the
					// List<StoreSearchBrand> this method returns.
					val items = storeSearchMapper.toCategories(data?.hits)
					it.resume(CofeResult.SuccessResult(items))
				}
			})
		}
	}

	override suspend fun searchCategories(
		input: String,
		countryIso: String
	): CofeResult<Failure, List<ChipItem>> {
		return suspendCoroutine {
			val index = client.getIndex("category_prod_$countryIso")
			val query = Query(input)
			index.searchAsync(query, object : CompletionHandler {
				override fun requestCompleted(response: JSONObject?, error: AlgoliaException?) {
					if (error != null) return it.resume(CofeResult.ErrorResult(error.toFailure()))
					val data = parseSearchResponse(response.toString())
					// Category hits take two mapper steps, toSubcategories then toChipItems, and
					// end up as chips.
					val items =
						storeSearchMapper.toChipItems(storeSearchMapper.toSubcategories(data?.hits))
					it.resume(CofeResult.SuccessResult(items))
				}
			})
		}
	}

	override suspend fun searchSuggestions(
		input: String,
		countryIso: String
	): CofeResult<Failure, List<StoreSearch>> {
		return suspendCoroutine {
			val index = client.getIndex("suggested_prod_$countryIso")
			val query = Query(input)
			index.searchAsync(query, object : CompletionHandler {
				override fun requestCompleted(response: JSONObject?, error: AlgoliaException?) {
					if (error != null) return it.resume(CofeResult.ErrorResult(error.toFailure()))
					val data = parseSearchResponse(response.toString())
					// Suggestions and products both go through toRecentSearchItems, so their
					// results share the StoreSearch shape.
					val items = storeSearchMapper.toRecentSearchItems(data?.hits)
					it.resume(CofeResult.SuccessResult(items))
				}
			})
		}
	}

	override suspend fun searchProducts(
		input: String,
		countryIso: String
	): CofeResult<Failure, List<StoreSearch>> {
		return suspendCoroutine {
			// The flow is the same as searchSuggestions; only the index differs, "products_prod_"
			// plus countryIso.
			val index = client.getIndex("products_prod_$countryIso")
			val query = Query(input)
			index.searchAsync(query, object : CompletionHandler {
				override fun requestCompleted(response: JSONObject?, error: AlgoliaException?) {
					if (error != null) return it.resume(CofeResult.ErrorResult(error.toFailure()))
					val data = parseSearchResponse(response.toString())
					val items = storeSearchMapper.toRecentSearchItems(data?.hits)
					it.resume(CofeResult.SuccessResult(items))
				}
			})
		}
	}
}
