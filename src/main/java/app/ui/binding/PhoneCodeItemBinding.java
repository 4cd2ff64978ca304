/*
 * Binds a list item built from the phone_code_item_list layout, exposing a check image, a
 * phone-code label and the root. inflate builds the tree and always hands it to bind, which looks
 * up imgCheck, casts the root to ConstraintLayout, then looks up txtPhoneCode.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.services.consumer.R;

public final class PhoneCodeItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgCheck;

  /**
   * Same object as rootView, assigned from the cast root in bind rather than found by lookup, so
   * it cannot trigger the missing-view error.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView txtPhoneCode;

  public PhoneCodeItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgCheck,
      @NonNull ConstraintLayout root, @NonNull TextView txtPhoneCode) {
    this.rootView = rootView;
    this.imgCheck = imgCheck;
    this.root = root;
    this.txtPhoneCode = txtPhoneCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhoneCodeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the item root itself; parent, when
    // given, only supplies layout parameters.
    View root = inflater.inflate(R.layout.phone_code_item_list, parent, false);
    // attachToParent set to true needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhoneCodeItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; breaks out at the first one missing.
    int id;
    missingId: {
      id = R.id.imgCheck;
      ImageView imgCheck = ViewBindings.findChildViewById(rootView, id);
      if (imgCheck == null) {
        break missingId;
      }

      // This cast comes after the imgCheck lookup, so a missing imgCheck is reported even when the
      // root has the wrong type.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.txtPhoneCode;
      TextView txtPhoneCode = ViewBindings.findChildViewById(rootView, id);
      if (txtPhoneCode == null) {
        break missingId;
      }

      return new PhoneCodeItemBinding((ConstraintLayout) rootView, imgCheck, root, txtPhoneCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
