/*
 * Holds direct references to the eight views of the subscription benefit section, so callers reach
 * them without repeated lookups. The inflate method builds the layout and passes its root to bind,
 * and bind can also wrap a view tree that already exists. Both paths end in the constructor, which
 * only stores what bind found. Every lookup must succeed or bind throws, so any instance that
 * exists has every field filled.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.quavivik.services.consumer.R;

public final class AwbSubscriptionBenefitBinding implements ViewBinding {
  /**
   * Top view of the layout; bind casts the supplied root to ConstraintLayout only after all child
   * lookups pass, so a root of another type fails there with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clOnTimeGuarantee;

  @NonNull
  public final ImageView imgOnTimeGuaranteeBadge;

  @NonNull
  public final ImageView imgSubscriptionBadge;

  @NonNull
  public final LinearLayout llCoreBenefit;

  @NonNull
  public final TextView txtBenefitLabel;

  @NonNull
  public final TextView txtOnTimeGuarantee;

  @NonNull
  public final View vSeparator;

  public AwbSubscriptionBenefitBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clOnTimeGuarantee, @NonNull ImageView imgOnTimeGuaranteeBadge,
      @NonNull ImageView imgSubscriptionBadge, @NonNull LinearLayout llCoreBenefit,
      @NonNull TextView txtBenefitLabel, @NonNull TextView txtOnTimeGuarantee,
      @NonNull View vSeparator) {
    this.rootView = rootView;
    this.clOnTimeGuarantee = clOnTimeGuarantee;
    this.imgOnTimeGuaranteeBadge = imgOnTimeGuaranteeBadge;
    this.imgSubscriptionBadge = imgSubscriptionBadge;
    this.llCoreBenefit = llCoreBenefit;
    this.txtBenefitLabel = txtBenefitLabel;
    this.txtOnTimeGuarantee = txtOnTimeGuarantee;
    this.vSeparator = vSeparator;
  }

  /**
   * Narrows the interface's return type, so callers get the ConstraintLayout without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AwbSubscriptionBenefitBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach set to false lets the parent supply layout
    // parameters for the root, while the choice to attach stays with the flag below.
    View root = inflater.inflate(R.layout.awb_subscription_benefit_section, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must not be null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AwbSubscriptionBenefitBinding bind(@NonNull View rootView) {
    // Each missing child view leaves the block with its id for the error message.
    int id;
    // Lookups run in a fixed order and id is set before each one, so the first absent view decides
    // what is reported. For example, if only the subscription badge is absent, the two earlier
    // lookups pass and the break leaves id at R.id.imgSubscriptionBadge.
    missingId: {
      id = R.id.clOnTimeGuarantee;
      ConstraintLayout clOnTimeGuarantee = ViewBindings.findChildViewById(rootView, id);
      if (clOnTimeGuarantee == null) {
        break missingId;
      }

      id = R.id.imgOnTimeGuaranteeBadge;
      ImageView imgOnTimeGuaranteeBadge = ViewBindings.findChildViewById(rootView, id);
      if (imgOnTimeGuaranteeBadge == null) {
        break missingId;
      }

      id = R.id.imgSubscriptionBadge;
      ImageView imgSubscriptionBadge = ViewBindings.findChildViewById(rootView, id);
      if (imgSubscriptionBadge == null) {
        break missingId;
      }

      id = R.id.llCoreBenefit;
      LinearLayout llCoreBenefit = ViewBindings.findChildViewById(rootView, id);
      if (llCoreBenefit == null) {
        break missingId;
      }

      id = R.id.txtBenefitLabel;
      TextView txtBenefitLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtBenefitLabel == null) {
        break missingId;
      }

      id = R.id.txtOnTimeGuarantee;
      TextView txtOnTimeGuarantee = ViewBindings.findChildViewById(rootView, id);
      if (txtOnTimeGuarantee == null) {
        break missingId;
      }

      id = R.id.vSeparator;
      View vSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vSeparator == null) {
        break missingId;
      }

      return new AwbSubscriptionBenefitBinding((ConstraintLayout) rootView, clOnTimeGuarantee,
          imgOnTimeGuaranteeBadge, imgSubscriptionBadge, llCoreBenefit, txtBenefitLabel,
          txtOnTimeGuarantee, vSeparator);
    }
    // Reached only through a break; the resource name turns the numeric id into readable text for
    // the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
