/*
 * Gives typed access to the views of a route-picking layout with a ConstraintLayout root. These
 * are check marks and clear buttons for an origin and a destination, their containing rows, and
 * three name labels. Only bind creates it, from an already inflated view. bind treats the root
 * itself as the content layout, then finds each remaining child by id in a fixed order and either
 * returns the binding or throws, naming the first missing id. rootView and contentLayout refer to
 * the same object.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.quavivik.services.consumer.R;

public final class RouteSelectionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView, since bind assigns it by casting the root rather than searching for a
   * child.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView ivChecklistDestination;

  @NonNull
  public final ImageView ivChecklistOrigin;

  @NonNull
  public final ImageView ivClearDestinationHistory;

  @NonNull
  public final ImageView ivClearOriginHistory;

  @NonNull
  public final LinearLayout llDestinationRoute;

  @NonNull
  public final LinearLayout llOriginRoute;

  @NonNull
  public final TextView txtCityRouteName;

  @NonNull
  public final TextView txtDistrictRouteName;

  @NonNull
  public final TextView txtOriginRouteName;

  public RouteSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView ivChecklistDestination,
      @NonNull ImageView ivChecklistOrigin, @NonNull ImageView ivClearDestinationHistory,
      @NonNull ImageView ivClearOriginHistory, @NonNull LinearLayout llDestinationRoute,
      @NonNull LinearLayout llOriginRoute, @NonNull TextView txtCityRouteName,
      @NonNull TextView txtDistrictRouteName, @NonNull TextView txtOriginRouteName) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.ivChecklistDestination = ivChecklistDestination;
    this.ivChecklistOrigin = ivChecklistOrigin;
    this.ivClearDestinationHistory = ivClearDestinationHistory;
    this.ivClearOriginHistory = ivClearOriginHistory;
    this.llDestinationRoute = llDestinationRoute;
    this.llOriginRoute = llOriginRoute;
    this.txtCityRouteName = txtCityRouteName;
    this.txtDistrictRouteName = txtDistrictRouteName;
    this.txtOriginRouteName = txtOriginRouteName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Nine child lookups follow the root cast, with origin and destination views interleaved:
   * ivChecklistDestination, ivChecklistOrigin, ivClearDestinationHistory, ivClearOriginHistory,
   * llDestinationRoute, llOriginRoute, then the three labels.
   */
  @NonNull
  public static RouteSelectionBinding bind(@NonNull View rootView) {
    // A missing required view leaves the block with its id for the error below.
    int id;
    missingId: {
      // Cast first, before any lookup, because the root itself plays this role and
      // findChildViewById never returns the root; a root that is not a ConstraintLayout therefore
      // fails here with ClassCastException, ahead of any missing-view error.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      ImageView ivChecklistDestination = ViewBindings.findChildViewById(rootView,
          R.id.ivChecklistDestination);
      if (ivChecklistDestination == null) {
        id = R.id.ivChecklistDestination;
        break missingId;
      }
      // Each lookup's generic result is cast to the declared type on assignment, so a view with
      // the right id but the wrong class throws ClassCastException rather than being reported as
      // missing.
      ImageView ivChecklistOrigin = ViewBindings.findChildViewById(rootView, R.id.ivChecklistOrigin);
      if (ivChecklistOrigin == null) {
        id = R.id.ivChecklistOrigin;
        break missingId;
      }
      ImageView ivClearDestinationHistory = ViewBindings.findChildViewById(rootView,
          R.id.ivClearDestinationHistory);
      if (ivClearDestinationHistory == null) {
        id = R.id.ivClearDestinationHistory;
        break missingId;
      }
      ImageView ivClearOriginHistory = ViewBindings.findChildViewById(rootView,
          R.id.ivClearOriginHistory);
      if (ivClearOriginHistory == null) {
        id = R.id.ivClearOriginHistory;
        break missingId;
      }
      LinearLayout llDestinationRoute = ViewBindings.findChildViewById(rootView,
          R.id.llDestinationRoute);
      if (llDestinationRoute == null) {
        id = R.id.llDestinationRoute;
        break missingId;
      }
      LinearLayout llOriginRoute = ViewBindings.findChildViewById(rootView, R.id.llOriginRoute);
      if (llOriginRoute == null) {
        id = R.id.llOriginRoute;
        break missingId;
      }
      TextView txtCityRouteName = ViewBindings.findChildViewById(rootView, R.id.txtCityRouteName);
      if (txtCityRouteName == null) {
        id = R.id.txtCityRouteName;
        break missingId;
      }
      TextView txtDistrictRouteName = ViewBindings.findChildViewById(rootView,
          R.id.txtDistrictRouteName);
      if (txtDistrictRouteName == null) {
        id = R.id.txtDistrictRouteName;
        break missingId;
      }
      TextView txtOriginRouteName = ViewBindings.findChildViewById(rootView,
          R.id.txtOriginRouteName);
      if (txtOriginRouteName == null) {
        id = R.id.txtOriginRouteName;
        break missingId;
      }
      // rootView is cast a second time here and yields the same ConstraintLayout already held in
      // contentLayout, so both fields point to one view.
      return new RouteSelectionBinding((ConstraintLayout) rootView, contentLayout,
          ivChecklistDestination, ivChecklistOrigin, ivClearDestinationHistory, ivClearOriginHistory,
          llDestinationRoute, llOriginRoute, txtCityRouteName, txtDistrictRouteName,
          txtOriginRouteName);
    }
    // Builds the message from the resource name of the first missing id, for example one ending in
    // id/llOriginRoute when that is the first lookup to return null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
