/*
 * Lists routes as CityViewHolder rows and passes each holder the selection callback and the
 * currently selected route. It then highlights the view model's search keyword in the city name
 * that was just bound.
 */
package app.navdirections

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.util.highlightStrings
import com.quavivik.services.consumer.domain.route.entity.Route
import com.quavivik.services.consumer.view.authentication.register.ChooseCityViewModel
import com.quavivik.services.consumer.view.common.extensions.toTitleCase
import java.util.Locale

class RouteAdapter(
  var routes: List<Route>,
  private val onRouteSelected: (Route) -> Unit,
  private val initiateRoute: Route?,
  private val viewModel: ChooseCityViewModel
) : RecyclerView.Adapter<CityViewHolder>() {
  var selectedRoute: Route? = initiateRoute

  override fun onBindViewHolder(
    holder: CityViewHolder,
    position: Int
  ) {
    holder.bind(routes[position], selectedRoute)
    // This must come after bind, because highlighting reads the city name text that bind has just
    // set.
    highlightMatches(holder)
  }

  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int
  ): CityViewHolder {
    return CityViewHolder.create(parent, onRouteSelected)
  }

  override fun getItemCount(): Int {
    return routes.size
  }

  // Highlights the search keyword in the city name, trying it as typed, in title case and in lower case
  private fun highlightMatches(holder: CityViewHolder) {
    // A null keyword becomes an empty string. If title-casing turns "jak" into "Jak", a row
    // reading "Jakarta" has "Jak" marked through the second branch.
    val city = viewModel.keyword.value ?: ""
    val lowerCity = holder.cityNameView.text.toString()
    if (lowerCity.contains(city)) {
      holder.cityNameView.highlightStrings(lowerCity, arrayOf(city))
    } else if (lowerCity.contains(city.toTitleCase().toString())) {
      holder.cityNameView.highlightStrings(lowerCity, arrayOf(city.toTitleCase().toString()))
    } else if (lowerCity.contains(city.lowercase(Locale.getDefault()))) {
      holder.cityNameView.highlightStrings(lowerCity, arrayOf(city.lowercase(Locale.getDefault())))
    }
  }
}
