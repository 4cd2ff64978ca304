/*
 * Wraps one inflated sender_step_header layout and holds five descendant views, two of them
 * PickupStepIndicator instances, in final fields. inflate produces the root and hands it to bind,
 * which resolves each required view in turn. bind then either constructs the binding or throws,
 * naming the first ID it could not find; the private constructor only stores what bind found.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quavivik.services.consumer.view.pickup.newdetail.PickupStepIndicator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.services.consumer.R;

/**
 * Holds direct references to the views of R.layout.sender_step_header, the step header included by the sender detail screens.
 */
public final class SenderStepHeaderBinding implements ViewBinding {
  /**
   * Comes from a cast of bind's argument, so a root of any type other than LinearLayout fails in
   * bind with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PickupStepIndicator idcFirst;

  @NonNull
  public final PickupStepIndicator idcThird;

  @NonNull
  public final View vSeparator2;

  @NonNull
  public final TextView tvDraftLabel;

  @NonNull
  public final TextView txtDraftLabel;

  private SenderStepHeaderBinding(@NonNull LinearLayout rootView, @NonNull PickupStepIndicator idcFirst, @NonNull PickupStepIndicator idcThird, @NonNull View vSeparator2, @NonNull TextView tvDraftLabel, @NonNull TextView txtDraftLabel) {
    this.rootView = rootView;
    this.idcFirst = idcFirst;
    this.idcThird = idcThird;
    this.vSeparator2 = vSeparator2;
    this.tvDraftLabel = tvDraftLabel;
    this.txtDraftLabel = txtDraftLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SenderStepHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent and false leave the root detached and without layout params derived from a
    // parent, so the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SenderStepHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is fixed here so the inflater never attaches the root. The optional addView below does
    // the attaching, and that path needs a non-null parent or it throws NullPointerException.
    View root = inflater.inflate(R.layout.sender_step_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SenderStepHeaderBinding bind(@NonNull View rootView) {
    // The lookups run in field order and stop at the first view that is missing.
    int id;
    // When any lookup yields null, the break skips the return and falls to the throw. With
    // idcFirst and idcThird present but vSeparator2 absent, the message names vSeparator2's ID,
    // and tvDraftLabel and txtDraftLabel are not searched.
    missingId: {
      id = R.id.idcFirst;
      PickupStepIndicator idcFirst = ViewBindings.findChildViewById(rootView, id);
      if (idcFirst == null) {
        break missingId;
      }

      id = R.id.idcThird;
      PickupStepIndicator idcThird = ViewBindings.findChildViewById(rootView, id);
      if (idcThird == null) {
        break missingId;
      }

      id = R.id.vSeparator2;
      View vSeparator2 = ViewBindings.findChildViewById(rootView, id);
      if (vSeparator2 == null) {
        break missingId;
      }

      id = R.id.tvDraftLabel;
      TextView tvDraftLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDraftLabel == null) {
        break missingId;
      }

      id = R.id.txtDraftLabel;
      TextView txtDraftLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtDraftLabel == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null, which is what lets every constructor
      // parameter be @NonNull.
      return new SenderStepHeaderBinding((LinearLayout) rootView, idcFirst, idcThird, vSeparator2, tvDraftLabel, txtDraftLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
