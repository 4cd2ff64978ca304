/*
 * Shows routes in a RecyclerView through RouteViewHolder rows and highlights the view model's
 * current keyword in each bound row. Unlike the search adapter, its list can be extended by
 * addRoutes and its selected route changed by setSelectedRoute. Here the view model is used only
 * to read the keyword and is not handed to the holders.
 */
package app.route.search

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.util.highlightWords
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.route.entity.Route
import com.quavivik.services.consumer.view.tariff.route.RouteSearchByKeywordViewModel

class RouteSelectAdapter(
    private val onRouteSelected: (Route) -> Unit,
    private val initiateRoute: Route?,
    private val routeType: String,
    private val viewModel: RouteSearchByKeywordViewModel
) : RecyclerView.Adapter<RouteViewHolder>() {

    private val routes = mutableListOf<Route>()
    private var selectedRoute: Route? = initiateRoute

    override fun getItemCount(): Int = routes.size

    /**
     * The holder receives selectedRoute as its initial route, so the checked row follows
     * setSelectedRoute.
     */
    override fun onBindViewHolder(holder: RouteViewHolder, position: Int) {
        holder.bind(routes[position], selectedRoute)
        if (routeType == "origin") {
            highlightOrigin(holder)
        } else if (routeType == "destination") {
            highlightDestination(holder)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RouteViewHolder {
        return RouteViewHolder.create(parent, onRouteSelected, routeType)
    }

    /**
     * No notify call is made here, so rows show the new selection only when they are next bound.
     */
    fun setSelectedRoute(route: Route?) {
        this.selectedRoute = route
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setRoutes(data: List<Route>) {
        routes.clear()
        routes.addAll(data)
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun addRoutes(data: List<Route>) {
        routes.addAll(data)
        notifyDataSetChanged()
    }

    private fun highlightOrigin(holder: RouteViewHolder) {
        val keyword = viewModel.keyword.value.orEmpty()
        // A blank keyword skips highlighting. Any other keyword is passed on without first
        // checking that it occurs in the text.
        if (!keyword.isBlank()) {
            holder.originNameView.highlightWords(inclusive = true, ignoreCase = true, keyword to R.color.interpack7, isBoldHighlight = true)
        }
    }

    private fun highlightDestination(holder: RouteViewHolder) {
        val keyword = viewModel.keyword.value.orEmpty()
        if (!keyword.isBlank()) {
            holder.districtNameView.highlightWords(inclusive = true, ignoreCase = true, keyword to R.color.interpack7, isBoldHighlight = true)
        }
        if (!keyword.isBlank()) {
            holder.cityNameView.highlightWords(inclusive = true, ignoreCase = true, keyword to R.color.interpack7, isBoldHighlight = true)
        }
    }
}
