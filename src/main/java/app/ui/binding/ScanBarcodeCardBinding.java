/*
 * Binds the views of a scan-barcode card whose root is a MaterialCardView. Only bind is offered,
 * so the caller supplies an already inflated view tree. bind looks up eight children by id in a
 * fixed order and throws a NullPointerException naming the first absent one; otherwise it builds
 * the binding. The root is stored twice, as rootView and as rootCard, and through bind these are
 * the same object.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.quavivik.services.consumer.R;

public final class ScanBarcodeCardBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final ConstraintLayout clScanBarcode;

  /**
   * Same object as rootView when built by bind, so changing the card through either field affects
   * the one card.
   */
  @NonNull
  public final MaterialCardView rootCard;

  @NonNull
  public final ImageView imgChevronRight;

  @NonNull
  public final ImageView imgIconBraviNia;

  @NonNull
  public final ImageView imgMockBarcode;

  @NonNull
  public final TextView txtBarcodeTitleLabel;

  @NonNull
  public final TextView txtBraviNiaInfoLabel;

  @NonNull
  public final TextView txtScanBarcodeLabel;

  @NonNull
  public final TextView txtScanBarcodeSubLabel;

  /**
   * Stores references without checks. When built through bind, the first and third arguments are
   * the same card.
   */
  public ScanBarcodeCardBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout clScanBarcode, @NonNull MaterialCardView rootCard,
      @NonNull ImageView imgChevronRight, @NonNull ImageView imgIconBraviNia,
      @NonNull ImageView imgMockBarcode, @NonNull TextView txtBarcodeTitleLabel,
      @NonNull TextView txtBraviNiaInfoLabel, @NonNull TextView txtScanBarcodeLabel,
      @NonNull TextView txtScanBarcodeSubLabel) {
    this.rootView = rootView;
    this.clScanBarcode = clScanBarcode;
    this.rootCard = rootCard;
    this.imgChevronRight = imgChevronRight;
    this.imgIconBraviNia = imgIconBraviNia;
    this.imgMockBarcode = imgMockBarcode;
    this.txtBarcodeTitleLabel = txtBarcodeTitleLabel;
    this.txtBraviNiaInfoLabel = txtBraviNiaInfoLabel;
    this.txtScanBarcodeLabel = txtScanBarcodeLabel;
    this.txtScanBarcodeSubLabel = txtScanBarcodeSubLabel;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * rootView must be a MaterialCardView. The root cast comes after the clScanBarcode lookup, so if
   * that child is also missing, the missing-view error is thrown before any ClassCastException.
   */
  @NonNull
  public static ScanBarcodeCardBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.clScanBarcode;
      ConstraintLayout clScanBarcode = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (clScanBarcode == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is another kind of view. No null check is
      // needed because the card is the root itself.
      MaterialCardView rootCard = (MaterialCardView) rootView;

      id = R.id.imgChevronRight;
      ImageView imgChevronRight = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (imgChevronRight == null) {
        break missingId;
      }

      id = R.id.imgIconBraviNia;
      ImageView imgIconBraviNia = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (imgIconBraviNia == null) {
        break missingId;
      }

      id = R.id.imgMockBarcode;
      ImageView imgMockBarcode = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (imgMockBarcode == null) {
        break missingId;
      }

      id = R.id.txtBarcodeTitleLabel;
      TextView txtBarcodeTitleLabel = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (txtBarcodeTitleLabel == null) {
        break missingId;
      }

      id = R.id.txtBraviNiaInfoLabel;
      TextView txtBraviNiaInfoLabel = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (txtBraviNiaInfoLabel == null) {
        break missingId;
      }

      id = R.id.txtScanBarcodeLabel;
      TextView txtScanBarcodeLabel = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (txtScanBarcodeLabel == null) {
        break missingId;
      }

      id = R.id.txtScanBarcodeSubLabel;
      TextView txtScanBarcodeSubLabel = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (txtScanBarcodeSubLabel == null) {
        break missingId;
      }

      // rootCard is passed for both the rootView and the rootCard parameters, keeping the two
      // fields identical.
      return new ScanBarcodeCardBinding(rootCard, clScanBarcode, rootCard,
          imgChevronRight, imgIconBraviNia, imgMockBarcode, txtBarcodeTitleLabel,
          txtBraviNiaInfoLabel, txtScanBarcodeLabel, txtScanBarcodeSubLabel);
    }
    // id still holds the value set just before the failed lookup, so getResourceName reports
    // exactly that view. For example, if only txtScanBarcodeLabel is absent, the message ends with
    // its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
