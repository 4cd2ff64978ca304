/*
 * Wraps an already-inflated drop-shipper section view and exposes its eleven child views as final
 * fields, so callers reach them without repeated id lookups. The static bind is the only way to
 * build an instance. It looks up each child under the given root, casts it to its expected widget
 * type and passes all of them to the private constructor. Nothing here inflates a layout: the
 * sender-detail binding finds the section by its id and calls bind on that view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.services.consumer.R;

/**
 * Holds the drop-shipper fields inside R.layout.pickup_regular_sender_detail (id dropShipperSection).
 */
public final class PickupRegularDropShipperSectionBinding implements ViewBinding {
  /**
   * The section's own top-level view, typed as LinearLayout because bind casts the passed root to
   * that type; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnPickContact;

  @NonNull
  public final CheckBox cbSaveDropShipper;

  @NonNull
  public final LinearLayout llSaveDropShipperDataSection;

  @NonNull
  public final CheckBox cbDropShip;

  @NonNull
  public final ImageView imgDropShipInfo;

  @NonNull
  public final TextInputEditText edtDropShipSenderName;

  @NonNull
  public final TextInputLayout tflDropShipSenderName;

  @NonNull
  public final TextInputEditText edtDropShipSenderPhone;

  @NonNull
  public final TextInputLayout tflDropShipSenderPhone;

  @NonNull
  public final RecyclerView rvDropShipper;

  @NonNull
  public final LinearLayout llDropShipperHistory;

  /**
   * Private, so instances come only from bind after every reference has been found non-null; the
   * constructor itself stores the arguments without checking them.
   */
  private PickupRegularDropShipperSectionBinding(@NonNull LinearLayout rootView, @NonNull Button btnPickContact, @NonNull CheckBox cbSaveDropShipper, @NonNull LinearLayout llSaveDropShipperDataSection, @NonNull CheckBox cbDropShip, @NonNull ImageView imgDropShipInfo, @NonNull TextInputEditText edtDropShipSenderName, @NonNull TextInputLayout tflDropShipSenderName, @NonNull TextInputEditText edtDropShipSenderPhone, @NonNull TextInputLayout tflDropShipSenderPhone, @NonNull RecyclerView rvDropShipper, @NonNull LinearLayout llDropShipperHistory) {
    this.rootView = rootView;
    this.btnPickContact = btnPickContact;
    this.cbSaveDropShipper = cbSaveDropShipper;
    this.llSaveDropShipperDataSection = llSaveDropShipperDataSection;
    this.cbDropShip = cbDropShip;
    this.imgDropShipInfo = imgDropShipInfo;
    this.edtDropShipSenderName = edtDropShipSenderName;
    this.tflDropShipSenderName = tflDropShipSenderName;
    this.edtDropShipSenderPhone = edtDropShipSenderPhone;
    this.tflDropShipSenderPhone = tflDropShipSenderPhone;
    this.rvDropShipper = rvDropShipper;
    this.llDropShipperHistory = llDropShipperHistory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Each lookup result is cast, which fixes the widget type per id: a view found under an id but
   * of another class fails with ClassCastException rather than the missing-view exception. The
   * final cast of rootView likewise requires the section root to be a LinearLayout.
   */
  @NonNull
  public static PickupRegularDropShipperSectionBinding bind(@NonNull View rootView) {
    // The lookups run in field order and stop at the first view that is missing.
    int id;
    // id is declared outside the labeled block and updated before each lookup, so after a break it
    // still holds the id that failed; for example, a missing cbDropShip leaves id at
    // R.id.cbDropShip and the message names that entry.
    missingId: {
      id = R.id.btnPickContact;
      // findChildViewById yields null when no view under rootView carries this id; the null check
      // below turns that into a break out of the block.
      Button btnPickContact = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnPickContact == null) {
        break missingId;
      }

      id = R.id.cbSaveDropShipper;
      CheckBox cbSaveDropShipper = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbSaveDropShipper == null) {
        break missingId;
      }

      id = R.id.llSaveDropShipperDataSection;
      LinearLayout llSaveDropShipperDataSection = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llSaveDropShipperDataSection == null) {
        break missingId;
      }

      id = R.id.cbDropShip;
      CheckBox cbDropShip = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbDropShip == null) {
        break missingId;
      }

      id = R.id.imgDropShipInfo;
      ImageView imgDropShipInfo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgDropShipInfo == null) {
        break missingId;
      }

      id = R.id.edtDropShipSenderName;
      TextInputEditText edtDropShipSenderName = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (edtDropShipSenderName == null) {
        break missingId;
      }

      id = R.id.tflDropShipSenderName;
      TextInputLayout tflDropShipSenderName = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (tflDropShipSenderName == null) {
        break missingId;
      }

      id = R.id.edtDropShipSenderPhone;
      TextInputEditText edtDropShipSenderPhone = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (edtDropShipSenderPhone == null) {
        break missingId;
      }

      id = R.id.tflDropShipSenderPhone;
      TextInputLayout tflDropShipSenderPhone = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (tflDropShipSenderPhone == null) {
        break missingId;
      }

      id = R.id.rvDropShipper;
      RecyclerView rvDropShipper = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvDropShipper == null) {
        break missingId;
      }

      id = R.id.llDropShipperHistory;
      LinearLayout llDropShipperHistory = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llDropShipperHistory == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned a view.
      return new PickupRegularDropShipperSectionBinding((LinearLayout) rootView, btnPickContact, cbSaveDropShipper, llSaveDropShipperDataSection, cbDropShip, imgDropShipInfo, edtDropShipSenderName, tflDropShipSenderName, edtDropShipSenderPhone, tflDropShipSenderPhone, rvDropShipper, llDropShipperHistory);
    }
    // getResourceName gives the id's full name in package:type/entry form, so the message shows a
    // readable name instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
