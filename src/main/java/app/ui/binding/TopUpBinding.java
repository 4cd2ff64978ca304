/*
 * Binds the fragment_top_up layout to typed references for its four required child views. inflate
 * creates the layout and passes its root to bind. bind finds the four children by id in a fixed
 * order and throws a NullPointerException naming the first one that is missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.quavivik.services.consumer.R;
import com.quavivik.services.consumer.view.ppob.topup.credit.InputPhoneNumberPPOB;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TopUpBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final InputPhoneNumberPPOB inputPhoneNumber;

  @NonNull
  public final TabLayout tlTopUp;

  /**
   * A plain View with no cast in bind, so any view type carrying this id is accepted.
   */
  @NonNull
  public final View vDivider;

  @NonNull
  public final ViewPager vpTopUp;

  public TopUpBinding(@NonNull ConstraintLayout rootView,
      @NonNull InputPhoneNumberPPOB inputPhoneNumber, @NonNull TabLayout tlTopUp,
      @NonNull View vDivider, @NonNull ViewPager vpTopUp) {
    this.rootView = rootView;
    this.inputPhoneNumber = inputPhoneNumber;
    this.tlTopUp = tlTopUp;
    this.vDivider = vDivider;
    this.vpTopUp = vpTopUp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from parent while still
    // returning the root itself. Attaching, if requested, is done on the next lines and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_top_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopUpBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported.
    int id;
    // Lookups run in the order inputPhoneNumber, tlTopUp, vDivider, vpTopUp. If vDivider and
    // vpTopUp were both absent, the error would name only vDivider, because the first break ends
    // the search.
    missingId: {
      id = R.id.inputPhoneNumber;
      InputPhoneNumberPPOB inputPhoneNumber = (InputPhoneNumberPPOB) ViewBindings.findChildViewById(rootView, id);
      if (inputPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tlTopUp;
      TabLayout tlTopUp = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tlTopUp == null) {
        break missingId;
      }

      id = R.id.vDivider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      id = R.id.vpTopUp;
      ViewPager vpTopUp = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (vpTopUp == null) {
        break missingId;
      }

      // The root is cast here, so a root that is not a ConstraintLayout fails with
      // ClassCastException only after all four children have been found.
      return new TopUpBinding((ConstraintLayout) rootView, inputPhoneNumber, tlTopUp, vDivider,
          vpTopUp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
