/*
 * Binds the favorite and history headers and lists under an already-inflated root. bind checks
 * that both TextViews and both RecyclerViews exist before the private constructor runs, so a built
 * instance never holds a null field. The first missing id is reported as a NullPointerException
 * with its resource name.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.services.consumer.R;

/**
 * Holds the favorite and history lists inside R.layout.fragment_choose_location (id rvFavoriteLocationsSection). Instances come from bind, which checks every view before construction.
 */
public final class ChooseLocationPlacesSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtHistory;

  @NonNull
  public final TextView txtFavorite;

  @NonNull
  public final RecyclerView rvFavoriteLocations;

  @NonNull
  public final RecyclerView rvHistory;

  /**
   * Private, so bind is the only way to create an instance and the only place the views are
   * checked.
   */
  private ChooseLocationPlacesSectionBinding(@NonNull LinearLayout rootView, @NonNull TextView txtHistory, @NonNull TextView txtFavorite, @NonNull RecyclerView rvFavoriteLocations, @NonNull RecyclerView rvHistory) {
    this.rootView = rootView;
    this.txtHistory = txtHistory;
    this.txtFavorite = txtFavorite;
    this.rvFavoriteLocations = rvFavoriteLocations;
    this.rvHistory = rvHistory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseLocationPlacesSectionBinding bind(@NonNull View rootView) {
    // The lookups run in field order and stop at the first view that is missing.
    int id;
    // Breaking out lands on the throw with id holding the lookup that failed. For example, a
    // missing rvHistory is reported even though the three earlier views were found.
    missingId: {
      id = R.id.txtHistory;
      TextView txtHistory = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtHistory == null) {
        break missingId;
      }

      id = R.id.txtFavorite;
      TextView txtFavorite = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtFavorite == null) {
        break missingId;
      }

      id = R.id.rvFavoriteLocations;
      // The RecyclerView casts fail with ClassCastException if the id belongs to another kind of
      // view.
      RecyclerView rvFavoriteLocations = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvFavoriteLocations == null) {
        break missingId;
      }

      id = R.id.rvHistory;
      RecyclerView rvHistory = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvHistory == null) {
        break missingId;
      }

      return new ChooseLocationPlacesSectionBinding((LinearLayout) rootView, txtHistory, txtFavorite, rvFavoriteLocations, rvHistory);
    }
    // getResourceName turns the numeric id into its readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
