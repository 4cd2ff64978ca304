/*
 * Wraps the shop_checkout_bottom_bar layout and holds its total TextView and checkout Button. Only
 * the three-argument inflate exists, so callers always pass a parent argument and the attach flag.
 * bind then looks up both views and either builds the binding or throws, naming the missing ID.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.services.consumer.R;

/**
 * Holds the views of R.layout.shop_checkout_bottom_bar, the total and checkout button that
 * FragmentShopCheckoutBinding includes as embeddedCheckout.
 */
public final class ShopCheckoutBottomBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTotalRateValue;

  @NonNull
  public final Button btCheckout;

  private ShopCheckoutBottomBarBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTotalRateValue, @NonNull Button btCheckout) {
    this.rootView = rootView;
    this.tvTotalRateValue = tvTotalRateValue;
    this.btCheckout = btCheckout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopCheckoutBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with false and attached separately, so there is one attach path. When
    // attachToParent is true, a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.shop_checkout_bottom_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopCheckoutBottomBarBinding bind(@NonNull View rootView) {
    int id;
    // tvTotalRateValue is searched first, so if both views are missing the exception names
    // tvTotalRateValue. btCheckout is searched only after tvTotalRateValue has been found.
    missingId: {
      id = R.id.tvTotalRateValue;
      TextView tvTotalRateValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalRateValue == null) {
        break missingId;
      }

      id = R.id.btCheckout;
      Button btCheckout = ViewBindings.findChildViewById(rootView, id);
      if (btCheckout == null) {
        break missingId;
      }

      return new ShopCheckoutBottomBarBinding((LinearLayout) rootView, tvTotalRateValue, btCheckout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message appends the ID's full resource name, in package:type/entry form, to the fixed
    // prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
