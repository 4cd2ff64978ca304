/*
 * Binds the scan screen: a ConstraintLayout root holding a camera preview, a flash check box, a
 * card, a scan-area image and an info text. inflate creates the layout and hands the root to bind.
 * bind looks up five children by id and reuses the root itself for the container field. A missing
 * child stops binding with a NullPointerException naming its id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.services.consumer.R;

public final class ShipmentSearchByScanFragmentBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout root;

  /**
   * A CameraX PreviewView. This class only holds the reference and starts no camera.
   */
  @NonNull
  public final PreviewView cameraView;

  @NonNull
  public final CheckBox cbFlash;

  @NonNull
  public final CardView cvBindPos;

  @NonNull
  public final ImageView imgScanArea;

  /**
   * The same object as root, not a separate child. Both fields are set from the cast rootView.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView txtScanInfo;

  public ShipmentSearchByScanFragmentBinding(@NonNull ConstraintLayout root,
      @NonNull PreviewView cameraView, @NonNull CheckBox cbFlash, @NonNull CardView cvBindPos,
      @NonNull ImageView imgScanArea, @NonNull ConstraintLayout container,
      @NonNull TextView txtScanInfo) {
    this.root = root;
    this.cameraView = cameraView;
    this.cbFlash = cbFlash;
    this.cvBindPos = cvBindPos;
    this.imgScanArea = imgScanArea;
    this.container = container;
    this.txtScanInfo = txtScanInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ShipmentSearchByScanFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shipment_search_by_scan_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShipmentSearchByScanFragmentBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the exception below.
    int id;
    // Children are checked in the order cameraView, cbFlash, cvBindPos, imgScanArea, txtScanInfo.
    // The first one missing is the id reported.
    missingId: {
      id = R.id.cameraView;
      PreviewView cameraView = ViewBindings.findChildViewById(rootView, id);
      if (cameraView == null) {
        break missingId;
      }

      id = R.id.cbFlash;
      CheckBox cbFlash = ViewBindings.findChildViewById(rootView, id);
      if (cbFlash == null) {
        break missingId;
      }

      id = R.id.cvBindPos;
      CardView cvBindPos = ViewBindings.findChildViewById(rootView, id);
      if (cvBindPos == null) {
        break missingId;
      }

      id = R.id.imgScanArea;
      ImageView imgScanArea = ViewBindings.findChildViewById(rootView, id);
      if (imgScanArea == null) {
        break missingId;
      }

      // Not a lookup, so id is left unchanged. The root is cast, and a root of another type throws
      // ClassCastException here even though the earlier children were found.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.txtScanInfo;
      TextView txtScanInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtScanInfo == null) {
        break missingId;
      }

      // rootView goes in twice, as root and as container, so the two fields alias one view.
      return new ShipmentSearchByScanFragmentBinding((ConstraintLayout) rootView, cameraView,
          cbFlash, cvBindPos, imgScanArea, container, txtScanInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
