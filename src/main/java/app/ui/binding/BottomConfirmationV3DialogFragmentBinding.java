/*
 * Gives typed access to the views of a bottom confirmation dialog whose root is a ScrollView: two
 * buttons, close icons, an illustration, several texts, and a text input with its surrounding
 * layout. inflate builds the layout, optionally attaches it, and hands the root to bind. bind
 * looks up fourteen children in a fixed order and either builds the binding or throws, naming the
 * first id it could not find. After construction every field is final and points into the same
 * view tree, so one instance stays tied to one inflated layout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.quavivik.services.consumer.R;

public final class BottomConfirmationV3DialogFragmentBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final Button btnNegative;

  /**
   * Declared as a TextView, so only TextView members are reachable through this field without a
   * cast.
   */
  @NonNull
  public final TextView btnOtherOption;

  @NonNull
  public final Button btnPositive;

  @NonNull
  public final TextInputEditText edtOtherCommodities;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgClose2;

  @NonNull
  public final ImageView imgIllustration;

  @NonNull
  public final TextInputLayout tlOtherCommodities;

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
   * Declared as a plain View, so only View members are reachable through this field without a
   * cast.
   */
  @NonNull
  public final View vSwipe;

  public BottomConfirmationV3DialogFragmentBinding(@NonNull ScrollView rootView,
      @NonNull Button btnNegative, @NonNull TextView btnOtherOption, @NonNull Button btnPositive,
      @NonNull TextInputEditText edtOtherCommodities, @NonNull ImageView imgClose,
      @NonNull ImageView imgClose2, @NonNull ImageView imgIllustration,
      @NonNull TextInputLayout tlOtherCommodities, @NonNull TextView txtFooterMessage,
      @NonNull TextView txtList, @NonNull TextView txtMessage,
      @NonNull TextView txtOtherCommoditiesLabel, @NonNull TextView txtTitle, @NonNull View vSwipe) {
    this.rootView = rootView;
    this.btnNegative = btnNegative;
    this.btnOtherOption = btnOtherOption;
    this.btnPositive = btnPositive;
    this.edtOtherCommodities = edtOtherCommodities;
    this.imgClose = imgClose;
    this.imgClose2 = imgClose2;
    this.imgIllustration = imgIllustration;
    this.tlOtherCommodities = tlOtherCommodities;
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

  @NonNull
  public static BottomConfirmationV3DialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but with attach
    // set to false; attachment is then left to the explicit addView below.
    View root = inflater.inflate(R.layout.bottom_confirmation_v3_dialog_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly and a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child still throws even though the root has already
    // been added to the parent.
    return bind(root);
  }

  @NonNull
  public static BottomConfirmationV3DialogFragmentBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // A null result from any lookup breaks out of this labeled block. That skips the constructor
    // call and lands at the throw below, with id still holding the failed lookup.
    missingId: {
      id = R.id.btnNegative;
      Button btnNegative = ViewBindings.findChildViewById(rootView, id);
      if (btnNegative == null) {
        break missingId;
      }

      id = R.id.btnOtherOption;
      TextView btnOtherOption = ViewBindings.findChildViewById(rootView, id);
      if (btnOtherOption == null) {
        break missingId;
      }

      id = R.id.btnPositive;
      Button btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.edtOtherCommodities;
      // findChildViewById returns its generic type unchecked, so a view of another class under
      // this id fails with ClassCastException at this assignment rather than returning null.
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

      id = R.id.tlOtherCommodities;
      TextInputLayout tlOtherCommodities = ViewBindings.findChildViewById(rootView, id);
      if (tlOtherCommodities == null) {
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

      id = R.id.vSwipe;
      View vSwipe = ViewBindings.findChildViewById(rootView, id);
      if (vSwipe == null) {
        break missingId;
      }

      // The root cast happens only after all fourteen lookups succeed, so a root that is not a
      // ScrollView raises ClassCastException here instead of the missing-view error.
      return new BottomConfirmationV3DialogFragmentBinding((ScrollView) rootView, btnNegative,
          btnOtherOption, btnPositive, edtOtherCommodities, imgClose, imgClose2, imgIllustration,
          tlOtherCommodities, txtFooterMessage, txtList, txtMessage, txtOtherCommoditiesLabel,
          txtTitle, vSwipe);
    }
    // getResourceName turns the numeric id into its package:type/entry name. For example, if
    // imgClose2 is absent, id is R.id.imgClose2 and the message ends in id/imgClose2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
