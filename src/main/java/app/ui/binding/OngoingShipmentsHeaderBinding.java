/*
 * Binds the ongoing-shipments header layout, rooted at a FrameLayout, to its expand/collapse
 * image, header row and title text. inflate creates the layout from ongoing_shipments_header and
 * calls bind. bind resolves the three children by ID in order and throws a NullPointerException
 * naming the first one missing.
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
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.services.consumer.R;

public final class OngoingShipmentsHeaderBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView expandCollapseImage;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final TextView titleText;

  public OngoingShipmentsHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView expandCollapseImage, @NonNull LinearLayout headerLayout,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.expandCollapseImage = expandCollapseImage;
    this.headerLayout = headerLayout;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes parent only for layout parameters. When attachToParent is true the view is added to
   * parent explicitly, so parent must then be non-null.
   */
  @NonNull
  public static OngoingShipmentsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ongoing_shipments_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is imgExpandCollapseShipment, llHeader, txtOngoingShipmentsTitle, and id tracks
   * the current one so the error names it. The FrameLayout cast at the return fails with
   * ClassCastException for any other root type.
   */
  @NonNull
  public static OngoingShipmentsHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgExpandCollapseShipment;
      ImageView expandCollapseImage = ViewBindings.findChildViewById(rootView, id);
      if (expandCollapseImage == null) {
        break missingId;
      }

      id = R.id.llHeader;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.txtOngoingShipmentsTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new OngoingShipmentsHeaderBinding((FrameLayout) rootView, expandCollapseImage,
          headerLayout, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
