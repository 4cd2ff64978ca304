/*
 * Binds the delivery proof layout, rooted at a ConstraintLayout, to its two children: a stepper
 * carousel and a ViewPager2. inflate builds the layout and passes its root to bind. bind finds
 * both children by ID and throws if either is missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.quavivik.commonandroid.stepper.LPStepperCarousel;
import com.quavivik.services.consumer.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DeliveryProofBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LPStepperCarousel proofImageCarousel;

  @NonNull
  public final ViewPager2 proofImagePager;

  public DeliveryProofBinding(@NonNull ConstraintLayout rootView,
      @NonNull LPStepperCarousel proofImageCarousel, @NonNull ViewPager2 proofImagePager) {
    this.rootView = rootView;
    this.proofImageCarousel = proofImageCarousel;
    this.proofImagePager = proofImagePager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliveryProofBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout parameters; addView runs only when attachToParent is true, so
    // parent must be non-null in that case.
    View root = inflater.inflate(R.layout.delivery_proof_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliveryProofBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    // The carousel is looked up before the pager. If both are missing, only diDeliveryProofImage
    // is reported, because the first failed lookup ends the block.
    missingId: {
      id = R.id.diDeliveryProofImage;
      LPStepperCarousel proofImageCarousel = ViewBindings.findChildViewById(rootView, id);
      if (proofImageCarousel == null) {
        break missingId;
      }

      id = R.id.vpDeliveryProofImage;
      ViewPager2 proofImagePager = ViewBindings.findChildViewById(rootView, id);
      if (proofImagePager == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed; a non-ConstraintLayout root throws
      // ClassCastException here.
      return new DeliveryProofBinding((ConstraintLayout) rootView, proofImageCarousel,
          proofImagePager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
