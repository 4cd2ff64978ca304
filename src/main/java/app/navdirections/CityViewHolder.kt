/*
 * Renders one city row of a selection list. bind shows the route's city in title case and sends
 * taps to the callback given at creation. When a reference route is passed, bind also marks the
 * row whose id matches it with a checkmark and a semibold font. The companion create inflates the
 * row layout for adapters.
 */
package app.navdirections

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ChecklistItemBinding
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.route.entity.Route
import com.quavivik.services.consumer.view.common.extensions.toTitleCase
import kotlinx.android.extensions.LayoutContainer

class CityViewHolder(
  override val containerView: View,
  private val onRouteSelected: (Route) -> Unit
) : RecyclerView.ViewHolder(containerView), LayoutContainer {

  private val context = itemView.context

  val cityNameView: TextView = containerView.findViewById(R.id.tvCityName)
  private val binding = ChecklistItemBinding.bind(containerView)

  fun bind(route: Route, initiateRoute: Route?) {
    binding.tvCityName.text = route.city.toTitleCase()
    // The listener is replaced on every bind so that a recycled row reports the route it now
    // shows.
    binding.layout.setOnClickListener { invokeRouteSelected(route) }
    initiateRoute?.let { updateSelection(route, it) }
  }

  private fun invokeRouteSelected(route: Route) {
    onRouteSelected(route)
  }

  private fun updateSelection(
    route: Route,
    initiateRoute: Route
  ) {
    // Rows match by id, not by object equality. A route with id 7 against a reference id of 7
    // shows the check, and id 8 hides it.
    binding.ivChecklist.isVisible = route.id == initiateRoute.id

    val fontFamily =
      if (route.id == initiateRoute.id) {
        ResourcesCompat.getFont(context, R.font.montserrat_semi_bold)
      } else {
        ResourcesCompat.getFont(context, R.font.montserrat_regular)
      }

    cityNameView.typeface = fontFamily
  }

  companion object {
    fun create(
      parent: ViewGroup,
      onRouteSelected: (Route) -> Unit
    ): CityViewHolder {
      val handler = CityViewHolder(
        LayoutInflater.from(parent.context)
          .inflate(R.layout.city_item_row, parent, false),
        onRouteSelected
      )

      return handler
    }
  }
}
