/*
 * Maps every search item through the place response mapper, so any item missing a required field
 * fails the whole list.
 */
package app.retrofit.factories

import com.quavivik.services.consumer.data.common.exceptions.MissingFieldsException
import com.quavivik.services.consumer.data.place.entity.SearchPlaceLionResponse
import com.quavivik.services.consumer.domain.place.entity.Place
import app.base.Mapper

class SearchPlaceLionMapper(private val geocodeReverseMapper: PlaceResponseMapper) : Mapper<SearchPlaceLionResponse, List<Place>>() {

    override fun map(item: SearchPlaceLionResponse): List<Place> =
        item.items?.map {
            geocodeReverseMapper.map(it)
        } ?: throw MissingFieldsException(listOf("searchPlaceData"))
}
