/*
 * Binds a tariff product card with a LinearLayout root. bind looks up seventeen children in a
 * fixed order: one RecyclerView, seven TariffProductTypeView items, two TextViews and seven plain
 * marker views. Only a complete set reaches the constructor. The pack views and the marker views
 * appear in the same Big, Docu, Inter, Jago, Land, One, Reg order in the fields, the constructor
 * and bind. A missing child stops the search at the first gap and raises an error with its
 * resource name. A child of the wrong type raises ClassCastException from its cast instead.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.quavivik.services.consumer.R;
import com.quavivik.services.consumer.view.common.widget.TariffProductTypeView;

public final class LayoutTariffProductCardBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The same object as rootView, because bind casts the root and passes it twice.
   */
  @NonNull
  public final LinearLayout containerLayout;

  /**
   * Looked up by the ID rvProductType, not by its field name, so renaming one does not rename the
   * other.
   */
  @NonNull
  public final RecyclerView productTypeList;

  @NonNull
  public final TariffProductTypeView tptBigPack;

  @NonNull
  public final TariffProductTypeView tptDocuPack;

  @NonNull
  public final TariffProductTypeView tptInterPack;

  @NonNull
  public final TariffProductTypeView tptJagoPack;

  @NonNull
  public final TariffProductTypeView tptLandPack;

  @NonNull
  public final TariffProductTypeView tptOnePack;

  @NonNull
  public final TariffProductTypeView tptRegPack;

  @NonNull
  public final TextView txtDiscountInfo;

  @NonNull
  public final TextView txtJagopackDesc;

  /**
   * Declared as plain View, so bind does no cast here and only checks that a view with this ID
   * exists.
   */
  @NonNull
  public final View vBigPackEmbargoInfoMark;

  @NonNull
  public final View vDocuPackEmbargoInfoMark;

  @NonNull
  public final View vInterPackEmbargoInfoMark;

  @NonNull
  public final View vJagoPackEmbargoInfoMark;

  @NonNull
  public final View vLandPackEmbargoInfoMark;

  @NonNull
  public final View vOnePackEmbargoInfoMark;

  @NonNull
  public final View vRegPackEmbargoInfoMark;

  public LayoutTariffProductCardBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerLayout, @NonNull RecyclerView productTypeList,
      @NonNull TariffProductTypeView tptBigPack, @NonNull TariffProductTypeView tptDocuPack,
      @NonNull TariffProductTypeView tptInterPack, @NonNull TariffProductTypeView tptJagoPack,
      @NonNull TariffProductTypeView tptLandPack, @NonNull TariffProductTypeView tptOnePack,
      @NonNull TariffProductTypeView tptRegPack, @NonNull TextView txtDiscountInfo,
      @NonNull TextView txtJagopackDesc, @NonNull View vBigPackEmbargoInfoMark,
      @NonNull View vDocuPackEmbargoInfoMark, @NonNull View vInterPackEmbargoInfoMark,
      @NonNull View vJagoPackEmbargoInfoMark, @NonNull View vLandPackEmbargoInfoMark,
      @NonNull View vOnePackEmbargoInfoMark, @NonNull View vRegPackEmbargoInfoMark) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.productTypeList = productTypeList;
    this.tptBigPack = tptBigPack;
    this.tptDocuPack = tptDocuPack;
    this.tptInterPack = tptInterPack;
    this.tptJagoPack = tptJagoPack;
    this.tptLandPack = tptLandPack;
    this.tptOnePack = tptOnePack;
    this.tptRegPack = tptRegPack;
    this.txtDiscountInfo = txtDiscountInfo;
    this.txtJagopackDesc = txtJagopackDesc;
    this.vBigPackEmbargoInfoMark = vBigPackEmbargoInfoMark;
    this.vDocuPackEmbargoInfoMark = vDocuPackEmbargoInfoMark;
    this.vInterPackEmbargoInfoMark = vInterPackEmbargoInfoMark;
    this.vJagoPackEmbargoInfoMark = vJagoPackEmbargoInfoMark;
    this.vLandPackEmbargoInfoMark = vLandPackEmbargoInfoMark;
    this.vOnePackEmbargoInfoMark = vOnePackEmbargoInfoMark;
    this.vRegPackEmbargoInfoMark = vRegPackEmbargoInfoMark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTariffProductCardBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup below assigns id first, so breaking out of this block carries the failing ID to
    // the throw at the end.
    missingId: {
      // A non-LinearLayout root fails on this cast before any child is searched.
      LinearLayout containerLayout = (LinearLayout) rootView;

      // This is the first lookup, so when several views are missing, the error names rvProductType
      // before any later one.
      id = R.id.rvProductType;
      RecyclerView productTypeList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (productTypeList == null) {
        break missingId;
      }

      id = R.id.tptBigPack;
      // The cast applies to the lookup result before the null test. A null passes the cast, so a
      // missing view still reaches the break.
      TariffProductTypeView tptBigPack = (TariffProductTypeView) ViewBindings.findChildViewById(rootView, id);
      if (tptBigPack == null) {
        break missingId;
      }

      id = R.id.tptDocuPack;
      TariffProductTypeView tptDocuPack = (TariffProductTypeView) ViewBindings.findChildViewById(rootView, id);
      if (tptDocuPack == null) {
        break missingId;
      }

      id = R.id.tptInterPack;
      TariffProductTypeView tptInterPack = (TariffProductTypeView) ViewBindings.findChildViewById(rootView, id);
      if (tptInterPack == null) {
        break missingId;
      }

      id = R.id.tptJagoPack;
      TariffProductTypeView tptJagoPack = (TariffProductTypeView) ViewBindings.findChildViewById(rootView, id);
      if (tptJagoPack == null) {
        break missingId;
      }

      id = R.id.tptLandPack;
      TariffProductTypeView tptLandPack = (TariffProductTypeView) ViewBindings.findChildViewById(rootView, id);
      if (tptLandPack == null) {
        break missingId;
      }

      id = R.id.tptOnePack;
      TariffProductTypeView tptOnePack = (TariffProductTypeView) ViewBindings.findChildViewById(rootView, id);
      if (tptOnePack == null) {
        break missingId;
      }

      id = R.id.tptRegPack;
      TariffProductTypeView tptRegPack = (TariffProductTypeView) ViewBindings.findChildViewById(rootView, id);
      if (tptRegPack == null) {
        break missingId;
      }

      id = R.id.txtDiscountInfo;
      TextView txtDiscountInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDiscountInfo == null) {
        break missingId;
      }

      id = R.id.txtJagopackDesc;
      TextView txtJagopackDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtJagopackDesc == null) {
        break missingId;
      }

      id = R.id.vBigPackEmbargoInfoMark;
      // No cast is needed, because the field type is View and the result is kept as returned.
      View vBigPackEmbargoInfoMark = ViewBindings.findChildViewById(rootView, id);
      if (vBigPackEmbargoInfoMark == null) {
        break missingId;
      }

      id = R.id.vDocuPackEmbargoInfoMark;
      View vDocuPackEmbargoInfoMark = ViewBindings.findChildViewById(rootView, id);
      if (vDocuPackEmbargoInfoMark == null) {
        break missingId;
      }

      id = R.id.vInterPackEmbargoInfoMark;
      View vInterPackEmbargoInfoMark = ViewBindings.findChildViewById(rootView, id);
      if (vInterPackEmbargoInfoMark == null) {
        break missingId;
      }

      id = R.id.vJagoPackEmbargoInfoMark;
      View vJagoPackEmbargoInfoMark = ViewBindings.findChildViewById(rootView, id);
      if (vJagoPackEmbargoInfoMark == null) {
        break missingId;
      }

      id = R.id.vLandPackEmbargoInfoMark;
      View vLandPackEmbargoInfoMark = ViewBindings.findChildViewById(rootView, id);
      if (vLandPackEmbargoInfoMark == null) {
        break missingId;
      }

      id = R.id.vOnePackEmbargoInfoMark;
      View vOnePackEmbargoInfoMark = ViewBindings.findChildViewById(rootView, id);
      if (vOnePackEmbargoInfoMark == null) {
        break missingId;
      }

      id = R.id.vRegPackEmbargoInfoMark;
      View vRegPackEmbargoInfoMark = ViewBindings.findChildViewById(rootView, id);
      if (vRegPackEmbargoInfoMark == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order. Many parameters share a type,
      // so swapping two would still compile but bind the wrong views.
      return new LayoutTariffProductCardBinding((LinearLayout) rootView, containerLayout,
          productTypeList, tptBigPack, tptDocuPack, tptInterPack, tptJagoPack, tptLandPack,
          tptOnePack, tptRegPack, txtDiscountInfo, txtJagopackDesc, vBigPackEmbargoInfoMark,
          vDocuPackEmbargoInfoMark, vInterPackEmbargoInfoMark, vJagoPackEmbargoInfoMark,
          vLandPackEmbargoInfoMark, vOnePackEmbargoInfoMark, vRegPackEmbargoInfoMark);
    }
    // id holds the last value assigned before the break. For example, a missing
    // vLandPackEmbargoInfoMark means the first fourteen lookups passed, and the message names that
    // marker's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
