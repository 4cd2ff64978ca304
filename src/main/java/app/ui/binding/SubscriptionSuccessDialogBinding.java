/*
 * Gives typed, final references to the views of the dialog layout that inflate loads. inflate
 * builds the tree, can add it to a parent, and hands the root to bind. bind looks up all thirteen
 * required children by ID in a fixed order and calls the constructor only when every one is found.
 * Otherwise it throws, naming the first view it could not find, and the views found so far are
 * dropped.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.services.consumer.R;

public final class SubscriptionSuccessDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnNegative;

  @NonNull
  public final Button btnPositive;

  @NonNull
  public final ConstraintLayout clSubscriptionSection;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgIllustration;

  @NonNull
  public final TextView txtPackageLabel;

  @NonNull
  public final TextView txtPackageName;

  @NonNull
  public final TextView txtPeriod;

  @NonNull
  public final TextView txtPeriodLabel;

  @NonNull
  public final TextView txtTitle;

  /**
   * vBottomSeparator, vSwipe and vTopSeparator are typed as plain View, so bind accepts any view
   * class found under those IDs.
   */
  @NonNull
  public final View vBottomSeparator;

  @NonNull
  public final View vSwipe;

  @NonNull
  public final View vTopSeparator;

  public SubscriptionSuccessDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnNegative, @NonNull Button btnPositive,
      @NonNull ConstraintLayout clSubscriptionSection, @NonNull ImageView imgClose,
      @NonNull ImageView imgIllustration, @NonNull TextView txtPackageLabel,
      @NonNull TextView txtPackageName, @NonNull TextView txtPeriod,
      @NonNull TextView txtPeriodLabel, @NonNull TextView txtTitle, @NonNull View vBottomSeparator,
      @NonNull View vSwipe, @NonNull View vTopSeparator) {
    this.rootView = rootView;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.clSubscriptionSection = clSubscriptionSection;
    this.imgClose = imgClose;
    this.imgIllustration = imgIllustration;
    this.txtPackageLabel = txtPackageLabel;
    this.txtPackageName = txtPackageName;
    this.txtPeriod = txtPeriod;
    this.txtPeriodLabel = txtPeriodLabel;
    this.txtTitle = txtTitle;
    this.vBottomSeparator = vBottomSeparator;
    this.vSwipe = vSwipe;
    this.vTopSeparator = vTopSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionSuccessDialogBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so parent only provides layout parameters; addView below
    // performs the attach. When attachToParent is true, parent must not be null, or addView throws
    // a NullPointerException.
    View root = inflater.inflate(R.layout.success_purchase_subscription_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionSuccessDialogBinding bind(@NonNull View rootView) {
    int id;
    // Writing id before each lookup means a break leaves the first missing ID in this order.
    // Example: if all twelve earlier views exist but vTopSeparator does not, id still holds
    // R.id.vTopSeparator when the block exits and the twelve found views are discarded.
    missingId: {
      id = R.id.btnNegative;
      Button btnNegative = ViewBindings.findChildViewById(rootView, id);
      if (btnNegative == null) {
        break missingId;
      }

      id = R.id.btnPositive;
      Button btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.clSubscriptionSection;
      ConstraintLayout clSubscriptionSection = ViewBindings.findChildViewById(rootView, id);
      if (clSubscriptionSection == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgIllustration;
      ImageView imgIllustration = ViewBindings.findChildViewById(rootView, id);
      if (imgIllustration == null) {
        break missingId;
      }

      id = R.id.txtPackageLabel;
      TextView txtPackageLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtPackageLabel == null) {
        break missingId;
      }

      id = R.id.txtPackageName;
      TextView txtPackageName = ViewBindings.findChildViewById(rootView, id);
      if (txtPackageName == null) {
        break missingId;
      }

      id = R.id.txtPeriod;
      TextView txtPeriod = ViewBindings.findChildViewById(rootView, id);
      if (txtPeriod == null) {
        break missingId;
      }

      id = R.id.txtPeriodLabel;
      TextView txtPeriodLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtPeriodLabel == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.vBottomSeparator;
      View vBottomSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vBottomSeparator == null) {
        break missingId;
      }

      id = R.id.vSwipe;
      View vSwipe = ViewBindings.findChildViewById(rootView, id);
      if (vSwipe == null) {
        break missingId;
      }

      id = R.id.vTopSeparator;
      View vTopSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vTopSeparator == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException after
      // all thirteen lookups have passed.
      return new SubscriptionSuccessDialogBinding((ConstraintLayout) rootView, btnNegative,
          btnPositive, clSubscriptionSection, imgClose, imgIllustration, txtPackageLabel,
          txtPackageName, txtPeriod, txtPeriodLabel, txtTitle, vBottomSeparator, vSwipe,
          vTopSeparator);
    }
    // Only a break reaches here; getResourceName turns the ID in id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
