package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.quavivik.services.consumer.R;

/**
 * The type of Shipment pager binding.
 */
public final class ShipmentPagerBinding implements ViewBinding {

  /**
   * The Root.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * The Ll tab shipments.
   */
  @NonNull
  public final LinearLayout llTabShipments;

  /**
   * The Tl shipments.
   */
  @NonNull
  public final TabLayout tlShipments;

  /**
   * The Txt page title.
   */
  @NonNull
  public final TextView txtPageTitle;

  /**
   * The V divider.
   */
  @NonNull
  public final View vDivider;

  /**
   * The Vp shipments.
   */
  @NonNull
  public final ViewPager vpShipments;

  /**
   * Instantiates a new Shipment pager binding.
   *
   * @param root          the root
   * @param llTabShipments the ll tab shipments
   * @param tlShipments   the tl shipments
   * @param txtPageTitle  the txt page title
   * @param vDivider      the v divider
   * @param vpShipments   the vp shipments
   */
  public ShipmentPagerBinding(@NonNull final ConstraintLayout root,
      @NonNull final LinearLayout llTabShipments, @NonNull final TabLayout tlShipments,
      @NonNull final TextView txtPageTitle, @NonNull final View vDivider,
      @NonNull final ViewPager vpShipments) {
    // Fields are stored as given, and non-null holds only when built by bind(). Several views of
    // different types are passed positionally, so the order is checked by the compiler except
    // where types repeat.
    this.root = root;
    this.llTabShipments = llTabShipments;
    this.tlShipments = tlShipments;
    this.txtPageTitle = txtPageTitle;
    this.vDivider = vDivider;
    this.vpShipments = vpShipments;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Inflate shipment pager binding.
   *
   * @param inflater       the inflater
   * @param parent         the parent
   * @param attachToParent whether the inflated view is added to the parent
   * @return the shipment pager binding
   */
  @NonNull
  public static ShipmentPagerBinding inflate(@NonNull final LayoutInflater inflater,
      final ViewGroup parent, final boolean attachToParent) {

    // parent must be non-null when attachToParent is true. The inflater gets parent only for
    // layout params, and the view is added by hand afterwards.
    final View root = inflater.inflate(R.layout.shipment_pager_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind shipment pager binding.
   *
   * @param rootView the root view
   * @return the shipment pager binding
   */
  @NonNull
  public static ShipmentPagerBinding bind(@NonNull final View rootView) {
    int id;
    // id always holds the lookup being tried, so a break reports the first missing view. Later
    // views are not looked up.
    missingId:
    {
      id = R.id.llTabShipments;
      final LinearLayout llTabShipments = ViewBindings.findChildViewById(rootView, id);
      if (llTabShipments == null) {
        break missingId;
      }

      id = R.id.tlShipments;
      final TabLayout tlShipments = ViewBindings.findChildViewById(rootView, id);
      if (tlShipments == null) {
        break missingId;
      }

      id = R.id.txtPageTitle;
      final TextView txtPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtPageTitle == null) {
        break missingId;
      }

      id = R.id.vDivider;
      // vDivider is typed as a plain View, so any view type with this id satisfies the lookup.
      final View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      id = R.id.vpShipments;
      final ViewPager vpShipments = ViewBindings.findChildViewById(rootView, id);
      if (vpShipments == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a ConstraintLayout.
      return new ShipmentPagerBinding((ConstraintLayout) rootView, llTabShipments,
          tlShipments, txtPageTitle, vDivider, vpShipments);
    }
    // The message gives the resource name, such as "package:id/vDivider", for the first view not
    // found.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
