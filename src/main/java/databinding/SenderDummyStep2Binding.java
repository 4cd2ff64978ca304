/*
 * Wraps one inflated sender_dummy_step2 layout and keeps six of its descendant views in final
 * fields, so callers reach them without repeated lookups. Both inflate overloads inflate the
 * layout detached, add it to the parent only when asked, and pass the root to bind. bind builds
 * the binding only after every required view is found and otherwise throws, so a returned instance
 * never holds a null reference.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.services.consumer.R;

/**
 * Holds direct references to the views of R.layout.sender_dummy_step2, the sample shipment list that the sender screens' tour shows.
 */
public final class SenderDummyStep2Binding implements ViewBinding {
  /**
   * Set in bind by casting the view it was given, so the layout's root must be a LinearLayout or
   * bind throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final RecyclerView rvDummy;

  @NonNull
  public final TextView tvDummyPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final View vWalkThrough22;

  @NonNull
  public final View vWalkThrough3;

  private SenderDummyStep2Binding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clContainer, @NonNull RecyclerView rvDummy, @NonNull TextView tvDummyPrice, @NonNull TextView tvPrice, @NonNull View vWalkThrough22, @NonNull View vWalkThrough3) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.rvDummy = rvDummy;
    this.tvDummyPrice = tvDummyPrice;
    this.tvPrice = tvPrice;
    this.vWalkThrough22 = vWalkThrough22;
    this.vWalkThrough3 = vWalkThrough3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SenderDummyStep2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SenderDummyStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. A non-null parent only supplies layout params for
    // the root, and the attaching happens through addView below.
    View root = inflater.inflate(R.layout.sender_dummy_step2, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, so that case needs a non-null parent or this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SenderDummyStep2Binding bind(@NonNull View rootView) {
    // The lookups run in field order and stop at the first view that is missing.
    int id;
    // A break leaves this labeled block past the return and reaches the throw with id unchanged.
    // For example, if clContainer and rvDummy are found but tvDummyPrice is not, id is
    // R.id.tvDummyPrice at the throw and the last three views are never searched.
    missingId: {
      id = R.id.clContainer;
      ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.rvDummy;
      RecyclerView rvDummy = ViewBindings.findChildViewById(rootView, id);
      if (rvDummy == null) {
        break missingId;
      }

      id = R.id.tvDummyPrice;
      TextView tvDummyPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDummyPrice == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.vWalkThrough22;
      View vWalkThrough22 = ViewBindings.findChildViewById(rootView, id);
      if (vWalkThrough22 == null) {
        break missingId;
      }

      id = R.id.vWalkThrough3;
      View vWalkThrough3 = ViewBindings.findChildViewById(rootView, id);
      if (vWalkThrough3 == null) {
        break missingId;
      }

      return new SenderDummyStep2Binding((LinearLayout) rootView, clContainer, rvDummy, tvDummyPrice, tvPrice, vWalkThrough22, vWalkThrough3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
