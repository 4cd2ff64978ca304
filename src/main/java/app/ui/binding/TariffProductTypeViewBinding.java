/*
 * Binds the views of R.layout.tariff_product_type_view: inflate builds that layout and passes its
 * root to bind, which finds each child by ID, throws on the first absent one, and otherwise builds
 * the binding. clContainer is never looked up; it is the root itself, so clContainer and rootView
 * name the same ConstraintLayout. vSeparator and vSpace are kept as plain View, so any view type
 * under those IDs is accepted.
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

public final class TariffProductTypeViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView once built by bind, so a change made through either reference shows on
   * one view.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ConstraintLayout clDiscountInfo;

  @NonNull
  public final ImageView ivDiscountInfo;

  @NonNull
  public final ImageView ivEtaBadge;

  @NonNull
  public final ImageView ivEtaInfo;

  @NonNull
  public final ImageView ivTariffBackGround;

  @NonNull
  public final ImageView ivTariffProductType;

  @NonNull
  public final LinearLayout llEta;

  @NonNull
  public final TextView txtBeforeDiscountPrice;

  @NonNull
  public final TextView txtDiscountInfo;

  @NonNull
  public final TextView txtEstimatedPrice;

  @NonNull
  public final TextView txtEta;

  @NonNull
  public final TextView txtInfo;

  @NonNull
  public final TextView txtNewBadge;

  /**
   * Declared as View, so bind does no cast and accepts whatever view the layout places under this
   * ID.
   */
  @NonNull
  public final View vSeparator;

  @NonNull
  public final View vSpace;

  /**
   * The parameter order puts clDiscountInfo before clContainer, unlike the field declarations.
   * bind passes arguments by position, so its call and this list must stay in step; swapping the
   * two adjacent ConstraintLayout parameters would still compile.
   */
  public TariffProductTypeViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDiscountInfo,
      @NonNull ConstraintLayout clContainer,
      @NonNull ImageView ivDiscountInfo,
      @NonNull ImageView ivEtaBadge,
      @NonNull ImageView ivEtaInfo,
      @NonNull ImageView ivTariffBackGround,
      @NonNull ImageView ivTariffProductType,
      @NonNull LinearLayout llEta,
      @NonNull TextView txtBeforeDiscountPrice,
      @NonNull TextView txtDiscountInfo,
      @NonNull TextView txtEstimatedPrice,
      @NonNull TextView txtEta,
      @NonNull TextView txtInfo,
      @NonNull TextView txtNewBadge,
      @NonNull View vSeparator,
      @NonNull View vSpace) {
    this.rootView = rootView;
    this.clDiscountInfo = clDiscountInfo;
    this.clContainer = clContainer;
    this.ivDiscountInfo = ivDiscountInfo;
    this.ivEtaBadge = ivEtaBadge;
    this.ivEtaInfo = ivEtaInfo;
    this.ivTariffBackGround = ivTariffBackGround;
    this.ivTariffProductType = ivTariffProductType;
    this.llEta = llEta;
    this.txtBeforeDiscountPrice = txtBeforeDiscountPrice;
    this.txtDiscountInfo = txtDiscountInfo;
    this.txtEstimatedPrice = txtEstimatedPrice;
    this.txtEta = txtEta;
    this.txtInfo = txtInfo;
    this.txtNewBadge = txtNewBadge;
    this.vSeparator = vSeparator;
    this.vSpace = vSpace;
  }

  /**
   * parent may be null only when attachToParent is false; inflating with attachToRoot false
   * returns the layout's own root, which is added to parent by hand only if asked.
   */
  @NonNull
  public static TariffProductTypeViewBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tariff_product_type_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order, and id always holds the one in progress, so the throw below
   * names the first missing view.
   */
  @NonNull
  public static TariffProductTypeViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so a missing clDiscountInfo is reported even when the root is not a
      // ConstraintLayout.
      id = R.id.clDiscountInfo;
      ConstraintLayout clDiscountInfo = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clDiscountInfo == null) {
        break missingId;
      }

      // The root layout doubles as the container
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      // Resumes the lookups after clContainer, which needs no check because it is rootView cast
      // directly; a root of another type throws ClassCastException at that cast.
      id = R.id.ivDiscountInfo;
      ImageView ivDiscountInfo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDiscountInfo == null) {
        break missingId;
      }

      id = R.id.ivEtaBadge;
      ImageView ivEtaBadge = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivEtaBadge == null) {
        break missingId;
      }

      id = R.id.ivEtaInfo;
      ImageView ivEtaInfo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivEtaInfo == null) {
        break missingId;
      }

      id = R.id.ivTariffBackGround;
      ImageView ivTariffBackGround = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTariffBackGround == null) {
        break missingId;
      }

      id = R.id.ivTariffProductType;
      ImageView ivTariffProductType = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTariffProductType == null) {
        break missingId;
      }

      id = R.id.llEta;
      LinearLayout llEta = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llEta == null) {
        break missingId;
      }

      id = R.id.txtBeforeDiscountPrice;
      TextView txtBeforeDiscountPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtBeforeDiscountPrice == null) {
        break missingId;
      }

      id = R.id.txtDiscountInfo;
      TextView txtDiscountInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDiscountInfo == null) {
        break missingId;
      }

      id = R.id.txtEstimatedPrice;
      TextView txtEstimatedPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtEstimatedPrice == null) {
        break missingId;
      }

      id = R.id.txtEta;
      TextView txtEta = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtEta == null) {
        break missingId;
      }

      id = R.id.txtInfo;
      TextView txtInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtInfo == null) {
        break missingId;
      }

      id = R.id.txtNewBadge;
      TextView txtNewBadge = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtNewBadge == null) {
        break missingId;
      }

      id = R.id.vSeparator;
      // No cast here, so only a missing ID can fail this lookup.
      View vSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vSeparator == null) {
        break missingId;
      }

      id = R.id.vSpace;
      View vSpace = ViewBindings.findChildViewById(rootView, id);
      if (vSpace == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, clDiscountInfo then clContainer; the root cast
      // was already done once above, so it cannot fail at this point.
      return new TariffProductTypeViewBinding((ConstraintLayout) rootView, clDiscountInfo,
          clContainer, ivDiscountInfo, ivEtaBadge, ivEtaInfo, ivTariffBackGround,
          ivTariffProductType, llEta, txtBeforeDiscountPrice, txtDiscountInfo, txtEstimatedPrice,
          txtEta, txtInfo, txtNewBadge, vSeparator, vSpace);
    }
    // Reached only via break; if every view up to txtEta were found but txtEta were not, id would
    // hold R.id.txtEta and the message would end with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Returns the same ConstraintLayout that clContainer refers to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
