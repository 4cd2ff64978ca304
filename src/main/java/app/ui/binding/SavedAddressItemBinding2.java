/*
 * Collects the ten required descendants of a saved-address item into final typed fields for a view
 * tree that is already inflated. Only bind exists, so the caller inflates the layout and passes
 * its root. bind looks each child up in a fixed order, from btnUpdate to txtPackageLabel, and
 * throws a NullPointerException naming the first one missing. Once all ten are found, the root is
 * cast to ConstraintLayout and the binding is built, with no further state kept.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.services.consumer.R;

public final class SavedAddressItemBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Field types must match the classes in the layout: findChildViewById returns the found view
   * cast to the declared local type, so a mismatch shows up in bind as ClassCastException, not as
   * the missing-view error.
   */
  @NonNull
  public final Button btnUpdate;

  /**
   * clContent is a separate descendant found by ID, not the root itself, so it can be reported
   * missing.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llWrapper;

  /**
   * bind only checks that this RadioButton exists and leaves its checked state as the layout set
   * it.
   */
  @NonNull
  public final RadioButton rbSelect;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtDetailPackage;

  @NonNull
  public final TextView txtHeader;

  @NonNull
  public final TextView txtPackageLabel;

  /**
   * Accepts the views as given without checks; bind is the path that guarantees none of them is
   * null.
   */
  public SavedAddressItemBinding2(@NonNull ConstraintLayout rootView,
      @NonNull Button btnUpdate, @NonNull ConstraintLayout clContent, @NonNull ImageView ivDelete,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llWrapper,
      @NonNull RadioButton rbSelect, @NonNull TextView txtAddress,
      @NonNull TextView txtDetailPackage, @NonNull TextView txtHeader,
      @NonNull TextView txtPackageLabel) {
    this.rootView = rootView;
    this.btnUpdate = btnUpdate;
    this.clContent = clContent;
    this.ivDelete = ivDelete;
    this.llContent = llContent;
    this.llWrapper = llWrapper;
    this.rbSelect = rbSelect;
    this.txtAddress = txtAddress;
    this.txtDetailPackage = txtDetailPackage;
    this.txtHeader = txtHeader;
    this.txtPackageLabel = txtPackageLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SavedAddressItemBinding2 bind(@NonNull View rootView) {
    // Looks up each required child in turn; breaks out at the first one missing.
    int id;
    missingId: {
      id = R.id.btnUpdate;
      Button btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.clContent;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.llWrapper;
      LinearLayout llWrapper = ViewBindings.findChildViewById(rootView, id);
      if (llWrapper == null) {
        break missingId;
      }

      id = R.id.rbSelect;
      RadioButton rbSelect = ViewBindings.findChildViewById(rootView, id);
      if (rbSelect == null) {
        break missingId;
      }

      id = R.id.txtAddress;
      TextView txtAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtAddress == null) {
        break missingId;
      }

      id = R.id.txtDetailPackage;
      TextView txtDetailPackage = ViewBindings.findChildViewById(rootView, id);
      if (txtDetailPackage == null) {
        break missingId;
      }

      id = R.id.txtHeader;
      TextView txtHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtHeader == null) {
        break missingId;
      }

      id = R.id.txtPackageLabel;
      TextView txtPackageLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtPackageLabel == null) {
        break missingId;
      }

      return new SavedAddressItemBinding2((ConstraintLayout) rootView, btnUpdate, clContent,
          ivDelete, llContent, llWrapper, rbSelect, txtAddress, txtDetailPackage, txtHeader,
          txtPackageLabel);
    }
    // id names the failed lookup; with rbSelect and txtHeader both absent, the message names
    // rbSelect because it is checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
