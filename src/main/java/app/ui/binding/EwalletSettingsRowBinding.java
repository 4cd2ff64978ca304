/*
 * Exposes a row of five views under a LinearLayout root: an image, a nested LinearLayout and three
 * text views. The one-argument inflate delegates to the three-argument inflate with no parent.
 * That method builds R.layout.ewallet_settings_row and hands the tree to bind. bind resolves each
 * child by id and builds the binding only when all five are found; otherwise it throws a
 * NullPointerException carrying the missing id's resource name. The root field and the constructor
 * are private, so callers can reach an instance only through the static factories and the root
 * only through getRoot.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.services.consumer.R;

/**
 * Holds direct references to the views of R.layout.ewallet_settings_row. Instances come from inflate or
 * bind, which check every view before construction.
 */
public final class EwalletSettingsRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgPaymentMethodIcon;

  @NonNull
  public final LinearLayout llPaymentMethodDetail;

  @NonNull
  public final TextView txtActionPaymentMethod;

  @NonNull
  public final TextView txtBalance;

  @NonNull
  public final TextView txtPaymentMethodType;

  private EwalletSettingsRowBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgPaymentMethodIcon, @NonNull LinearLayout llPaymentMethodDetail, @NonNull TextView txtActionPaymentMethod, @NonNull TextView txtBalance, @NonNull TextView txtPaymentMethodType) {
    this.rootView = rootView;
    this.imgPaymentMethodIcon = imgPaymentMethodIcon;
    this.llPaymentMethodDetail = llPaymentMethodDetail;
    this.txtActionPaymentMethod = txtActionPaymentMethod;
    this.txtBalance = txtBalance;
    this.txtPaymentMethodType = txtPaymentMethodType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EwalletSettingsRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater cannot derive LayoutParams from the root's layout_
    // attributes. The caller must therefore supply them when adding getRoot to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EwalletSettingsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is kept false so the parent only shapes LayoutParams. The explicit addView below does
    // the attaching, and it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.ewallet_settings_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EwalletSettingsRowBinding bind(@NonNull View rootView) {
    // The lookups run in field order and stop at the first view that is missing.
    int id;
    // A break leaves id at the view that failed. If the icon, detail container and action text
    // resolve but txtBalance does not, the exception names R.id.txtBalance, and
    // txtPaymentMethodType is never looked up.
    missingId: {
      id = R.id.imgPaymentMethodIcon;
      // The cast is checked at run time. A view that exists under this id but has an incompatible
      // type throws ClassCastException rather than taking the missing-view path.
      ImageView imgPaymentMethodIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgPaymentMethodIcon == null) {
        break missingId;
      }

      id = R.id.llPaymentMethodDetail;
      LinearLayout llPaymentMethodDetail = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llPaymentMethodDetail == null) {
        break missingId;
      }

      id = R.id.txtActionPaymentMethod;
      TextView txtActionPaymentMethod = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtActionPaymentMethod == null) {
        break missingId;
      }

      id = R.id.txtBalance;
      TextView txtBalance = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtBalance == null) {
        break missingId;
      }

      id = R.id.txtPaymentMethodType;
      TextView txtPaymentMethodType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtPaymentMethodType == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, or this cast throws ClassCastException after all
      // the child lookups have already succeeded.
      return new EwalletSettingsRowBinding((LinearLayout) rootView, imgPaymentMethodIcon, llPaymentMethodDetail, txtActionPaymentMethod, txtBalance, txtPaymentMethodType);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message
    // identifies the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
