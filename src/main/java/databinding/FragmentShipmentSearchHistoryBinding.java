/*
 * Gives typed, non-null access to the views of the shipment search history layout, so callers do
 * not repeat findViewById. Both inflate overloads build the view tree from the layout resource and
 * hand it to bind. bind looks up each required child by id and calls the private constructor only
 * after all of them are found. A missing child ends bind with a NullPointerException that names
 * the resource, so an instance never has an empty field. The object stores only view references
 * and keeps no other state.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.quavivik.services.consumer.view.common.widget.AppLoadingPage;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.services.consumer.R;

/**
 * Holds direct references to the views of R.layout.fragment_shipment_search_history. Instances come from inflate or
 * bind, which check every view before construction.
 */
public final class FragmentShipmentSearchHistoryBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns it as the LinearLayout that bind cast
   * it to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvSearchHistory;

  @NonNull
  public final LinearLayout pageErrorView;

  @NonNull
  public final ConstraintLayout clErrorPageContainer;

  @NonNull
  public final AppLoadingPage pageLoadingView;

  @NonNull
  public final TextView txtHistory;

  @NonNull
  public final TextView txtClearHistories;

  @NonNull
  public final View vLine;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final ConstraintLayout clPromo;

  @NonNull
  public final TextView tvPromo;

  @NonNull
  public final Button btnPromo;

  /**
   * Private so that only bind can build an instance, and only after it has checked every argument
   * for null.
   */
  private FragmentShipmentSearchHistoryBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvSearchHistory, @NonNull LinearLayout pageErrorView, @NonNull ConstraintLayout clErrorPageContainer, @NonNull AppLoadingPage pageLoadingView, @NonNull TextView txtHistory, @NonNull TextView txtClearHistories, @NonNull View vLine, @NonNull LinearLayout emptyView, @NonNull ConstraintLayout clPromo, @NonNull TextView tvPromo, @NonNull Button btnPromo) {
    this.rootView = rootView;
    this.rvSearchHistory = rvSearchHistory;
    this.pageErrorView = pageErrorView;
    this.clErrorPageContainer = clErrorPageContainer;
    this.pageLoadingView = pageLoadingView;
    this.txtHistory = txtHistory;
    this.txtClearHistories = txtClearHistories;
    this.vLine = vLine;
    this.emptyView = emptyView;
    this.clPromo = clPromo;
    this.tvPromo = tvPromo;
    this.btnPromo = btnPromo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShipmentSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's own layout attributes get no parent to resolve against
    // and the view is attached nowhere; the caller must add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShipmentSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given. The parent only supplies
    // layout params here, and attaching is done below by addView. This way root stays the layout's
    // own top view rather than the parent, which an attached inflate would return.
    View root = inflater.inflate(R.layout.fragment_shipment_search_history, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShipmentSearchHistoryBinding bind(@NonNull View rootView) {
    // The lookups run in field order and stop at the first view that is missing.
    int id;
    missingId: {
      id = R.id.rvSearchHistory;
      // findChildViewById searches the children of rootView, not rootView itself. If rootView is
      // not a ViewGroup, this first lookup already yields null and the error names
      // rvSearchHistory.
      RecyclerView rvSearchHistory = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvSearchHistory == null) {
        break missingId;
      }

      id = R.id.pageErrorView;
      LinearLayout pageErrorView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (pageErrorView == null) {
        break missingId;
      }

      id = R.id.clErrorPageContainer;
      ConstraintLayout clErrorPageContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clErrorPageContainer == null) {
        break missingId;
      }

      id = R.id.pageLoadingView;
      AppLoadingPage pageLoadingView = (AppLoadingPage) ViewBindings.findChildViewById(rootView, id);
      if (pageLoadingView == null) {
        break missingId;
      }

      id = R.id.txtHistory;
      TextView txtHistory = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtHistory == null) {
        break missingId;
      }

      id = R.id.txtClearHistories;
      TextView txtClearHistories = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtClearHistories == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = (View) ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.emptyView;
      LinearLayout emptyView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.clPromo;
      ConstraintLayout clPromo = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clPromo == null) {
        break missingId;
      }

      id = R.id.tvPromo;
      TextView tvPromo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPromo == null) {
        break missingId;
      }

      id = R.id.btnPromo;
      Button btnPromo = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnPromo == null) {
        break missingId;
      }

      // Reached only when all eleven lookups have succeeded. The cast requires the layout's root
      // to be a LinearLayout; any other root type throws ClassCastException here.
      return new FragmentShipmentSearchHistoryBinding((LinearLayout) rootView, rvSearchHistory, pageErrorView, clErrorPageContainer, pageLoadingView, txtHistory, txtClearHistories, vLine, emptyView, clPromo, tvPromo, btnPromo);
    }
    // Every break lands here with id still set to the lookup that failed. For example, a missing
    // vLine means the first six lookups passed, id is R.id.vLine, and getResourceName turns it
    // into the full resource name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
