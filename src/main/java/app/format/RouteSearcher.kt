/*
 * Reorders routes by how their tariffApiElement matches a keyword, ignoring case. Routes go into
 * four priority buckets that are joined in order. No route is dropped, and routes keep their input
 * order within a bucket. joinFormattedNames title-cases plain items and joins them with spaces.
 */
package app.format

import com.quavivik.services.consumer.domain.route.entity.Route
import com.quavivik.services.consumer.view.common.extensions.toTitleCase

object RouteSearcher {

  fun searchRoutes(
    keyword: String,
    routeList: List<Route>
  ): List<Route> {
    val result = ArrayList<Route>()

    // matches grouped by priority, best match first
    val firstSearchResult = ArrayList<Route>()
    val secondSearchResult = ArrayList<Route>()
    val thirdSearchResult = ArrayList<Route>()
    val fourthSearchResult = ArrayList<Route>()

    for (route in routeList) {
      // Matches the keyword wrapped in parentheses anywhere in the text.
      if (route.tariffApiElement.contains("($keyword)", true)) {
        firstSearchResult.add(route)
      } else if (route.tariffApiElement.startsWith(keyword, true) &&
        route.tariffApiElement.contains(" $keyword", true)) {
        secondSearchResult.add(route)
      } else if (route.tariffApiElement.startsWith(keyword, true)) {
        thirdSearchResult.add(route)
      } else {
        fourthSearchResult.add(route)
      }
    }

    result.addAll(firstSearchResult)
    result.addAll(secondSearchResult)
    result.addAll(thirdSearchResult)
    result.addAll(fourthSearchResult)
    return result
  }

  /**
   * Items containing "(" or made of blanks are left as they are, but blank items are still joined,
   * which adds extra spaces.
   */
  fun joinFormattedNames(listString: List<String>): String =
    listString
      .map { item ->
        if (!item.contains("(") && item.isNotBlank())
          item.toTitleCase()
        else
          item
      }
      .joinToString(" ")

}
