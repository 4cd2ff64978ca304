/*
 * Holds typed references to a LinearLayout root and three views beneath it: a container, a
 * RecyclerView and a TextView. The caller passes an already inflated view to bind. bind looks up
 * each required id under that root in turn, then either builds the binding or throws, naming the
 * first id it failed to find. getRoot hands back that same root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quavivik.services.consumer.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Typed view references for the tariff product card block of check_tariff_fragment.
 */
public final class TariffProductsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final RecyclerView rvProductType;

  @NonNull
  public final TextView txtJagopackDesc;

  public TariffProductsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llContainer,
      @NonNull RecyclerView rvProductType, @NonNull TextView txtJagopackDesc) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.rvProductType = rvProductType;
    this.txtJagopackDesc = txtJagopackDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Looks up llContainer, rvProductType and txtJagopackDesc in that order, searching only below
   * the root. A root that is not a LinearLayout fails the final cast with a ClassCastException.
   */
  @NonNull
  public static TariffProductsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.llContainer;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.rvProductType;
      RecyclerView rvProductType = ViewBindings.findChildViewById(rootView, id);
      if (rvProductType == null) {
        break missingId;
      }

      id = R.id.txtJagopackDesc;
      TextView txtJagopackDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtJagopackDesc == null) {
        break missingId;
      }

      return new TariffProductsBinding((LinearLayout) rootView, llContainer, rvProductType,
          txtJagopackDesc);
    }
    // id still holds the lookup that failed, so getResourceName turns it into the full resource
    // name for the message.
    String missingIdWithName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdWithName));
  }
}
