/*
 * Gives typed access to the five required children of the insurance section layout under its
 * LinearLayout root. inflate creates the tree and passes it to bind, which resolves ids in a fixed
 * order, stops at the first missing one and only then builds the instance. Unlike the other
 * bindings here, rootView is public, so callers can reach the root directly as well as through
 * getRoot.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.quavivik.services.consumer.R;
import com.quavivik.services.consumer.view.common.widget.SubscriptionBannerView;

/**
 * Binds the subscription part of the package step's insurance section
 * (pickup_package_insurance_section): the subscription banner, the manual insurance chooser, and
 * the free-insurance maximum row with its separator.
 */
public final class PickupPackageInsuranceSectionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SubscriptionBannerView subscriptionBanner;

  @NonNull
  public final LinearLayout llChooseInsurance;

  /**
   * Typed as plain View, so bind accepts a view of any class under this id.
   */
  @NonNull
  public final View vSeparator;

  @NonNull
  public final ConstraintLayout clFreeInsuranceMax;

  @NonNull
  public final TextView tvFreeInsuranceMax;

  public PickupPackageInsuranceSectionBinding(@NonNull LinearLayout rootView,
      @NonNull SubscriptionBannerView subscriptionBanner,
      @NonNull LinearLayout llChooseInsurance,
      @NonNull View vSeparator,
      @NonNull ConstraintLayout clFreeInsuranceMax,
      @NonNull TextView tvFreeInsuranceMax) {
    this.rootView = rootView;
    this.subscriptionBanner = subscriptionBanner;
    this.llChooseInsurance = llChooseInsurance;
    this.vSeparator = vSeparator;
    this.clFreeInsuranceMax = clFreeInsuranceMax;
    this.tvFreeInsuranceMax = tvFreeInsuranceMax;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickupPackageInsuranceSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root's XML layout params are not applied until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickupPackageInsuranceSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only guides layout params here; the root stays detached until the optional addView
    // below.
    View root = inflater.inflate(R.layout.pickup_package_insurance_section, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickupPackageInsuranceSectionBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so after a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.subscriptionBanner;
      SubscriptionBannerView subscriptionBanner = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionBanner == null) {
        break missingId;
      }

      id = R.id.llChooseInsurance;
      LinearLayout llChooseInsurance = ViewBindings.findChildViewById(rootView, id);
      if (llChooseInsurance == null) {
        break missingId;
      }

      id = R.id.vSeparator;
      View vSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vSeparator == null) {
        break missingId;
      }

      id = R.id.clFreeInsuranceMax;
      ConstraintLayout clFreeInsuranceMax = ViewBindings.findChildViewById(rootView, id);
      if (clFreeInsuranceMax == null) {
        break missingId;
      }

      id = R.id.tvFreeInsuranceMax;
      TextView tvFreeInsuranceMax = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeInsuranceMax == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, after all five lookups have
      // passed.
      return new PickupPackageInsuranceSectionBinding((LinearLayout) rootView, subscriptionBanner,
          llChooseInsurance, vSeparator, clFreeInsuranceMax, tvFreeInsuranceMax);
    }
    // Example: with subscriptionBanner and llChooseInsurance present but vSeparator missing, id
    // stays R.id.vSeparator and the message names that entry; clFreeInsuranceMax and
    // tvFreeInsuranceMax are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
