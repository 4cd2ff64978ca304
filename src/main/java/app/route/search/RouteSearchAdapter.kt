/*
 * Shows routes in a RecyclerView through RouteSearchViewHolder rows and, after each row is bound,
 * highlights the view model's current keyword in that row's name text. The adapter owns the list,
 * which setRoutes replaces whole, and hands the selection callback, route type and view model to
 * every holder it creates.
 */
package app.route.search

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.util.highlightWords
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.route.entity.Route
import com.quavivik.services.consumer.view.tariff.route.RouteSearchByKeywordViewModel

class RouteSearchAdapter(
    private val onRouteSelected: (Route) -> Unit,
    private val initiateRoute: Route?,
    private val routeType: String,
    private val viewModel: RouteSearchByKeywordViewModel
) : RecyclerView.Adapter<RouteSearchViewHolder>() {

    /**
     * Backing list for the rows; only setRoutes changes it.
     */
    private val routes = mutableListOf<Route>()
    private var selectedRoute: Route? = initiateRoute

    override fun getItemCount(): Int = routes.size

    /**
     * Binding must come first, because the highlight steps read the text that bind has just
     * written. A route type other than "origin" or "destination" gets neither binding nor
     * highlighting.
     */
    override fun onBindViewHolder(holder: RouteSearchViewHolder, position: Int) {
        holder.bind(routes[position], selectedRoute)
        if (routeType == "origin") {
            highlightOrigin(holder)
        } else if (routeType == "destination") {
            highlightDestination(holder)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RouteSearchViewHolder {
        return RouteSearchViewHolder.create(parent, onRouteSelected, routeType, viewModel)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setRoutes(data: List<Route>) {
        routes.clear()
        routes.addAll(data)
        notifyDataSetChanged()
    }

    private fun highlightOrigin(holder: RouteSearchViewHolder) {
        // A null keyword becomes "". Since indexOf("") returns 0, the check still passes and
        // highlightWords is called with the empty keyword.
        val keyword = viewModel.keyword.value.orEmpty()
        val originTextWithoutPostal = holder.originNameView.text
        if (originTextWithoutPostal.indexOf(keyword, ignoreCase = true) > -1) {
            holder.originNameView.highlightWords(inclusive = true, ignoreCase = true, keyword to R.color.interpack7, isBoldHighlight = true)
        }
    }

    private fun highlightDestination(holder: RouteSearchViewHolder) {
        val keyword = viewModel.keyword.value.orEmpty()
        // District and city are checked separately, so a keyword found in only one of them is
        // highlighted only there.
        val districtNameSpans = holder.districtNameView.text
        val cityNameSpans = holder.cityNameView.text
        if (districtNameSpans.indexOf(keyword, ignoreCase = true) > -1) {
            holder.districtNameView.highlightWords(inclusive = true, ignoreCase = true, keyword to R.color.interpack7, isBoldHighlight = true)
        }
        if (cityNameSpans.indexOf(keyword, ignoreCase = true) > -1) {
            holder.cityNameView.highlightWords(inclusive = true, ignoreCase = true, keyword to R.color.interpack7, isBoldHighlight = true)
        }
    }
}
