/*
 * Connects an OTP dialog's view tree, rooted at a ConstraintLayout, to nine typed final fields.
 * bind receives an already inflated root, resolves the children by ID in declaration order and
 * throws a NullPointerException naming the first ID it cannot find. There is no inflate method, so
 * the caller inflates the layout. The constructor only stores what bind passes it, and getRoot
 * returns the cast root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.flexbox.FlexboxLayout;
import com.quavivik.services.consumer.R;
import com.quavivik.services.consumer.view.common.widget.lion.LionAppCompatAutoCompleteTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OtpDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Button btnCall;

  /**
   * Typed as LinearLayout, not Button: bind casts the view with this ID to LinearLayout, so the
   * layout must declare one there or the cast fails.
   */
  @NonNull
  public final LinearLayout btnCallRegion;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final Button btnSend;

  /**
   * bind casts the view with this ID to LionAppCompatAutoCompleteTextView, so the layout must use
   * exactly that class or a subclass of it.
   */
  @NonNull
  public final LionAppCompatAutoCompleteTextView edtOtpNumber;

  @NonNull
  public final FlexboxLayout flxOtpNumber;

  @NonNull
  public final TextView textDialogInfoLabel;

  @NonNull
  public final TextView txtPostName;

  @NonNull
  public final TextView txtSubTitle;

  /**
   * Assigns the views exactly as passed; nothing here checks for null, so any caller other than
   * bind must pass views it has already found.
   */
  public OtpDialogBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCall,
      @NonNull LinearLayout btnCallRegion, @NonNull Button btnClose, @NonNull Button btnSend,
      @NonNull LionAppCompatAutoCompleteTextView edtOtpNumber, @NonNull FlexboxLayout flxOtpNumber,
      @NonNull TextView textDialogInfoLabel, @NonNull TextView txtPostName,
      @NonNull TextView txtSubTitle) {
    this.root = rootView;
    this.btnCall = btnCall;
    this.btnCallRegion = btnCallRegion;
    this.btnClose = btnClose;
    this.btnSend = btnSend;
    this.edtOtpNumber = edtOtpNumber;
    this.flxOtpNumber = flxOtpNumber;
    this.textDialogInfoLabel = textDialogInfoLabel;
    this.txtPostName = txtPostName;
    this.txtSubTitle = txtSubTitle;
  }

  @NonNull
  public static OtpDialogBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still set. For example, if edtOtpNumber is
    // absent, the four lookups before it succeed first and the error names edtOtpNumber.
    missingId: {
      id = R.id.btnCall;
      Button btnCall = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.btnCallRegion;
      LinearLayout btnCallRegion = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnCallRegion == null) {
        break missingId;
      }

      id = R.id.btnClose;
      Button btnClose = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnSend;
      Button btnSend = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.edtOtpNumber;
      LionAppCompatAutoCompleteTextView edtOtpNumber =
          (LionAppCompatAutoCompleteTextView) ViewBindings.findChildViewById(rootView, id);
      if (edtOtpNumber == null) {
        break missingId;
      }

      id = R.id.flxOtpNumber;
      FlexboxLayout flxOtpNumber = (FlexboxLayout) ViewBindings.findChildViewById(rootView, id);
      if (flxOtpNumber == null) {
        break missingId;
      }

      id = R.id.textDialogInfoLabel;
      TextView textDialogInfoLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textDialogInfoLabel == null) {
        break missingId;
      }

      id = R.id.txtPostName;
      TextView txtPostName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtPostName == null) {
        break missingId;
      }

      id = R.id.txtSubTitle;
      TextView txtSubTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSubTitle == null) {
        break missingId;
      }

      // Only reached after all nine checks pass; the cast needs the dialog's top-level view to be
      // a ConstraintLayout.
      return new OtpDialogBinding((ConstraintLayout) rootView, btnCall, btnCallRegion, btnClose,
          btnSend, edtOtpNumber, flxOtpNumber, textDialogInfoLabel, txtPostName, txtSubTitle);
    }
    // Builds the message from the resource name of id, which is always the one lookup that
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }
}
