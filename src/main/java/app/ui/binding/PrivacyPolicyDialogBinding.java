/*
 * Gives typed access to the views of privacy_policy_dialog_fragment: inflate creates the tree, and
 * bind looks up autoOl, btnClose and txtTitle under the root, failing on the first one absent. The
 * root is stored twice, as rootView and rootAlias, both referring to the same ConstraintLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quavivik.services.consumer.R;
import com.quavivik.services.consumer.view.common.widget.AutoSerialNumberTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PrivacyPolicyDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AutoSerialNumberTextView autoOl;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ConstraintLayout rootAlias;

  @NonNull
  public final TextView txtTitle;

  public PrivacyPolicyDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoSerialNumberTextView autoOl, @NonNull ImageView btnClose,
      @NonNull ConstraintLayout rootAlias, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.autoOl = autoOl;
    this.btnClose = btnClose;
    this.rootAlias = rootAlias;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static PrivacyPolicyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while inflating unattached gives the root layout parameters from parent. When
    // attachToParent is true the root is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.privacy_policy_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivacyPolicyDialogBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.autoOl;
      AutoSerialNumberTextView autoOl = (AutoSerialNumberTextView) ViewBindings.findChildViewById(rootView, id);
      if (autoOl == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageView btnClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      // This cast sits between lookups, so a missing autoOl or btnClose is reported before a wrong
      // root type, while a missing txtTitle is only found after the root has passed the cast.
      ConstraintLayout rootAlias = (ConstraintLayout) rootView;

      id = R.id.txtTitle;
      TextView txtTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // rootAlias fills both the rootView and rootAlias parameters, so the two fields always hold
      // the same object.
      return new PrivacyPolicyDialogBinding(rootAlias, autoOl, btnClose, rootAlias, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
