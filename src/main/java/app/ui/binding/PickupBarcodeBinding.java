/*
 * Binds the found_courier_pickup_barcode_fragment layout to typed references for its seven
 * required child views, whether the layout is freshly created by inflate or already present and
 * passed to bind. bind searches the seven ids in declaration order and returns a binding only when
 * every one resolves. The first unresolved id ends the search and is named in a
 * NullPointerException.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quavivik.commonandroid.button.LPButton;
import com.quavivik.services.consumer.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PickupBarcodeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as the LPButton widget class, so bind's cast fails with ClassCastException if the
   * layout's btnClose is some other view class.
   */
  @NonNull
  public final LPButton btnClose;

  @NonNull
  public final ImageView imgBarcode;

  @NonNull
  public final ImageView imgLeftArrow;

  @NonNull
  public final LinearLayout llBarcodeSection;

  @NonNull
  public final TextView txtMessage;

  @NonNull
  public final TextView txtPickupCode;

  @NonNull
  public final TextView txtTitle;

  /**
   * Stores references without checking them; bind supplies only views it has found.
   */
  public PickupBarcodeBinding(@NonNull ConstraintLayout rootView, @NonNull LPButton btnClose,
      @NonNull ImageView imgBarcode, @NonNull ImageView imgLeftArrow,
      @NonNull LinearLayout llBarcodeSection, @NonNull TextView txtMessage,
      @NonNull TextView txtPickupCode, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.imgBarcode = imgBarcode;
    this.imgLeftArrow = imgLeftArrow;
    this.llBarcodeSection = llBarcodeSection;
    this.txtMessage = txtMessage;
    this.txtPickupCode = txtPickupCode;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickupBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root to parent by hand, so bind receives the new root. An
    // inflate call that attached directly would return parent instead.
    View root = inflater.inflate(R.layout.found_courier_pickup_barcode_fragment, parent, false);
    // A true flag with a null parent fails at the addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickupBarcodeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported.
    int id;
    // A break from any null lookup leaves this block with id still naming that view, skipping the
    // return below.
    missingId: {
      id = R.id.btnClose;
      LPButton btnClose = (LPButton) ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.imgBarcode;
      ImageView imgBarcode = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgBarcode == null) {
        break missingId;
      }

      id = R.id.imgLeftArrow;
      ImageView imgLeftArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgLeftArrow == null) {
        break missingId;
      }

      id = R.id.llBarcodeSection;
      LinearLayout llBarcodeSection = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llBarcodeSection == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      TextView txtMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.txtPickupCode;
      TextView txtPickupCode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtPickupCode == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only once all seven lookups have returned views; the root itself is cast, not
      // searched for.
      return new PickupBarcodeBinding((ConstraintLayout) rootView, btnClose, imgBarcode, imgLeftArrow,
          llBarcodeSection, txtMessage, txtPickupCode, txtTitle);
    }
    // Resolves the numeric id to its full resource name; for example, an absent title view is
    // reported as com.quavivik.services.consumer:id/txtTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
