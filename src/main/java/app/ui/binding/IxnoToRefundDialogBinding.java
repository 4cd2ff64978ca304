/*
 * Holds typed references to the four required views of the fragment_air_way_bill_refund_dialog
 * layout. inflate builds that layout and calls bind. bind looks up each id in turn, then builds
 * the instance around the root, which must be a ConstraintLayout. The first missing view ends bind
 * with a NullPointerException carrying its resource name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.services.consumer.R;

public final class IxnoToRefundDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgClose;

  /**
   * Required by bind like the other views, so a layout without llRefundTerms cannot be bound.
   */
  @NonNull
  public final LinearLayout llRefundTerms;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final View vSwipe;

  public IxnoToRefundDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgClose, @NonNull LinearLayout llRefundTerms,
      @NonNull TextView txtTitle, @NonNull View vSwipe) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.llRefundTerms = llRefundTerms;
    this.txtTitle = txtTitle;
    this.vSwipe = vSwipe;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IxnoToRefundDialogBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view afterward keeps one attachment at most.
    // parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_air_way_bill_refund_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IxnoToRefundDialogBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Each failed lookup leaves through this label with id set to its own id. For example, a
    // missing txtTitle is reported even when vSwipe is also absent, since txtTitle is searched
    // first.
    missingId: {
      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.llRefundTerms;
      LinearLayout llRefundTerms = ViewBindings.findChildViewById(rootView, id);
      if (llRefundTerms == null) {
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

      // The root cast happens only after all four lookups, so a root of the wrong type throws
      // ClassCastException here.
      return new IxnoToRefundDialogBinding((ConstraintLayout) rootView, imgClose,
          llRefundTerms, txtTitle, vSwipe);
    }
    // The message names the missing view by its package:id/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
