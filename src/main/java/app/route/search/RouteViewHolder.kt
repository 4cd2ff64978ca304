/*
 * Inflates and fills one route row for the route selection list, in origin or destination form as
 * chosen by the route type string. It shares the row layout and the name-splitting steps with the
 * keyword search holder, but it takes no view model and hides the clear-history icons instead of
 * wiring them. Each bind writes the district and city text, sets the click to report the route,
 * marks the row whose id matches the initial route, and hides the other form's layout. The name
 * views are public so the adapter can highlight them after bind.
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

class RouteViewHolder(
    val containerView: View,
    private val onRouteSelected: (Route) -> Unit,
    private val routeType: String
) : RecyclerView.ViewHolder(containerView) {

    companion object {
        fun create(
            parent: ViewGroup,
            onRouteSelected: (Route) -> Unit,
            type: String
        ): RouteViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.route_item_row, parent, false)
            return RouteViewHolder(view, onRouteSelected, type)
        }
    }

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
        // Example: "North Hill, East Town" gives the district input ["North", "Hill"] and the city
        // input ["East", "Town"]. With no comma, the district input is [""]. last() is always
        // available because split returns at least one element.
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
        // Set on each bind, so a recycled row reports the route it now shows.
        binding.llDestinationRoute.setOnClickListener { notifySelected(route) }

        if (initiateRoute != null) {
            updateChecklist(route, initiateRoute)
        }

        // Both forms share one layout. Only the other form's block and this form's clear icon are
        // hidden; nothing is made visible here.
        binding.llOriginRoute.visibility = View.GONE
        binding.ivClearDestinationHistory.visibility = View.GONE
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
        // With an empty district part, the row shows the city alone instead of the combined
        // template.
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

        binding.llDestinationRoute.visibility = View.GONE
        binding.ivClearOriginHistory.visibility = View.GONE
    }

    private fun notifySelected(route: Route) {
        onRouteSelected(route)
    }

    /**
     * Reached only with a non-null initial route. The id comparison gives the match the tick and
     * the shades2 background. Every other row is reset to no tick and a white background, which
     * clears state left on a recycled view.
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
