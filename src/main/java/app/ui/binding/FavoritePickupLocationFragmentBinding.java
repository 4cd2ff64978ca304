/*
 * Binds the favorite_pickup_location_fragment layout, giving typed access to an AppLoadingPage, an
 * add button, an empty-list container, a RecyclerView and a title under a ConstraintLayout root.
 * inflate creates the tree and passes its root to bind, which looks up the five children by id one
 * after another. When any child is absent, bind stops there and throws NullPointerException
 * carrying that view's resource name, so later ids are never checked.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.quavivik.services.consumer.R;
import com.quavivik.services.consumer.view.common.widget.AppLoadingPage;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FavoritePickupLocationFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppLoadingPage locationPage;

  @NonNull
  public final Button addButton;

  @NonNull
  public final LinearLayout emptyContainer;

  @NonNull
  public final RecyclerView locationList;

  @NonNull
  public final TextView title;

  public FavoritePickupLocationFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppLoadingPage locationPage, @NonNull Button addButton,
      @NonNull LinearLayout emptyContainer, @NonNull RecyclerView locationList,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.locationPage = locationPage;
    this.addButton = addButton;
    this.emptyContainer = emptyContainer;
    this.locationList = locationList;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FavoritePickupLocationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so parent only supplies layout params; the manual addView
    // below then requires a non-null parent.
    View root = inflater.inflate(R.layout.favorite_pickup_location_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavoritePickupLocationFragmentBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      // alpLocationList is checked first, so a layout missing both it and rvFavoriteLocations
      // reports alpLocationList.
      id = R.id.alpLocationList;
      AppLoadingPage locationPage = ViewBindings.findChildViewById(rootView, R.id.alpLocationList);
      if (locationPage == null) {
        break missingId;
      }

      id = R.id.btnAddFavoriteLocation;
      Button addButton = ViewBindings.findChildViewById(rootView, R.id.btnAddFavoriteLocation);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.llEmptyListContainer;
      LinearLayout emptyContainer = ViewBindings.findChildViewById(rootView, R.id.llEmptyListContainer);
      if (emptyContainer == null) {
        break missingId;
      }

      id = R.id.rvFavoriteLocations;
      RecyclerView locationList = ViewBindings.findChildViewById(rootView, R.id.rvFavoriteLocations);
      if (locationList == null) {
        break missingId;
      }

      id = R.id.txtFavoritePickupLocationTitle;
      TextView title = ViewBindings.findChildViewById(rootView, R.id.txtFavoritePickupLocationTitle);
      if (title == null) {
        break missingId;
      }

      // Reached only after all five lookups returned non-null; the root cast throws
      // ClassCastException if the layout's top element is not a ConstraintLayout.
      return new FavoritePickupLocationFragmentBinding((ConstraintLayout) rootView, locationPage,
          addButton, emptyContainer, locationList, title);
    }
    // id is set before each lookup, so here it names the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
