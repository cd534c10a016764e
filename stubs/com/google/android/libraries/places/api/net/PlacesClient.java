// Stand-in for the Places SDK's client (see Places.java): suggests the given places whose name or address holds
// the query, and fetches a place by id.
package com.google.android.libraries.places.api.net;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.Place;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class PlacesClient {
    private final List<Place> places;

    public PlacesClient(List<Place> places) { this.places = places; }

    /**
     * Answers at once, in a completed Task, by substring match on the stored names and addresses,
     * where the Places SDK asks Google's servers.
     */
    public Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(FindAutocompletePredictionsRequest request) {
        String query = request.getQuery() == null ? "" : request.getQuery().trim().toLowerCase(Locale.ROOT);
        List<AutocompletePrediction> predictions = new ArrayList<>();
        for (Place place : places) {
            String name = place.getName() == null ? "" : place.getName();
            String address = place.getAddress() == null ? "" : place.getAddress();
            if (!query.isEmpty() && (name.toLowerCase(Locale.ROOT).contains(query) || address.toLowerCase(Locale.ROOT).contains(query))) {
                predictions.add(new AutocompletePrediction(place.getId(), name, address));
            }
        }
        return Tasks.forResult(new FindAutocompletePredictionsResponse(predictions));
    }

    public Task<FetchPlaceResponse> fetchPlace(FetchPlaceRequest request) {
        for (Place place : places) {
            // The request's field list is ignored and the whole stored Place comes back, where the
            // Places SDK fills in only the requested fields.
            if (place.getId() != null && place.getId().equals(request.getPlaceId())) {
                return Tasks.forResult(new FetchPlaceResponse(place));
            }
        }
        return Tasks.forException(new ApiException(new Status(CommonStatusCodes.ERROR, "NOT_FOUND")));
    }
}
