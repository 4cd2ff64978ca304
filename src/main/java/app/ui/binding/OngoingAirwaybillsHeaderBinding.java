/*
 * Binds the ongoing airwaybills header layout. inflate creates it from
 * R.layout.ongoing_airwaybills_header and attaches it if asked, then bind finds
 * imgExpandCollapseIxnoto, llHeader and txtAirWayBillsTitle under the root and stores them in
 * final fields. getRoot returns the FrameLayout root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.quavivik.services.consumer.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OngoingAirwaybillsHeaderBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView imgExpandCollapseIxnoto;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final TextView txtAirWayBillsTitle;

  public OngoingAirwaybillsHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imgExpandCollapseIxnoto, @NonNull LinearLayout llHeader,
      @NonNull TextView txtAirWayBillsTitle) {
    this.rootView = rootView;
    this.imgExpandCollapseIxnoto = imgExpandCollapseIxnoto;
    this.llHeader = llHeader;
    this.txtAirWayBillsTitle = txtAirWayBillsTitle;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it. The root
   * is attached before bind runs, so it stays attached even if bind then throws.
   */
  @NonNull
  public static OngoingAirwaybillsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ongoing_airwaybills_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OngoingAirwaybillsHeaderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // On a break, id still holds the id just looked up, which names the missing view below.
    missingId: {
      id = R.id.imgExpandCollapseIxnoto;
      ImageView imgExpandCollapseIxnoto = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgExpandCollapseIxnoto == null) {
        break missingId;
      }

      id = R.id.llHeader;
      LinearLayout llHeader = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.txtAirWayBillsTitle;
      TextView txtAirWayBillsTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtAirWayBillsTitle == null) {
        break missingId;
      }

      // The FrameLayout cast happens only after all three children are found, so a missing child
      // is reported before a wrong root type.
      return new OngoingAirwaybillsHeaderBinding((FrameLayout) rootView,
          imgExpandCollapseIxnoto, llHeader, txtAirWayBillsTitle);
    }
    // For example, without llHeader the block breaks with id set to R.id.llHeader, and the message
    // ends with its resource name, id/llHeader.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
