/*
 * Binds an existing view tree with a ConstraintLayout root to typed fields: a down-arrow image,
 * the country code and label texts, and a separator. No inflate method is offered, so callers must
 * inflate or include the layout themselves and pass its root to bind. bind looks up the four
 * children in order and throws, naming the first missing ID, if any is absent.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.services.consumer.R;

public final class CountryCodeFieldBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDownArrow;

  @NonNull
  public final TextView txtCountryCode;

  @NonNull
  public final TextView txtLabel;

  /**
   * Typed as plain View, so a view of any class carrying this ID satisfies the lookup.
   */
  @NonNull
  public final View vSeparator;

  public CountryCodeFieldBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDownArrow, @NonNull TextView txtCountryCode, @NonNull TextView txtLabel,
      @NonNull View vSeparator) {
    this.rootView = rootView;
    this.ivDownArrow = ivDownArrow;
    this.txtCountryCode = txtCountryCode;
    this.txtLabel = txtLabel;
    this.vSeparator = vSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountryCodeFieldBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves this block early while id still names the lookup that failed. The
    // four checks run in field order, so ivDownArrow is reported first when everything is missing.
    missingId: {
      id = R.id.ivDownArrow;
      ImageView ivDownArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivDownArrow == null) {
        break missingId;
      }

      id = R.id.txtCountryCode;
      TextView txtCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (txtCountryCode == null) {
        break missingId;
      }

      id = R.id.txtLabel;
      TextView txtLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtLabel == null) {
        break missingId;
      }

      id = R.id.vSeparator;
      View vSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vSeparator == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new CountryCodeFieldBinding((ConstraintLayout) rootView, ivDownArrow, txtCountryCode,
          txtLabel, vSeparator);
    }
    // The failing numeric id is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
