/*
 * Builds the contents of map marker info windows for points of sale. Each marker is matched to a
 * PosData by comparing the agentId text with the marker title. getInfoContents inflates a fresh
 * view on each call and fills in the name and address. It then registers the view and a bottom
 * offset with MapWrapperLayout and attaches a touch listener that sends each tappable child to its
 * callback. The items list is shared mutable state: addItems appends entries and clear empties it.
 */
package com.quavivik.services.consumer.view.quatavo

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import app.ui.binding.FavoriteItemBinding
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.shipment.entity.PosData
import com.quavivik.services.consumer.view.common.widget.map.MapWrapperLayout
import app.infowindow.InfoWindowTouchListener
import com.google.android.gms.maps.model.Marker

class QuataVoInfoWindowAdapter(
    private val context: Context?,
    private val viewType: Int,
    private val mapWrapperLayout: MapWrapperLayout,
    private val items: MutableList<PosData>,
    val onDirectionClicked: (PosData) -> Unit,
    val onTelephoneClicked: (PosData) -> Unit,
    val onFavoriteClicked: () -> Unit,
    val onUnFavoriteClicked: (PosData) -> Unit
) : com.google.android.gms.maps.GoogleMap.InfoWindowAdapter {

    @SuppressLint("InflateParams", "ClickableViewAccessibility")
    override fun getInfoContents(marker: Marker): View {
        val mContext = LayoutInflater.from(context)
        val mContentView = mContext.inflate(R.layout.nearby_pos_info_window_view, null)
        val mci = FavoriteItemBinding.bind(mContentView)
        // The marker title must equal the agentId as a string. If nothing matches, the inflated
        // view comes back unfilled, with no touch handling.
        val posData = items.find { it.agentId.toString() == marker.title }

        if (posData != null) {
            mci.txtName.text = posData.name
            mci.txtAddress.text = posData.address

            mapWrapperLayout.setMarkerWithInfoWindow(marker, mci.root)
            when {
                posData.isSubscription -> {
                    mapWrapperLayout.setBottomOffset(71f)
                }

                else -> {
                    mapWrapperLayout.setBottomOffset(52f)
                }
            }
            // Both the location icon and its label route to the direction callback. The favorite
            // callback receives no item.
            val infoWindowMap = mapOf(
                mci.ivLocation to { _: View -> onDirectionClicked(posData) },
                mci.txtIndopaketLocation to { _: View -> onDirectionClicked(posData) },
                mci.ivPhone to { _: View -> onTelephoneClicked(posData) },
                mci.tvFavorite to { _: View -> onFavoriteClicked() },
                mci.ivCancelFavorite to { _: View -> onUnFavoriteClicked(posData) },
            )

            // The favorite button shows only for subscription items that are not already
            // favorites. The cancel button shows for any favorite, whether or not it is a
            // subscription.
            mci.tvFavorite.isVisible = posData.isSubscription && !posData.agentFavorite
            mci.ivCancelFavorite.isVisible = posData.agentFavorite

            // The info window is drawn as a bitmap, so clicks are routed by touch position
            val infoWindowTouchListener = InfoWindowTouchListener(mci.root, infoWindowMap)
            mci.root.setOnTouchListener(infoWindowTouchListener)
        }
        return mci.root
    }

    /**
     * Returning null keeps the map's default window frame, while getInfoContents supplies what
     * goes inside it.
     */
    override fun getInfoWindow(marker: Marker): View? {
        return null
    }

    fun addItems(inputItems: List<PosData>) {
        // Existing entries are skipped by equality, but duplicates inside inputItems itself are
        // not. Input [a, a] with an empty list adds both.
        val itemList = inputItems.filter { it !in items }
        items.addAll(itemList)
    }

    fun clear() {
        items.clear()
    }

    companion object
}
