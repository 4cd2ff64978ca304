/*
 * Maps a tariff estimation view tree onto typed fields: an insurance checkbox and its container,
 * plus charge-by-weight, commodity and total rows with their text views. Only bind is offered, so
 * the caller provides the inflated root, which must be a LinearLayout. insuranceSection is the one
 * field not searched by id. bind reuses the root for it, so rootView and insuranceSection refer to
 * the same object, and getRoot returns it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quavivik.services.consumer.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TariffEstimationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckBox cbInsurance;

  /**
   * Same object as rootView, so changing this view's visibility or children changes the whole
   * bound tree.
   */
  @NonNull
  public final LinearLayout insuranceSection;

  @NonNull
  public final ConstraintLayout clInsurance;

  @NonNull
  public final LinearLayout llChargePriceWeight;

  @NonNull
  public final LinearLayout llTariffCommodity;

  @NonNull
  public final LinearLayout llTotalTariffEstimation;

  @NonNull
  public final TextView txtChargePriceWeight;

  @NonNull
  public final TextView txtChargePriceWeightTitle;

  @NonNull
  public final TextView txtInsurance;

  @NonNull
  public final TextView txtTariffCommodity;

  @NonNull
  public final TextView txtTariffCommodityLabel;

  @NonNull
  public final TextView txtTotalTariffEstimation;

  /**
   * The constructor accepts rootView and insuranceSection separately, even though bind passes the
   * same view for both. A direct caller could pass two different views.
   */
  public TariffEstimationBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox cbInsurance, @NonNull LinearLayout insuranceSection,
      @NonNull ConstraintLayout clInsurance, @NonNull LinearLayout llChargePriceWeight,
      @NonNull LinearLayout llTariffCommodity, @NonNull LinearLayout llTotalTariffEstimation,
      @NonNull TextView txtChargePriceWeight, @NonNull TextView txtChargePriceWeightTitle,
      @NonNull TextView txtInsurance, @NonNull TextView txtTariffCommodity,
      @NonNull TextView txtTariffCommodityLabel, @NonNull TextView txtTotalTariffEstimation) {
    this.rootView = rootView;
    this.cbInsurance = cbInsurance;
    this.insuranceSection = insuranceSection;
    this.clInsurance = clInsurance;
    this.llChargePriceWeight = llChargePriceWeight;
    this.llTariffCommodity = llTariffCommodity;
    this.llTotalTariffEstimation = llTotalTariffEstimation;
    this.txtChargePriceWeight = txtChargePriceWeight;
    this.txtChargePriceWeightTitle = txtChargePriceWeightTitle;
    this.txtInsurance = txtInsurance;
    this.txtTariffCommodity = txtTariffCommodity;
    this.txtTariffCommodityLabel = txtTariffCommodityLabel;
    this.txtTotalTariffEstimation = txtTotalTariffEstimation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TariffEstimationBinding bind(@NonNull View rootView) {
    // id is set before every lookup so the throw below reports the missing view. The root reuse
    // step changes no id because it performs no lookup.
    int id;
    missingId: {
      id = R.id.cbInsurance;
      AppCompatCheckBox cbInsurance = ViewBindings.findChildViewById(rootView, id);
      if (cbInsurance == null) {
        break missingId;
      }

      // The root layout also serves as the insurance section.
      LinearLayout insuranceSection = (LinearLayout) rootView;

      // The root cast above happens after cbInsurance is found. A non-LinearLayout root that
      // contains cbInsurance therefore fails with ClassCastException there, not with a missing-id
      // exception.
      id = R.id.clInsurance;
      ConstraintLayout clInsurance = ViewBindings.findChildViewById(rootView, id);
      if (clInsurance == null) {
        break missingId;
      }

      id = R.id.llChargePriceWeight;
      LinearLayout llChargePriceWeight = ViewBindings.findChildViewById(rootView, id);
      if (llChargePriceWeight == null) {
        break missingId;
      }

      id = R.id.llTariffCommodity;
      LinearLayout llTariffCommodity = ViewBindings.findChildViewById(rootView, id);
      if (llTariffCommodity == null) {
        break missingId;
      }

      id = R.id.llTotalTariffEstimation;
      LinearLayout llTotalTariffEstimation = ViewBindings.findChildViewById(rootView, id);
      if (llTotalTariffEstimation == null) {
        break missingId;
      }

      id = R.id.txtChargePriceWeight;
      TextView txtChargePriceWeight = ViewBindings.findChildViewById(rootView, id);
      if (txtChargePriceWeight == null) {
        break missingId;
      }

      id = R.id.txtChargePriceWeightTitle;
      TextView txtChargePriceWeightTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtChargePriceWeightTitle == null) {
        break missingId;
      }

      id = R.id.txtInsurance;
      TextView txtInsurance = ViewBindings.findChildViewById(rootView, id);
      if (txtInsurance == null) {
        break missingId;
      }

      id = R.id.txtTariffCommodity;
      TextView txtTariffCommodity = ViewBindings.findChildViewById(rootView, id);
      if (txtTariffCommodity == null) {
        break missingId;
      }

      id = R.id.txtTariffCommodityLabel;
      TextView txtTariffCommodityLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtTariffCommodityLabel == null) {
        break missingId;
      }

      // This is the last of the eleven id lookups; passing it means every required child exists.
      id = R.id.txtTotalTariffEstimation;
      TextView txtTotalTariffEstimation = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalTariffEstimation == null) {
        break missingId;
      }

      // insuranceSection is passed twice, first as rootView and then as the insuranceSection
      // field, so no second cast of rootView is needed.
      return new TariffEstimationBinding(insuranceSection, cbInsurance,
          insuranceSection, clInsurance, llChargePriceWeight, llTariffCommodity,
          llTotalTariffEstimation, txtChargePriceWeight, txtChargePriceWeightTitle,
          txtInsurance, txtTariffCommodity, txtTariffCommodityLabel, txtTotalTariffEstimation);
    }
    // For example, a tree missing clInsurance breaks out with id set to clInsurance, and the
    // message ends with :id/clInsurance.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
