/*
 * Binds a location-search view tree rooted in a LinearLayout, exposing two RecyclerViews, two
 * empty-state containers and their texts as final fields. bind checks eleven child ids in turn.
 * Any miss ends the lookups and throws a NullPointerException naming that id; otherwise bind casts
 * the root and calls the constructor. The cast comes only after all lookups pass, so a wrong root
 * type shows up as ClassCastException only when every child exists. getRoot returns the root
 * stored at construction.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quavivik.services.consumer.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LocationSearchBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgEmptyState;

  @NonNull
  public final ImageView imgSmallEmptyState;

  /**
   * bind only finds this list; no adapter or layout manager is set here, so callers must attach
   * both before it shows rows.
   */
  @NonNull
  public final RecyclerView listSearchResult;

  /**
   * This container and llSmallEmptyState are separate views; binding leaves their visibility
   * exactly as inflated, so callers decide which empty state shows.
   */
  @NonNull
  public final LinearLayout llEmptyState;

  @NonNull
  public final LinearLayout llSmallEmptyState;

  /**
   * A second, independent RecyclerView; it shares nothing with listSearchResult, and each needs
   * its own adapter.
   */
  @NonNull
  public final RecyclerView rvFavoriteLocations;

  @NonNull
  public final TextView txtEmptyStateInfo;

  @NonNull
  public final TextView txtEmptyStateTitle;

  @NonNull
  public final TextView txtFavorite;

  @NonNull
  public final TextView txtHistory;

  @NonNull
  public final TextView txtSmallEmptyStateTitle;

  public LocationSearchBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgEmptyState,
      @NonNull ImageView imgSmallEmptyState, @NonNull RecyclerView listSearchResult,
      @NonNull LinearLayout llEmptyState, @NonNull LinearLayout llSmallEmptyState,
      @NonNull RecyclerView rvFavoriteLocations, @NonNull TextView txtEmptyStateInfo,
      @NonNull TextView txtEmptyStateTitle, @NonNull TextView txtFavorite,
      @NonNull TextView txtHistory, @NonNull TextView txtSmallEmptyStateTitle) {
    this.rootView = rootView;
    this.imgEmptyState = imgEmptyState;
    this.imgSmallEmptyState = imgSmallEmptyState;
    this.listSearchResult = listSearchResult;
    this.llEmptyState = llEmptyState;
    this.llSmallEmptyState = llSmallEmptyState;
    this.rvFavoriteLocations = rvFavoriteLocations;
    this.txtEmptyStateInfo = txtEmptyStateInfo;
    this.txtEmptyStateTitle = txtEmptyStateTitle;
    this.txtFavorite = txtFavorite;
    this.txtHistory = txtHistory;
    this.txtSmallEmptyStateTitle = txtSmallEmptyStateTitle;
  }

  @NonNull
  public static LocationSearchBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id naming it.
    int id;
    // Example: if listSearchResult and txtHistory are both absent, id holds R.id.listSearchResult
    // at the break, so only listSearchResult is named in the message.
    missingId: {
      id = R.id.imgEmptyState;
      ImageView imgEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (imgEmptyState == null) {
        break missingId;
      }

      id = R.id.imgSmallEmptyState;
      ImageView imgSmallEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (imgSmallEmptyState == null) {
        break missingId;
      }

      id = R.id.listSearchResult;
      RecyclerView listSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (listSearchResult == null) {
        break missingId;
      }

      id = R.id.llEmptyState;
      LinearLayout llEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyState == null) {
        break missingId;
      }

      id = R.id.llSmallEmptyState;
      LinearLayout llSmallEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (llSmallEmptyState == null) {
        break missingId;
      }

      id = R.id.rvFavoriteLocations;
      RecyclerView rvFavoriteLocations = ViewBindings.findChildViewById(rootView, id);
      if (rvFavoriteLocations == null) {
        break missingId;
      }

      id = R.id.txtEmptyStateInfo;
      TextView txtEmptyStateInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtEmptyStateInfo == null) {
        break missingId;
      }

      id = R.id.txtEmptyStateTitle;
      TextView txtEmptyStateTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtEmptyStateTitle == null) {
        break missingId;
      }

      id = R.id.txtFavorite;
      TextView txtFavorite = ViewBindings.findChildViewById(rootView, id);
      if (txtFavorite == null) {
        break missingId;
      }

      id = R.id.txtHistory;
      TextView txtHistory = ViewBindings.findChildViewById(rootView, id);
      if (txtHistory == null) {
        break missingId;
      }

      id = R.id.txtSmallEmptyStateTitle;
      TextView txtSmallEmptyStateTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSmallEmptyStateTitle == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; any other root type throws ClassCastException here,
      // after every lookup has passed.
      return new LocationSearchBinding((LinearLayout) rootView, imgEmptyState, imgSmallEmptyState,
          listSearchResult, llEmptyState, llSmallEmptyState, rvFavoriteLocations, txtEmptyStateInfo,
          txtEmptyStateTitle, txtFavorite, txtHistory, txtSmallEmptyStateTitle);
    }
    // getResourceName converts the failed integer id into its package:type/entry name so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind cast and stored.
    return rootView;
  }
}
