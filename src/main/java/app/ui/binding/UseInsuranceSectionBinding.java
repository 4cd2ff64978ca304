/*
 * Gives typed access to the insurance section layout: a ConstraintLayout root, an inner
 * ConstraintLayout, a check box, an info row, a message, an icon and an animation view. Both
 * inflate overloads inflate use_insurance_section and then route into bind. bind resolves the six
 * child ids in order and throws on the first one absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.quavivik.services.consumer.R;

/**
 * Binds the insurance section of the package step (use_insurance_section): the check box, its
 * message and info row, and the icon shown unchecked or the animation shown checked.
 */
public final class UseInsuranceSectionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clUseInsurance;

  @NonNull
  public final CheckBox cbUseInsurance;

  @NonNull
  public final LinearLayout llInsuranceInfo;

  @NonNull
  public final TextView txtInsuranceMessage;

  @NonNull
  public final ImageView ivInsurance;

  @NonNull
  public final LottieAnimationView lavInsurance;

  public UseInsuranceSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clUseInsurance,
      @NonNull CheckBox cbUseInsurance,
      @NonNull LinearLayout llInsuranceInfo,
      @NonNull TextView txtInsuranceMessage,
      @NonNull ImageView ivInsurance,
      @NonNull LottieAnimationView lavInsurance) {
    this.rootView = rootView;
    this.clUseInsurance = clUseInsurance;
    this.cbUseInsurance = cbUseInsurance;
    this.llInsuranceInfo = llInsuranceInfo;
    this.txtInsuranceMessage = txtInsuranceMessage;
    this.ivInsurance = ivInsurance;
    this.lavInsurance = lavInsurance;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a parent and is attached
   * nowhere.
   */
  @NonNull
  public static UseInsuranceSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, if any, goes to the inflater only so the root gets matching layout params.
   * Attaching is done afterward with addView when attachToParent is true, and bind runs after
   * that.
   */
  @NonNull
  public static UseInsuranceSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.use_insurance_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * clUseInsurance is found by searching below the root, so it is a view distinct from the root
   * itself, unlike a binding whose container is its root.
   */
  @NonNull
  public static UseInsuranceSectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.clUseInsurance;
      ConstraintLayout clUseInsurance = ViewBindings.findChildViewById(rootView, id);
      if (clUseInsurance == null) {
        break missingId;
      }

      id = R.id.cbUseInsurance;
      CheckBox cbUseInsurance = ViewBindings.findChildViewById(rootView, id);
      if (cbUseInsurance == null) {
        break missingId;
      }

      id = R.id.llInsuranceInfo;
      LinearLayout llInsuranceInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInsuranceInfo == null) {
        break missingId;
      }

      id = R.id.txtInsuranceMessage;
      TextView txtInsuranceMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtInsuranceMessage == null) {
        break missingId;
      }

      id = R.id.ivInsurance;
      ImageView ivInsurance = ViewBindings.findChildViewById(rootView, id);
      if (ivInsurance == null) {
        break missingId;
      }

      id = R.id.lavInsurance;
      // Both ivInsurance and lavInsurance must exist in the layout; bind does not accept one in
      // place of the other.
      LottieAnimationView lavInsurance = ViewBindings.findChildViewById(rootView, id);
      if (lavInsurance == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null. The root cast fails with a
      // ClassCastException if the inflated root is not a ConstraintLayout.
      return new UseInsuranceSectionBinding((ConstraintLayout) rootView, clUseInsurance, cbUseInsurance, llInsuranceInfo, txtInsuranceMessage, ivInsurance, lavInsurance);
    }
    // id holds the last id tried, for example R.id.llInsuranceInfo when the check box was found
    // but the info row was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
