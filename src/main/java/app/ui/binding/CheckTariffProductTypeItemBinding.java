/*
 * Wraps the check_tariff_product_type_item layout, whose ConstraintLayout root must hold one
 * TariffProductTypeView with ID productTypeView. inflate builds the layout and hands its root to
 * bind, which looks up that child, throws with its resource name when it is absent, and otherwise
 * stores root and child in final fields read through getRoot and productTypeView.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.services.consumer.R;
import com.quavivik.services.consumer.view.common.widget.TariffProductTypeView;

public final class CheckTariffProductTypeItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TariffProductTypeView productTypeView;

  public CheckTariffProductTypeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TariffProductTypeView productTypeView) {
    this.rootView = rootView;
    this.productTypeView = productTypeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckTariffProductTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so a given parent only provides layout parameters; attaching follows
    // below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.check_tariff_product_type_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckTariffProductTypeItemBinding bind(@NonNull View rootView) {
    // Leaves the block when the required view is missing and reports its resource name.
    int id;
    missingId: {
      id = R.id.productTypeView;
      TariffProductTypeView productTypeView = ViewBindings.findChildViewById(rootView, id);
      if (productTypeView == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root of another class throws
      // ClassCastException.
      return new CheckTariffProductTypeItemBinding((ConstraintLayout) rootView, productTypeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
