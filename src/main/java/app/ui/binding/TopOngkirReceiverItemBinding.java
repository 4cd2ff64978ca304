/*
 * Wraps an inflated receiver row whose root is a LinearLayout and exposes twelve typed views
 * beneath it: three LinearLayouts, a shimmer layout, seven TextViews and a plain View. The caller
 * inflates the layout itself and passes its root to bind. bind resolves the ids one after another
 * in field order and stops at the first that is missing, throwing with that id's resource name.
 * Otherwise it casts the root and passes everything to the public constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.quavivik.services.consumer.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * When built through bind, the binding holds a view for each field, since bind throws before
 * construction on any null lookup. The public constructor performs no such check and stores
 * whatever it is given.
 */
public final class TopOngkirReceiverItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llReceiver;

  @NonNull
  public final LinearLayout llShimmerHeader;

  @NonNull
  public final LinearLayout llTopRouteItem;

  @NonNull
  public final ShimmerFrameLayout sflHeader;

  @NonNull
  public final TextView tvItemLastOrder;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvItemPhoneNumber;

  @NonNull
  public final TextView tvItemTariff;

  @NonNull
  public final TextView tvItemWeight;

  @NonNull
  public final TextView tvSttNumber;

  @NonNull
  public final TextView txtNumberOrder;

  @NonNull
  public final View vVerticalSeparator;

  public TopOngkirReceiverItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llReceiver,
      @NonNull LinearLayout llShimmerHeader, @NonNull LinearLayout llTopRouteItem,
      @NonNull ShimmerFrameLayout sflHeader, @NonNull TextView tvItemLastOrder,
      @NonNull TextView tvItemName, @NonNull TextView tvItemPhoneNumber,
      @NonNull TextView tvItemTariff, @NonNull TextView tvItemWeight,
      @NonNull TextView tvSttNumber, @NonNull TextView txtNumberOrder,
      @NonNull View vVerticalSeparator) {
    this.rootView = rootView;
    this.llReceiver = llReceiver;
    this.llShimmerHeader = llShimmerHeader;
    this.llTopRouteItem = llTopRouteItem;
    this.sflHeader = sflHeader;
    this.tvItemLastOrder = tvItemLastOrder;
    this.tvItemName = tvItemName;
    this.tvItemPhoneNumber = tvItemPhoneNumber;
    this.tvItemTariff = tvItemTariff;
    this.tvItemWeight = tvItemWeight;
    this.tvSttNumber = tvSttNumber;
    this.txtNumberOrder = txtNumberOrder;
    this.vVerticalSeparator = vVerticalSeparator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Each step sets id before its lookup, so on a break id records exactly which view was absent.
   * For example, if tvItemName, the sixth lookup, is missing, the six later lookups are skipped
   * and the message names tvItemName's resource.
   */
  @NonNull
  public static TopOngkirReceiverItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.llReceiver;
      LinearLayout llReceiver = ViewBindings.findChildViewById(rootView, id);
      if (llReceiver == null) {
        break missingId;
      }

      id = R.id.llShimmerHeader;
      LinearLayout llShimmerHeader = ViewBindings.findChildViewById(rootView, id);
      if (llShimmerHeader == null) {
        break missingId;
      }

      id = R.id.llTopRouteItem;
      LinearLayout llTopRouteItem = ViewBindings.findChildViewById(rootView, id);
      if (llTopRouteItem == null) {
        break missingId;
      }

      id = R.id.sflHeader;
      // findChildViewById is generic, so the assigned type fixes what is expected. A view with
      // this id but of another class fails here with a ClassCastException.
      ShimmerFrameLayout sflHeader = ViewBindings.findChildViewById(rootView, id);
      if (sflHeader == null) {
        break missingId;
      }

      id = R.id.tvItemLastOrder;
      TextView tvItemLastOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvItemLastOrder == null) {
        break missingId;
      }

      id = R.id.tvItemName;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tvItemPhoneNumber;
      TextView tvItemPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tvItemTariff;
      TextView tvItemTariff = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTariff == null) {
        break missingId;
      }

      id = R.id.tvItemWeight;
      TextView tvItemWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvItemWeight == null) {
        break missingId;
      }

      id = R.id.tvSttNumber;
      TextView tvSttNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSttNumber == null) {
        break missingId;
      }

      id = R.id.txtNumberOrder;
      TextView txtNumberOrder = ViewBindings.findChildViewById(rootView, id);
      if (txtNumberOrder == null) {
        break missingId;
      }

      id = R.id.vVerticalSeparator;
      // Typed as a plain View, so any view class carrying this id is accepted.
      View vVerticalSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vVerticalSeparator == null) {
        break missingId;
      }

      // The root is cast only after all twelve lookups succeed, so a missing child is reported
      // before a wrong root type.
      return new TopOngkirReceiverItemBinding((LinearLayout) rootView, llReceiver, llShimmerHeader,
          llTopRouteItem, sflHeader, tvItemLastOrder, tvItemName, tvItemPhoneNumber, tvItemTariff,
          tvItemWeight, tvSttNumber, txtNumberOrder, vVerticalSeparator);
    }
    // Turns the failed id into its full resource name for the message, and the
    // NullPointerException carries that message to the caller.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
