/*
 * Binds the subscription core benefit layout, whose root is a LinearLayout, to its image and text.
 * inflate builds the layout and passes its root to bind. bind finds both children by ID and throws
 * if either one is missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.quavivik.services.consumer.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SubscriptionCoreBenefitBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView benefitImage;

  @NonNull
  public final TextView benefitText;

  public SubscriptionCoreBenefitBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView benefitImage, @NonNull TextView benefitText) {
    this.rootView = rootView;
    this.benefitImage = benefitImage;
    this.benefitText = benefitText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionCoreBenefitBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout parameters; addView runs only when attachToParent is true, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.subscription_core_benefit_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionCoreBenefitBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    // The image is looked up before the text. If both are missing, the message names imgBenefit,
    // because the block is left at the first failure.
    missingId: {
      id = R.id.imgBenefit;
      ImageView benefitImage = ViewBindings.findChildViewById(rootView, id);
      if (benefitImage == null) {
        break missingId;
      }

      id = R.id.txtBenefit;
      TextView benefitText = ViewBindings.findChildViewById(rootView, id);
      if (benefitText == null) {
        break missingId;
      }

      // The root is cast after both lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new SubscriptionCoreBenefitBinding((LinearLayout) rootView, benefitImage, benefitText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
