/*
 * Binds the product type info dialog, a CardView holding drop-off and pickup buttons, close and
 * ETA info icons, an illustration, and title and subtitle texts. inflate creates the layout and
 * passes its root to bind. bind resolves all seven children by ID and throws with the resource
 * name of the first one missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.services.consumer.R;

public final class ProductTypeInfoDialogBinding implements ViewBinding {
  /**
   * Typed as CardView, so callers of getRoot get card methods without casting; bind enforces this
   * type by casting the root.
   */
  @NonNull
  public final CardView root;

  @NonNull
  public final Button btnDropOff;

  @NonNull
  public final Button btnPickup;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivEtaInfo;

  @NonNull
  public final ImageView ivIllustration;

  @NonNull
  public final TextView txtSubtitle;

  @NonNull
  public final TextView txtTittle;

  public ProductTypeInfoDialogBinding(@NonNull CardView rootView, @NonNull Button btnDropOff,
      @NonNull Button btnPickup, @NonNull ImageView ivClose, @NonNull ImageView ivEtaInfo,
      @NonNull ImageView ivIllustration, @NonNull TextView txtSubtitle,
      @NonNull TextView txtTittle) {
    this.root = rootView;
    this.btnDropOff = btnDropOff;
    this.btnPickup = btnPickup;
    this.ivClose = ivClose;
    this.ivEtaInfo = ivEtaInfo;
    this.ivIllustration = ivIllustration;
    this.txtSubtitle = txtSubtitle;
    this.txtTittle = txtTittle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

  @NonNull
  public static ProductTypeInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view; the later addView attaches it only on request, and parent may be
    // null only when attachToParent is false.
    View root = inflater.inflate(R.layout.product_type_info_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductTypeInfoDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow field order: buttons, then icons, then texts. A break leaves id at the
    // failing lookup; for example, it holds the ivEtaInfo ID when both buttons and the close icon
    // exist but the ETA icon does not.
    missingId: {
      id = R.id.btnDropOff;
      Button btnDropOff = ViewBindings.findChildViewById(rootView, id);
      if (btnDropOff == null) {
        break missingId;
      }

      id = R.id.btnPickup;
      Button btnPickup = ViewBindings.findChildViewById(rootView, id);
      if (btnPickup == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivEtaInfo;
      ImageView ivEtaInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivEtaInfo == null) {
        break missingId;
      }

      id = R.id.ivIllustration;
      ImageView ivIllustration = ViewBindings.findChildViewById(rootView, id);
      if (ivIllustration == null) {
        break missingId;
      }

      id = R.id.txtSubtitle;
      TextView txtSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSubtitle == null) {
        break missingId;
      }

      id = R.id.txtTittle;
      TextView txtTittle = ViewBindings.findChildViewById(rootView, id);
      if (txtTittle == null) {
        break missingId;
      }

      return new ProductTypeInfoDialogBinding((CardView) rootView, btnDropOff, btnPickup, ivClose,
          ivEtaInfo, ivIllustration, txtSubtitle, txtTittle);
    }
    // The resource name is resolved only here, when a view is already known to be missing, so the
    // success path never pays for the name lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
