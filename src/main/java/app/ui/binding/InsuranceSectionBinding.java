/*
 * Wraps an already inflated insurance-section view tree whose root must be a LinearLayout, and
 * keeps typed references to its children. The static bind method looks up each required child by
 * resource id in a fixed order. It stops at the first child that is absent and throws a
 * NullPointerException carrying that id's resource name. When every child is found, it hands all
 * of them to the constructor. All fields are final and set once there, so the references a binding
 * holds never change after bind returns.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.quavivik.services.consumer.R;
import com.quavivik.services.consumer.view.common.widget.SubscriptionBannerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class InsuranceSectionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Holds the child found under id cbUseInsurance.
   */
  @NonNull
  public final CheckBox chooseInsuranceAvaiable;

  @NonNull
  public final ConstraintLayout maxFreeInsuranceLayout;

  @NonNull
  public final ImageView noInsuranceLabel;

  @NonNull
  public final LottieAnimationView noInsuranceLabelAnim;

  /**
   * Holds the child found under id llChooseInsurance.
   */
  @NonNull
  public final LinearLayout noReselleId;

  /**
   * Holds the same LinearLayout object as rootView, because bind passes the root for both.
   */
  @NonNull
  public final LinearLayout reselleId;

  /**
   * Holds the child found under id llInsuranceInfo.
   */
  @NonNull
  public final LinearLayout resellerIcon;

  @NonNull
  public final TextView tvAskInsurance;

  @NonNull
  public final TextView tvAskReselle;

  @NonNull
  public final View vSeparator;

  @NonNull
  public final SubscriptionBannerView viewSubscriptionBanner;

  public InsuranceSectionBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox chooseInsuranceAvaiable,
      @NonNull ConstraintLayout maxFreeInsuranceLayout, @NonNull ImageView noInsuranceLabel,
      @NonNull LottieAnimationView noInsuranceLabelAnim, @NonNull LinearLayout noReselleId,
      @NonNull LinearLayout reselleId, @NonNull LinearLayout resellerIcon,
      @NonNull TextView tvAskInsurance, @NonNull TextView tvAskReselle, @NonNull View vSeparator,
      @NonNull SubscriptionBannerView viewSubscriptionBanner) {
    this.rootView = rootView;
    this.chooseInsuranceAvaiable = chooseInsuranceAvaiable;
    this.maxFreeInsuranceLayout = maxFreeInsuranceLayout;
    this.noInsuranceLabel = noInsuranceLabel;
    this.noInsuranceLabelAnim = noInsuranceLabelAnim;
    this.noReselleId = noReselleId;
    this.reselleId = reselleId;
    this.resellerIcon = resellerIcon;
    this.tvAskInsurance = tvAskInsurance;
    this.tvAskReselle = tvAskReselle;
    this.vSeparator = vSeparator;
    this.viewSubscriptionBanner = viewSubscriptionBanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root given to the constructor, which after bind is the same object as reselleId.
    return rootView;
  }

  @NonNull
  public static InsuranceSectionBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id naming it.
    int id;
    // When several views are missing, the exception names whichever is checked first, so
    // reordering these blocks changes the reported id but not the outcome.
    missingId: {
      id = R.id.cbUseInsurance;
      CheckBox chooseInsuranceAvaiable = ViewBindings.findChildViewById(rootView, id);
      if (chooseInsuranceAvaiable == null) {
        break missingId;
      }

      id = R.id.clFreeInsuranceMax;
      ConstraintLayout maxFreeInsuranceLayout = ViewBindings.findChildViewById(rootView, id);
      if (maxFreeInsuranceLayout == null) {
        break missingId;
      }

      id = R.id.ivInsurance;
      ImageView noInsuranceLabel = ViewBindings.findChildViewById(rootView, id);
      if (noInsuranceLabel == null) {
        break missingId;
      }

      id = R.id.lavInsurance;
      LottieAnimationView noInsuranceLabelAnim = ViewBindings.findChildViewById(rootView, id);
      if (noInsuranceLabelAnim == null) {
        break missingId;
      }

      id = R.id.llChooseInsurance;
      LinearLayout noReselleId = ViewBindings.findChildViewById(rootView, id);
      if (noReselleId == null) {
        break missingId;
      }

      // The root layout is also bound as a view of its own.
      LinearLayout reselleId = (LinearLayout) rootView;

      // The root cast just above runs only after the first five lookups succeed. A root that is
      // not a LinearLayout therefore raises ClassCastException only if those five children exist;
      // an earlier miss still ends in NullPointerException.
      id = R.id.llInsuranceInfo;
      LinearLayout resellerIcon = ViewBindings.findChildViewById(rootView, id);
      if (resellerIcon == null) {
        break missingId;
      }

      id = R.id.txtInsuranceInfo;
      TextView tvAskInsurance = ViewBindings.findChildViewById(rootView, id);
      if (tvAskInsurance == null) {
        break missingId;
      }

      id = R.id.txtMaxFreeInsurance;
      TextView tvAskReselle = ViewBindings.findChildViewById(rootView, id);
      if (tvAskReselle == null) {
        break missingId;
      }

      id = R.id.vSeparator;
      View vSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vSeparator == null) {
        break missingId;
      }

      id = R.id.viewSubscriptionBanner;
      SubscriptionBannerView viewSubscriptionBanner = ViewBindings.findChildViewById(rootView, id);
      if (viewSubscriptionBanner == null) {
        break missingId;
      }

      // The root appears twice in this argument list, as rootView and as reselleId, so both fields
      // point at one view.
      return new InsuranceSectionBinding(reselleId, chooseInsuranceAvaiable, maxFreeInsuranceLayout,
          noInsuranceLabel, noInsuranceLabelAnim, noReselleId, reselleId, resellerIcon,
          tvAskInsurance, tvAskReselle, vSeparator, viewSubscriptionBanner);
    }
    // Reached only through a break, with id still holding the failed lookup's id; getResourceName
    // turns that integer into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
