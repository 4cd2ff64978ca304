/*
 * Binds a dialog layout to typed references: a save button, a close icon, address, destination and
 * receiver-name inputs, a phone-code field and two option buttons. inflate builds the view tree
 * from the layout resource and hands its root to bind. bind looks up each required child by id and
 * passes them all to the constructor, or it throws naming the first id it did not find. The
 * resulting object holds only final references and keeps no other state.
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
import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.quavivik.commonandroid.button.LPButton;
import com.quavivik.services.consumer.R;
import com.quavivik.services.consumer.view.common.widget.lion.LionAppCompatAutoCompleteTextView;
import com.quavivik.services.consumer.view.pickup.improvement.LPOptionButton;
import com.quavivik.services.consumer.view.pickup.improvement.LPTextFieldWithContactButton;
import com.quavivik.services.consumer.view.pickup.improvement.LPTextFieldWithPhoneCodeButton;

public final class ReceiverDetailImprovementBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LPButton btnSave;

  /**
   * Not looked up by id. bind passes the root view itself here, so when built by bind, clMain and
   * rootView point at the same layout.
   */
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final TextInputEditText edtAddress;

  @NonNull
  public final TextInputEditText edtAddressOptional;

  @NonNull
  public final LionAppCompatAutoCompleteTextView edtDestination;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llAddressLabel;

  @NonNull
  public final NestedScrollView nsvContent;

  @NonNull
  public final LPOptionButton optHome;

  @NonNull
  public final LPOptionButton optOffice;

  @NonNull
  public final LPTextFieldWithContactButton tfbReceiverName;

  @NonNull
  public final TextInputLayout tflAddress;

  @NonNull
  public final TextInputLayout tflAddressOptional;

  @NonNull
  public final TextInputLayout tflDestination;

  @NonNull
  public final LPTextFieldWithPhoneCodeButton tfpPhoneCode;

  @NonNull
  public final TextView txtAddressLabel;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final View vSwipe;

  /**
   * Stores the references as given and checks none of them. bind is the path that makes sure each
   * view exists before calling this.
   */
  public ReceiverDetailImprovementBinding(@NonNull ConstraintLayout rootView,
      @NonNull LPButton btnSave, @NonNull ConstraintLayout clMain,
      @NonNull TextInputEditText edtAddress, @NonNull TextInputEditText edtAddressOptional,
      @NonNull LionAppCompatAutoCompleteTextView edtDestination, @NonNull ImageView ivClose,
      @NonNull LinearLayout llAddressLabel, @NonNull NestedScrollView nsvContent,
      @NonNull LPOptionButton optHome, @NonNull LPOptionButton optOffice,
      @NonNull LPTextFieldWithContactButton tfbReceiverName, @NonNull TextInputLayout tflAddress,
      @NonNull TextInputLayout tflAddressOptional, @NonNull TextInputLayout tflDestination,
      @NonNull LPTextFieldWithPhoneCodeButton tfpPhoneCode, @NonNull TextView txtAddressLabel,
      @NonNull TextView txtTitle, @NonNull View vSwipe) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.clMain = clMain;
    this.edtAddress = edtAddress;
    this.edtAddressOptional = edtAddressOptional;
    this.edtDestination = edtDestination;
    this.ivClose = ivClose;
    this.llAddressLabel = llAddressLabel;
    this.nsvContent = nsvContent;
    this.optHome = optHome;
    this.optOffice = optOffice;
    this.tfbReceiverName = tfbReceiverName;
    this.tflAddress = tflAddress;
    this.tflAddressOptional = tflAddressOptional;
    this.tflDestination = tflDestination;
    this.tfpPhoneCode = tfpPhoneCode;
    this.txtAddressLabel = txtAddressLabel;
    this.txtTitle = txtTitle;
    this.vSwipe = vSwipe;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReceiverDetailImprovementBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false, so the inflater uses parent only to create layout params
    // for the root. The root is added by hand when attachToParent is true, and parent must then be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.receiver_detail_improvement_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the new root whether or not it was attached, so a layout missing any required
    // id fails at this call.
    return bind(root);
  }

  @NonNull
  public static ReceiverDetailImprovementBinding bind(@NonNull View rootView) {
    // id is written before each lookup, so after a break it still holds the id of the view that
    // was not found.
    int id;
    // Leaves the block with the id of the first missing view.
    missingId: {
      id = R.id.btnSave;
      // If a view with this id exists but has another type, the cast throws ClassCastException
      // rather than reaching the null check.
      LPButton btnSave = (LPButton) ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after btnSave is
      // found and before any later lookup.
      ConstraintLayout clMain = (ConstraintLayout) rootView;

      id = R.id.edtAddress;
      TextInputEditText edtAddress = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (edtAddress == null) {
        break missingId;
      }

      id = R.id.edtAddressOptional;
      TextInputEditText edtAddressOptional = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (edtAddressOptional == null) {
        break missingId;
      }

      id = R.id.edtDestination;
      LionAppCompatAutoCompleteTextView edtDestination =
          (LionAppCompatAutoCompleteTextView) ViewBindings.findChildViewById(rootView, id);
      if (edtDestination == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llAddressLabel;
      LinearLayout llAddressLabel = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llAddressLabel == null) {
        break missingId;
      }

      id = R.id.nsvContent;
      NestedScrollView nsvContent = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (nsvContent == null) {
        break missingId;
      }

      id = R.id.optHome;
      LPOptionButton optHome = (LPOptionButton) ViewBindings.findChildViewById(rootView, id);
      if (optHome == null) {
        break missingId;
      }

      id = R.id.optOffice;
      LPOptionButton optOffice = (LPOptionButton) ViewBindings.findChildViewById(rootView, id);
      if (optOffice == null) {
        break missingId;
      }

      id = R.id.tfbReceiverName;
      LPTextFieldWithContactButton tfbReceiverName =
          (LPTextFieldWithContactButton) ViewBindings.findChildViewById(rootView, id);
      if (tfbReceiverName == null) {
        break missingId;
      }

      id = R.id.tflAddress;
      TextInputLayout tflAddress = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (tflAddress == null) {
        break missingId;
      }

      id = R.id.tflAddressOptional;
      TextInputLayout tflAddressOptional = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (tflAddressOptional == null) {
        break missingId;
      }

      id = R.id.tflDestination;
      TextInputLayout tflDestination = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (tflDestination == null) {
        break missingId;
      }

      id = R.id.tfpPhoneCode;
      LPTextFieldWithPhoneCodeButton tfpPhoneCode =
          (LPTextFieldWithPhoneCodeButton) ViewBindings.findChildViewById(rootView, id);
      if (tfpPhoneCode == null) {
        break missingId;
      }

      id = R.id.txtAddressLabel;
      TextView txtAddressLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtAddressLabel == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.vSwipe;
      // vSwipe is kept as a plain View, so no cast can fail for it.
      View vSwipe = ViewBindings.findChildViewById(rootView, id);
      if (vSwipe == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned non-null. The root is cast again to match
      // the constructor's first parameter.
      return new ReceiverDetailImprovementBinding((ConstraintLayout) rootView, btnSave, clMain,
          edtAddress, edtAddressOptional, edtDestination, ivClose, llAddressLabel, nsvContent,
          optHome, optOffice, tfbReceiverName, tflAddress, tflAddressOptional, tflDestination,
          tfpPhoneCode, txtAddressLabel, txtTitle, vSwipe);
    }
    // Turns the numeric id left by the break into its resource name, in the package:type/entry
    // form. Only the first missing view is reported, because the block stops at the first break.
    // For example, if every view up to ivClose exists but llAddressLabel is missing, id holds
    // R.id.llAddressLabel and the message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
