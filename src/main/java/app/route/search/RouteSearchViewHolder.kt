/*
 * Inflates and fills one route row for the keyword search list, in origin or destination form as
 * chosen by the route type string. Each bind splits the route's tariffApiElement into a district
 * part and a city part and writes them to the text views. It also wires a click to the selection
 * callback and a clear icon to the view model's history deletion, marks the row matching the
 * initial route, and hides the other form's layout. The three name views are public so the adapter
 * can highlight them after bind.
 */
package app.route.search

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.format.RouteSearcher
import app.ui.binding.RouteSelectionBinding
import androidx.core.content.ContextCompat
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.route.entity.Route
import com.quavivik.services.consumer.view.tariff.route.RouteSearchByKeywordViewModel

class RouteSearchViewHolder(
    val containerView: View,
    private val onRouteSelected: (Route) -> Unit,
    private val routeType: String,
    private val viewModel: RouteSearchByKeywordViewModel
) : RecyclerView.ViewHolder(containerView) {

    companion object {
        fun create(
            parent: ViewGroup,
            onRouteSelected: (Route) -> Unit,
            type: String,
            viewModel: RouteSearchByKeywordViewModel
        ): RouteSearchViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.route_item_row, parent, false)
            return RouteSearchViewHolder(view, onRouteSelected, type, viewModel)
        }
    }

    /**
     * Used for the string template and for the row background drawables.
     */
    private val context = itemView.context
    val originNameView: TextView = containerView.findViewById(R.id.txtOriginRouteName)
    val districtNameView: TextView = containerView.findViewById(R.id.txtDistrictRouteName)
    val cityNameView: TextView = containerView.findViewById(R.id.txtCityRouteName)
    private val binding = RouteSelectionBinding.bind(containerView)

    fun bind(route: Route, initiateRoute: Route?) {
        if (routeType == "origin") {
            bindOrigin(route, initiateRoute)
        } else if (routeType == "destination") {
            bindDestination(route, initiateRoute)
        }
    }

    private fun bindDestination(route: Route, initiateRoute: Route?) {
        // The last comma-separated part is the city, the parts before it the district.
        val routes = route.tariffApiElement.split(", ")
        // Example: "North Hill, East Town" splits into ["North Hill", "East Town"]. The district
        // part is rejoined and split on spaces into ["North", "Hill"], and the city part becomes
        // ["East", "Town"]. With no comma, dropLast leaves nothing and the district input is [""].
        // last() never throws, because split always returns at least one element.
        val districtFinalString = RouteSearcher.joinFormattedNames(
            routes.dropLast(1)
                .joinToString(", ")
                .split(" ")
        )
        binding.txtDistrictRouteName.text = districtFinalString
        val city = RouteSearcher.joinFormattedNames(
            routes.last()
                .split(" ")
        )
        binding.txtCityRouteName.text = city
        // Listeners are set on every bind, so a recycled row always reports the route it currently
        // shows.
        binding.llDestinationRoute.setOnClickListener { notifySelected(route) }

        if (initiateRoute != null) {
            updateChecklist(route, initiateRoute)
        }

        binding.ivClearDestinationHistory.setOnClickListener {
            viewModel.deleteRouteHistory(id = route.id, isOrigin = false)
        }

        // Both forms live in one inflated layout, so the origin block is hidden here. Nothing sets
        // the destination block visible; it stays as inflated.
        binding.llOriginRoute.visibility = View.GONE
    }

    private fun bindOrigin(route: Route, initiateRoute: Route?) {
        // The last comma-separated part is the city, the parts before it the district.
        val routes = route.tariffApiElement.split(", ")
        var originName = RouteSearcher.joinFormattedNames(
            routes.dropLast(1)
                .joinToString(", ")
                .split(" ")
        )
        val city = RouteSearcher.joinFormattedNames(
            routes.last()
                .split(" ")
        )
        // The template combines district and city, district first, only when the district part is
        // non-empty; otherwise the row shows the city alone.
        originName = if (originName.isNotEmpty()) {
            context.getString(R.string.detail_receiver_address_and_city_template, originName, city)
        } else {
            city
        }

        binding.txtOriginRouteName.text = originName
        binding.llOriginRoute.setOnClickListener { notifySelected(route) }

        if (initiateRoute != null) {
            updateChecklist(route, initiateRoute)
        }

        binding.ivClearOriginHistory.setOnClickListener {
            viewModel.deleteRouteHistory(id = route.id, isOrigin = true)
        }
        binding.llDestinationRoute.visibility = View.GONE
    }

    private fun notifySelected(route: Route) {
        onRouteSelected(route)
    }

    /**
     * Called only with a non-null initial route; with null, the tick and background stay as
     * inflated or as a previous bind left them. A row whose id matches gets the tick and the
     * shades2 background. Any other row gets the tick hidden and a white background, which resets
     * a recycled row.
     */
    private fun updateChecklist(route: Route, initiateRoute: Route) {
        if (routeType == "origin") {
            if (route.id == initiateRoute.id) {
                binding.ivChecklistOrigin.visibility = View.VISIBLE
                itemView.background = ContextCompat.getDrawable(context, R.color.shades2)
            } else {
                binding.ivChecklistOrigin.visibility = View.GONE
                itemView.background = ContextCompat.getDrawable(context, R.color.white)
            }
        } else if (routeType == "destination") {
            if (route.id == initiateRoute.id) {
                binding.ivChecklistDestination.visibility = View.VISIBLE
                itemView.background = ContextCompat.getDrawable(context, R.color.shades2)
            } else {
                binding.ivChecklistDestination.visibility = View.GONE
                itemView.background = ContextCompat.getDrawable(context, R.color.white)
            }
        }
    }
}
