/*
 * Fills a list with Places autocomplete predictions for the typed text and resolves a tapped one
 * to its coordinates. The Filter runs the prediction lookup on its worker thread. publishResults
 * stores the new predictions and redraws the whole list. A tap fetches that prediction's place and
 * passes it to the Listener set through setListener, or passes null if the fetch fails. With no
 * listener set, the result is dropped.
 */
package com.solbenex.ui.features.geolocation.location.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding2.ItemAutocompletePlaceBinding
import com.google.android.gms.tasks.Tasks
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest

/**
 * Place suggestions for the typed text; a tapped suggestion is fetched with its coordinates and
 * handed to the listener (null when it can't be fetched).
 */
class AutoCompleteAdapter(context: Context) :
    RecyclerView.Adapter<AutoCompleteAdapter.PlaceViewHolder>(), Filterable {

    interface Listener {
        fun onPlaceSelected(place: Place?)
    }

    class PlaceViewHolder(val binding: ItemAutocompletePlaceBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * One Places client per adapter, used both for predictions and for fetching a tapped place.
     */
    private val placesClient = Places.createClient(context)
    /**
     * Replaced only in publishResults; the item count and each bound row read from it.
     */
    private var predictions: List<AutocompletePrediction> = emptyList()
    private var listener: Listener? = null

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    override fun getFilter(): Filter = object : Filter() {
        // Runs on the filter's worker thread, so the lookup may wait for its answer here.
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            // Null or empty text gives no predictions without sending a request. Any failure,
            // including an interrupted wait, also ends in an empty list, so the list simply
            // clears.
            val found = if (constraint.isNullOrEmpty()) emptyList() else runCatching {
                val request = FindAutocompletePredictionsRequest.builder().setQuery(constraint.toString()).build()
                // Tasks.await blocks this worker thread until the prediction request completes or
                // fails.
                Tasks.await(placesClient.findAutocompletePredictions(request)).autocompletePredictions
            }.getOrDefault(emptyList())
            return FilterResults().apply { values = found; count = found.size }
        }

        @Suppress("UNCHECKED_CAST")
        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            // A missing result, or a value of the wrong type, becomes an empty list rather than a
            // crash.
            predictions = (results?.values as? List<AutocompletePrediction>).orEmpty()
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        PlaceViewHolder(ItemAutocompletePlaceBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: PlaceViewHolder, position: Int) {
        val prediction = predictions[position]
        holder.binding.address.text = prediction.getPrimaryText(null)
        holder.binding.area.text = prediction.getSecondaryText(null)
        holder.binding.container.setOnClickListener {
            // Only LAT_LNG is requested, so the Place handed to the listener carries the
            // coordinates and no other looked-up fields.
            val request = FetchPlaceRequest.newInstance(prediction.placeId, listOf(Place.Field.LAT_LNG))
            placesClient.fetchPlace(request)
                .addOnSuccessListener { listener?.onPlaceSelected(it.place) }
                .addOnFailureListener { listener?.onPlaceSelected(null) }
        }
    }

    override fun getItemCount() = predictions.size
}
