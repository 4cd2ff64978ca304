/*
 * Binds the top_route_item layout: a ConstraintLayout root holding a LinearLayout container, five
 * text views for route, tariff, weight, on-time performance and tvSttNumber, and a vertical
 * separator. inflate builds the item detached, attaches it only on request, and calls bind. bind
 * resolves the seven children in order and throws if any is missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.services.consumer.R;

public final class TopRouteItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llTopRouteItem;

  @NonNull
  public final TextView tvItemRoute;

  @NonNull
  public final TextView tvItemTariff;

  @NonNull
  public final TextView tvItemWeight;

  @NonNull
  public final TextView tvOnTimePerformance;

  @NonNull
  public final TextView tvSttNumber;

  @NonNull
  public final View vVerticalSeparator;

  public TopRouteItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llTopRouteItem, @NonNull TextView tvItemRoute,
      @NonNull TextView tvItemTariff, @NonNull TextView tvItemWeight,
      @NonNull TextView tvOnTimePerformance, @NonNull TextView tvSttNumber,
      @NonNull View vVerticalSeparator) {
    this.rootView = rootView;
    this.llTopRouteItem = llTopRouteItem;
    this.tvItemRoute = tvItemRoute;
    this.tvItemTariff = tvItemTariff;
    this.tvItemWeight = tvItemWeight;
    this.tvOnTimePerformance = tvOnTimePerformance;
    this.tvSttNumber = tvSttNumber;
    this.vVerticalSeparator = vVerticalSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * parent carries no nullability annotation here, yet it may be null when attachToParent is
   * false. In that case inflate never touches it except to pass it to the inflater.
   */
  @NonNull
  public static TopRouteItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the parent is still used for layout params when
    // present.
    View root = inflater.inflate(R.layout.top_route_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopRouteItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The labeled block is left either by a return with a full binding or by a break, which falls
    // through to the throw.
    missingId: {
      id = R.id.llTopRouteItem;
      LinearLayout llTopRouteItem = ViewBindings.findChildViewById(rootView, id);
      if (llTopRouteItem == null) {
        break missingId;
      }

      id = R.id.tvItemRoute;
      TextView tvItemRoute = ViewBindings.findChildViewById(rootView, id);
      if (tvItemRoute == null) {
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

      id = R.id.tvOnTimePerformance;
      TextView tvOnTimePerformance = ViewBindings.findChildViewById(rootView, id);
      if (tvOnTimePerformance == null) {
        break missingId;
      }

      id = R.id.tvSttNumber;
      TextView tvSttNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSttNumber == null) {
        break missingId;
      }

      id = R.id.vVerticalSeparator;
      // vVerticalSeparator is typed as View, so bind accepts any widget at that id.
      View vVerticalSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vVerticalSeparator == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout throws ClassCastException for any other root type.
      return new TopRouteItemBinding((ConstraintLayout) rootView, llTopRouteItem, tvItemRoute,
          tvItemTariff, tvItemWeight, tvOnTimePerformance, tvSttNumber, vVerticalSeparator);
    }
    // Reports the first absent id in lookup order. For example, with tvItemTariff and tvSttNumber
    // both missing, only tvItemTariff appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
