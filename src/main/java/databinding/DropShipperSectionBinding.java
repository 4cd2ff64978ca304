/*
 * Binds the drop-shipper section layout: two checkboxes, name and phone inputs with their
 * TextInputLayouts, a contact button, an info icon, two LinearLayout groups and a RecyclerView.
 * inflate creates R.layout.drop_shipper_section and hands the root to bind, which resolves all
 * eleven child ids one after another and builds the instance only when every one is found. The
 * result is a holder with no behaviour of its own; callers read and wire up the public fields.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.services.consumer.R;

/**
 * Holds direct references to the views of R.layout.drop_shipper_section, the drop-shipper section included by the sender detail screens.
 */
public final class DropShipperSectionBinding implements ViewBinding {
  /**
   * Root passed to bind and cast to LinearLayout there. Callers reach it through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Its id is looked up first, so it is the one reported when bind is given a view that holds none
   * of these children.
   */
  @NonNull
  public final Button btnPickContact;

  @NonNull
  public final CheckBox cbDropShip;

  @NonNull
  public final CheckBox cbSaveDropShipper;

  /**
   * Each edit text and its TextInputLayout are separate fields, each found by its own id rather
   * than reached through the other.
   */
  @NonNull
  public final TextInputEditText edtDropShipSenderName;

  @NonNull
  public final TextInputEditText edtDropShipSenderPhone;

  @NonNull
  public final ImageView imgDropShipInfo;

  /**
   * Both LinearLayout fields are children found by id, distinct from the root LinearLayout.
   */
  @NonNull
  public final LinearLayout llDropShipperHistory;

  @NonNull
  public final LinearLayout llSaveDropShipperDataSection;

  @NonNull
  public final RecyclerView rvDropShipper;

  @NonNull
  public final TextInputLayout tflDropShipSenderName;

  @NonNull
  public final TextInputLayout tflDropShipSenderPhone;

  /**
   * Private and called from a single place, the end of bind, so every NonNull field here holds a
   * view that a lookup returned.
   */
  private DropShipperSectionBinding(@NonNull LinearLayout rootView, @NonNull Button btnPickContact, @NonNull CheckBox cbDropShip, @NonNull CheckBox cbSaveDropShipper, @NonNull TextInputEditText edtDropShipSenderName, @NonNull TextInputEditText edtDropShipSenderPhone, @NonNull ImageView imgDropShipInfo, @NonNull LinearLayout llDropShipperHistory, @NonNull LinearLayout llSaveDropShipperDataSection, @NonNull RecyclerView rvDropShipper, @NonNull TextInputLayout tflDropShipSenderName, @NonNull TextInputLayout tflDropShipSenderPhone) {
    this.rootView = rootView;
    this.btnPickContact = btnPickContact;
    this.cbDropShip = cbDropShip;
    this.cbSaveDropShipper = cbSaveDropShipper;
    this.edtDropShipSenderName = edtDropShipSenderName;
    this.edtDropShipSenderPhone = edtDropShipSenderPhone;
    this.imgDropShipInfo = imgDropShipInfo;
    this.llDropShipperHistory = llDropShipperHistory;
    this.llSaveDropShipperDataSection = llSaveDropShipperDataSection;
    this.rvDropShipper = rvDropShipper;
    this.tflDropShipSenderName = tflDropShipSenderName;
    this.tflDropShipSenderPhone = tflDropShipSenderPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DropShipperSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DropShipperSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag to inflate stays false so the inflated root, not parent, comes back for bind. When
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.drop_shipper_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DropShipperSectionBinding bind(@NonNull View rootView) {
    // The lookups run in field order and stop at the first view that is missing.
    int id;
    missingId: {
      id = R.id.btnPickContact;
      // The generic lookup takes Button as its type from this variable, so a different view class
      // under the id throws ClassCastException instead of the missing-view message.
      Button btnPickContact = ViewBindings.findChildViewById(rootView, id);
      if (btnPickContact == null) {
        break missingId;
      }

      id = R.id.cbDropShip;
      CheckBox cbDropShip = ViewBindings.findChildViewById(rootView, id);
      if (cbDropShip == null) {
        break missingId;
      }

      id = R.id.cbSaveDropShipper;
      CheckBox cbSaveDropShipper = ViewBindings.findChildViewById(rootView, id);
      if (cbSaveDropShipper == null) {
        break missingId;
      }

      id = R.id.edtDropShipSenderName;
      TextInputEditText edtDropShipSenderName = ViewBindings.findChildViewById(rootView, id);
      if (edtDropShipSenderName == null) {
        break missingId;
      }

      id = R.id.edtDropShipSenderPhone;
      TextInputEditText edtDropShipSenderPhone = ViewBindings.findChildViewById(rootView, id);
      if (edtDropShipSenderPhone == null) {
        break missingId;
      }

      id = R.id.imgDropShipInfo;
      ImageView imgDropShipInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgDropShipInfo == null) {
        break missingId;
      }

      id = R.id.llDropShipperHistory;
      LinearLayout llDropShipperHistory = ViewBindings.findChildViewById(rootView, id);
      if (llDropShipperHistory == null) {
        break missingId;
      }

      id = R.id.llSaveDropShipperDataSection;
      LinearLayout llSaveDropShipperDataSection = ViewBindings.findChildViewById(rootView, id);
      if (llSaveDropShipperDataSection == null) {
        break missingId;
      }

      id = R.id.rvDropShipper;
      // Only the RecyclerView itself is bound; this class sets no adapter or layout manager on it.
      RecyclerView rvDropShipper = ViewBindings.findChildViewById(rootView, id);
      if (rvDropShipper == null) {
        break missingId;
      }

      id = R.id.tflDropShipSenderName;
      TextInputLayout tflDropShipSenderName = ViewBindings.findChildViewById(rootView, id);
      if (tflDropShipSenderName == null) {
        break missingId;
      }

      // Last of the eleven lookups. After it, only the cast of rootView to LinearLayout can still
      // throw.
      id = R.id.tflDropShipSenderPhone;
      TextInputLayout tflDropShipSenderPhone = ViewBindings.findChildViewById(rootView, id);
      if (tflDropShipSenderPhone == null) {
        break missingId;
      }

      return new DropShipperSectionBinding((LinearLayout) rootView, btnPickContact, cbDropShip, cbSaveDropShipper, edtDropShipSenderName, edtDropShipSenderPhone, imgDropShipInfo, llDropShipperHistory, llSaveDropShipperDataSection, rvDropShipper, tflDropShipSenderName, tflDropShipSenderPhone);
    }
    // For example, a layout lacking cbSaveDropShipper stops at the third lookup, and id here is
    // R.id.cbSaveDropShipper; the eight later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
