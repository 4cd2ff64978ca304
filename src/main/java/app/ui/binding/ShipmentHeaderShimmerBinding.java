/*
 * Gives typed access to the views of a shipment header layout that contains a ShimmerFrameLayout.
 * An instance can be built only through bind or the constructor, so the caller must supply a view
 * tree that has already been created. bind looks up the seven required children by resource id in
 * a fixed order. The first absent child stops the lookups and raises an exception naming its id;
 * when all seven are found, the root is cast to FrameLayout and wrapped.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.quavivik.services.consumer.R;

public final class ShipmentHeaderShimmerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final Button btnChoose;

  @NonNull
  public final LinearLayout llShimmerHeader;

  @NonNull
  public final MaterialCardView mcvContent;

  /**
   * A ShimmerFrameLayout from the Facebook shimmer library. This binding only holds the reference;
   * nothing here starts or stops its animation.
   */
  @NonNull
  public final ShimmerFrameLayout sflHeader;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final TextView txtSttNumber;

  public ShipmentHeaderShimmerBinding(@NonNull FrameLayout root, @NonNull Button btnChoose,
      @NonNull LinearLayout llShimmerHeader, @NonNull MaterialCardView mcvContent,
      @NonNull ShimmerFrameLayout sflHeader, @NonNull TextView txtAddress,
      @NonNull TextView txtStatus, @NonNull TextView txtSttNumber) {
    this.root = root;
    this.btnChoose = btnChoose;
    this.llShimmerHeader = llShimmerHeader;
    this.mcvContent = mcvContent;
    this.sflHeader = sflHeader;
    this.txtAddress = txtAddress;
    this.txtStatus = txtStatus;
    this.txtSttNumber = txtSttNumber;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  /**
   * Expects rootView to be the top of this layout. Children are searched below it, and it must be
   * a FrameLayout for the final cast to succeed.
   */
  @NonNull
  public static ShipmentHeaderShimmerBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block means the view with the current id is missing.
    missingId: {
      id = R.id.btnChoose;
      Button btnChoose = ViewBindings.findChildViewById(rootView, id);
      if (btnChoose == null) {
        break missingId;
      }

      id = R.id.llShimmerHeader;
      LinearLayout llShimmerHeader = ViewBindings.findChildViewById(rootView, id);
      if (llShimmerHeader == null) {
        break missingId;
      }

      id = R.id.mcvContent;
      MaterialCardView mcvContent = ViewBindings.findChildViewById(rootView, id);
      if (mcvContent == null) {
        break missingId;
      }

      id = R.id.sflHeader;
      ShimmerFrameLayout sflHeader = ViewBindings.findChildViewById(rootView, id);
      if (sflHeader == null) {
        break missingId;
      }

      id = R.id.txtAddress;
      TextView txtAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtAddress == null) {
        break missingId;
      }

      id = R.id.txtStatus;
      TextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      id = R.id.txtSttNumber;
      TextView txtSttNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtSttNumber == null) {
        break missingId;
      }

      return new ShipmentHeaderShimmerBinding((FrameLayout) rootView, btnChoose, llShimmerHeader,
          mcvContent, sflHeader, txtAddress, txtStatus, txtSttNumber);
    }
    // id holds the failed lookup. For example, if sflHeader is absent, btnChoose, llShimmerHeader
    // and mcvContent were already found, id equals R.id.sflHeader, and the message ends with
    // package:id/sflHeader in resource name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
