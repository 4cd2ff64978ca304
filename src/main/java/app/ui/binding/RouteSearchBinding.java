/*
 * Binds the route search by keyword screen: three LinearLayout panels for an empty history, a
 * history header and a not-found message, a content ConstraintLayout, two RecyclerViews for
 * history and search results, a delete-all text and a divider. inflate builds the layout from its
 * resource and passes the root to bind. bind finds each child by id in a fixed order and either
 * returns a binding holding all eight or throws naming the first missing id. The binding holds
 * references only and decides nothing about which panels are visible.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.quavivik.services.consumer.R;

public final class RouteSearchBinding implements ViewBinding {
	@NonNull
	public final ConstraintLayout rootView;

	@NonNull
	public final LinearLayout emptyHistoryList;

	@NonNull
	public final LinearLayout historyHeader;

	@NonNull
	public final LinearLayout locationNotFound;

	/**
	 * This field is found under the pageContentView id, so the field name and the layout id
	 * differ. Go by the id, not the name, when changing the layout.
	 */
	@NonNull
	public final ConstraintLayout contentLayout;

	@NonNull
	public final RecyclerView historyList;

	@NonNull
	public final RecyclerView routeSearchResultList;

	@NonNull
	public final TextView deleteAllHistoryText;

	@NonNull
	public final View divider;

	public RouteSearchBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout emptyHistoryList,
			@NonNull LinearLayout historyHeader, @NonNull LinearLayout locationNotFound,
			@NonNull ConstraintLayout contentLayout, @NonNull RecyclerView historyList,
			@NonNull RecyclerView routeSearchResultList, @NonNull TextView deleteAllHistoryText,
			@NonNull View divider) {
		this.rootView = rootView;
		this.emptyHistoryList = emptyHistoryList;
		this.historyHeader = historyHeader;
		this.locationNotFound = locationNotFound;
		this.contentLayout = contentLayout;
		this.historyList = historyList;
		this.routeSearchResultList = routeSearchResultList;
		this.deleteAllHistoryText = deleteAllHistoryText;
		this.divider = divider;
	}

	// Root view of the layout.
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static RouteSearchBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
			boolean attachToParent) {
		// The parent is given with attach set to false so the inflater can build the root's layout
		// params from it. Attaching follows only when asked.
		View root = inflater.inflate(R.layout.route_search_by_keyword_fragment, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static RouteSearchBinding bind(@NonNull View rootView) {
		// On a missing view, id holds the id that was not found.
		int id;
		missingId: {
			// Lookups run in the order of the constructor's parameters, so the id reported is the
			// earliest missing one in that order. For example, llHistoryHeader is reported when it
			// and rvHistoryList are both absent.
			id = R.id.llEmptyHistoryList;
			LinearLayout emptyHistoryList = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
			if (emptyHistoryList == null) {
				break missingId;
			}

			id = R.id.llHistoryHeader;
			LinearLayout historyHeader = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
			if (historyHeader == null) {
				break missingId;
			}

			id = R.id.llLocationNotFound;
			LinearLayout locationNotFound = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
			if (locationNotFound == null) {
				break missingId;
			}

			id = R.id.pageContentView;
			ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
			if (contentLayout == null) {
				break missingId;
			}

			id = R.id.rvHistoryList;
			RecyclerView historyList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
			if (historyList == null) {
				break missingId;
			}

			id = R.id.rvRouteSearchResult;
			RecyclerView routeSearchResultList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
			if (routeSearchResultList == null) {
				break missingId;
			}

			id = R.id.tvDeleteAllHistory;
			TextView deleteAllHistoryText = (TextView) ViewBindings.findChildViewById(rootView, id);
			if (deleteAllHistoryText == null) {
				break missingId;
			}

			// vLine is kept as a plain View, so any view type under that id passes, and only its
			// absence stops the bind.
			id = R.id.vLine;
			View divider = ViewBindings.findChildViewById(rootView, id);
			if (divider == null) {
				break missingId;
			}

			// The root is cast to ConstraintLayout last, after all eight lookups have succeeded.
			return new RouteSearchBinding((ConstraintLayout) rootView, emptyHistoryList, historyHeader,
					locationNotFound, contentLayout, historyList, routeSearchResultList, deleteAllHistoryText,
					divider);
		}
		// The resource name is resolved only on failure, so the successful path does no string
		// work.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
