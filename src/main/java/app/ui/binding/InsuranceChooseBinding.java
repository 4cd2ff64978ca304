/*
 * Wraps an already-inflated insurance-choice layout, looking up its checkbox, icon, Lottie
 * animation, nested layout and two text views once so callers get typed references instead of
 * repeated lookups. Only bind creates an instance, and it fails fast with the missing view's
 * resource name if any required child is absent.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.quavivik.services.consumer.R;

public final class InsuranceChooseBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CheckBox insuranceCheckBox;

  @NonNull
  public final ImageView insuranceIcon;

  @NonNull
  public final LottieAnimationView insuranceAnimation;

  @NonNull
  public final LinearLayout chooseInsuranceLayout;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final TextView firstInsuranceInfo;

  @NonNull
  public final TextView secondInsuranceInfo;

  /**
   * Stores references only. Every argument is expected non-null, and bind passes the same view as
   * both rootView and containerLayout.
   */
  public InsuranceChooseBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox insuranceCheckBox, @NonNull ImageView insuranceIcon,
      @NonNull LottieAnimationView insuranceAnimation, @NonNull LinearLayout chooseInsuranceLayout,
      @NonNull LinearLayout containerLayout, @NonNull TextView firstInsuranceInfo,
      @NonNull TextView secondInsuranceInfo) {
    this.rootView = rootView;
    this.insuranceCheckBox = insuranceCheckBox;
    this.insuranceIcon = insuranceIcon;
    this.insuranceAnimation = insuranceAnimation;
    this.chooseInsuranceLayout = chooseInsuranceLayout;
    this.containerLayout = containerLayout;
    this.firstInsuranceInfo = firstInsuranceInfo;
    this.secondInsuranceInfo = secondInsuranceInfo;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InsuranceChooseBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup, so when a lookup returns null and the break leaves
    // this block, id still names the missing view. For example, a layout without R.id.lavInsurance
    // ends with id holding that constant.
    missingId: {
      id = R.id.cbUseInsurance;
      CheckBox insuranceCheckBox = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (insuranceCheckBox == null) {
        break missingId;
      }

      id = R.id.ivInsurance;
      ImageView insuranceIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (insuranceIcon == null) {
        break missingId;
      }

      id = R.id.lavInsurance;
      LottieAnimationView insuranceAnimation = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (insuranceAnimation == null) {
        break missingId;
      }

      id = R.id.llChooseInsurance;
      LinearLayout chooseInsuranceLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (chooseInsuranceLayout == null) {
        break missingId;
      }

      // The container is the root itself, not a child, so it needs no lookup or null check. A root
      // that is not a LinearLayout fails here with ClassCastException before the two text views
      // are checked.
      LinearLayout containerLayout = (LinearLayout) rootView;

      id = R.id.txtFirstInsuranceInfo;
      TextView firstInsuranceInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (firstInsuranceInfo == null) {
        break missingId;
      }

      id = R.id.txtSecondInsuranceInfo;
      TextView secondInsuranceInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (secondInsuranceInfo == null) {
        break missingId;
      }

      return new InsuranceChooseBinding((LinearLayout) rootView, insuranceCheckBox, insuranceIcon,
          insuranceAnimation, chooseInsuranceLayout, containerLayout, firstInsuranceInfo,
          secondInsuranceInfo);
    }
    // Turns the numeric id into its resource name so the exception message says which view is
    // missing; this runs only after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
