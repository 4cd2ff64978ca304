/*
 * Gives typed access to the views of the cancel_subscription_renewal_dialog_fragment layout, whose
 * root is a ScrollView. inflate builds the layout and passes its root to bind; bind can also be
 * called on an existing tree. bind looks up sixteen views by id in a fixed order and throws naming
 * the first one absent. Otherwise it hands them all to the constructor, which only stores them.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.quavivik.services.consumer.R;

public final class CancelSubscriptionRenewalDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts its argument to ScrollView, so binding a tree with another
   * root class throws ClassCastException.
   */
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final Button btnNegative;

  @NonNull
  public final Button btnPositive;

  /**
   * A Material text field; it and tlOtherCommodities are each looked up by their own id, rather
   * than one being reached through the other.
   */
  @NonNull
  public final TextInputEditText edtOtherCommodities;

  @NonNull
  public final ImageView imgClose;

  /**
   * Has its own id, distinct from imgClose, and is required just as imgClose is.
   */
  @NonNull
  public final ImageView imgClose2;

  @NonNull
  public final ImageView imgIllustration;

  @NonNull
  public final LinearLayout llBenefits;

  @NonNull
  public final LinearLayout llSubscriptionExpiredAt;

  @NonNull
  public final TextInputLayout tlOtherCommodities;

  @NonNull
  public final TextView txtExpiredAt;

  @NonNull
  public final TextView txtFooterMessage;

  @NonNull
  public final TextView txtList;

  @NonNull
  public final TextView txtMessage;

  @NonNull
  public final TextView txtOtherCommoditiesLabel;

  @NonNull
  public final TextView txtTitle;

  /**
   * Kept as a plain View, so bind checks only that the id exists, not the view's class.
   */
  @NonNull
  public final View vSwipe;

  /**
   * Assigns each argument as given with no checks of its own; views are verified only in bind.
   */
  public CancelSubscriptionRenewalDialogBinding(@NonNull ScrollView rootView,
      @NonNull Button btnNegative, @NonNull Button btnPositive,
      @NonNull TextInputEditText edtOtherCommodities, @NonNull ImageView imgClose,
      @NonNull ImageView imgClose2, @NonNull ImageView imgIllustration,
      @NonNull LinearLayout llBenefits, @NonNull LinearLayout llSubscriptionExpiredAt,
      @NonNull TextInputLayout tlOtherCommodities, @NonNull TextView txtExpiredAt,
      @NonNull TextView txtFooterMessage, @NonNull TextView txtList, @NonNull TextView txtMessage,
      @NonNull TextView txtOtherCommoditiesLabel, @NonNull TextView txtTitle, @NonNull View vSwipe) {
    this.rootView = rootView;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.edtOtherCommodities = edtOtherCommodities;
    this.imgClose = imgClose;
    this.imgClose2 = imgClose2;
    this.imgIllustration = imgIllustration;
    this.llBenefits = llBenefits;
    this.llSubscriptionExpiredAt = llSubscriptionExpiredAt;
    this.tlOtherCommodities = tlOtherCommodities;
    this.txtExpiredAt = txtExpiredAt;
    this.txtFooterMessage = txtFooterMessage;
    this.txtList = txtList;
    this.txtMessage = txtMessage;
    this.txtOtherCommoditiesLabel = txtOtherCommoditiesLabel;
    this.txtTitle = txtTitle;
    this.vSwipe = vSwipe;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * There is no single-argument inflate in this binding, so callers always pass parent and
   * attachToParent. The parent is used for layout params while attach stays false in the inflater
   * call; when attachToParent is true the root is added here, which needs a non-null parent.
   */
  @NonNull
  public static CancelSubscriptionRenewalDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cancel_subscription_renewal_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every lookup sets id before searching, so a break out of the labeled block leaves id on the
   * first missing view in lookup order; later views are not searched for.
   */
  @NonNull
  public static CancelSubscriptionRenewalDialogBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the view that was not found.
    int id;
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

      id = R.id.edtOtherCommodities;
      TextInputEditText edtOtherCommodities = ViewBindings.findChildViewById(rootView, id);
      if (edtOtherCommodities == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgClose2;
      ImageView imgClose2 = ViewBindings.findChildViewById(rootView, id);
      if (imgClose2 == null) {
        break missingId;
      }

      id = R.id.imgIllustration;
      ImageView imgIllustration = ViewBindings.findChildViewById(rootView, id);
      if (imgIllustration == null) {
        break missingId;
      }

      id = R.id.llBenefits;
      LinearLayout llBenefits = ViewBindings.findChildViewById(rootView, id);
      if (llBenefits == null) {
        break missingId;
      }

      id = R.id.llSubscriptionExpiredAt;
      LinearLayout llSubscriptionExpiredAt = ViewBindings.findChildViewById(rootView, id);
      if (llSubscriptionExpiredAt == null) {
        break missingId;
      }

      id = R.id.tlOtherCommodities;
      // Assigning the generic result to TextInputLayout adds a cast, so a view of another class
      // under this id throws ClassCastException rather than breaking out.
      TextInputLayout tlOtherCommodities = ViewBindings.findChildViewById(rootView, id);
      if (tlOtherCommodities == null) {
        break missingId;
      }

      id = R.id.txtExpiredAt;
      TextView txtExpiredAt = ViewBindings.findChildViewById(rootView, id);
      if (txtExpiredAt == null) {
        break missingId;
      }

      id = R.id.txtFooterMessage;
      TextView txtFooterMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtFooterMessage == null) {
        break missingId;
      }

      id = R.id.txtList;
      TextView txtList = ViewBindings.findChildViewById(rootView, id);
      if (txtList == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      TextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.txtOtherCommoditiesLabel;
      TextView txtOtherCommoditiesLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtOtherCommoditiesLabel == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Searched last, so it is reported only if every earlier view was found.
      id = R.id.vSwipe;
      View vSwipe = ViewBindings.findChildViewById(rootView, id);
      if (vSwipe == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups found a view.
      return new CancelSubscriptionRenewalDialogBinding((ScrollView) rootView, btnNegative,
          btnPositive, edtOtherCommodities, imgClose, imgClose2, imgIllustration, llBenefits,
          llSubscriptionExpiredAt, tlOtherCommodities, txtExpiredAt, txtFooterMessage, txtList,
          txtMessage, txtOtherCommoditiesLabel, txtTitle, vSwipe);
    }
    // The numeric id becomes its full resource name, package:type/entry, for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so no binding with a missing field is ever built.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
