/*
 * Binds the shipment_detail_air_way_bill_foods_section layout, whose root must be a
 * ConstraintLayout, and exposes its single FlexboxLayout child. inflate builds the tree and
 * delegates to bind, which either finds the child or throws naming its id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.flexbox.FlexboxLayout;
import com.quavivik.services.consumer.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ShipmentDetailIxnoToFoodsBinding implements ViewBinding {
  @NonNull
  public final FlexboxLayout flxFoods;

  @NonNull
  public final ConstraintLayout rootView;

  public ShipmentDetailIxnoToFoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FlexboxLayout flxFoods) {
    this.rootView = rootView;
    this.flxFoods = flxFoods;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With attachToParent true, a null parent fails at addView. With false, parent may be null, and
   * the root then gets no layout params derived from a parent.
   */
  @NonNull
  public static ShipmentDetailIxnoToFoodsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shipment_detail_air_way_bill_foods_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShipmentDetailIxnoToFoodsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported.
    int id;
    missingId: {
      id = R.id.flxFoods;
      FlexboxLayout flxFoods = ViewBindings.findChildViewById(rootView, id);
      if (flxFoods == null) {
        break missingId;
      }

      // Reached only when flxFoods exists; a root that is not a ConstraintLayout then fails the
      // cast.
      return new ShipmentDetailIxnoToFoodsBinding((ConstraintLayout) rootView, flxFoods);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
