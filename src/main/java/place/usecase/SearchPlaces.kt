/*
 * Use case that searches places through the repository, using parameters held in mutable fields
 * rather than taken from the input map. Callers store the parameters with setSearchParams.
 * buildSingle reads the current field values each time it runs, so the setter must be called
 * first.
 */
package place.usecase

import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import com.google.android.gms.maps.model.LatLng
import com.quavivik.services.consumer.domain.place.entity.Place
import error.handler.ErrorHandlingSingle
import place.PlaceRepository

class SearchPlaces(
    private val placeRepository: PlaceRepository,
    errorTransformer: ErrorHandlingSingle<List<Place>>
) : TypedSingleUseCase<List<Place>>(errorTransformer) {

    private var packageName = ""
    private var signature = ""
    private var googleMapsApiKey = ""
    private var keyword = ""
    /**
     * Until setSearchParams runs, the search point is latitude 0, longitude 0.
     */
    private var latLng: LatLng = LatLng(0.0, 0.0)
    private var useQuaviVikMapsApi: Boolean = false

    override fun buildSingle(data: Map<String, Any?>): Single<List<Place>> =
        placeRepository.searchPlaces(
            packageName,
            signature,
            googleMapsApiKey,
            keyword,
            latLng,
            useQuaviVikMapsApi
        )

    fun setSearchParams(
        packageName: String,
        signature: String,
        googleMapsApiKey: String,
        keyword: String,
        latLng: LatLng,
        useQuaviVikMapsApi: Boolean
    ) {
        this.packageName = packageName
        this.signature = signature
        this.googleMapsApiKey = googleMapsApiKey
        this.keyword = keyword
        this.latLng = latLng
        this.useQuaviVikMapsApi = useQuaviVikMapsApi
    }
}
