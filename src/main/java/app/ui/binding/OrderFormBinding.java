/*
 * Binds an order form layout to 25 typed final child fields plus the root. The children are a
 * selection checkbox, header, recipient, phone, address, category and value rows, a shipping
 * estimate, price texts, an error row and two dividers. bind searches under the given root for
 * each child in field order, which is alphabetical by name, and stops at the first id that returns
 * null, throwing a NullPointerException that names it. Only when all 25 are found does it cast the
 * root and call the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.services.consumer.R;

public final class OrderFormBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A CheckBox is required at this id; a view of another type there throws ClassCastException in
   * bind rather than the missing-view error.
   */
  @NonNull
  public final CheckBox cbSelectForm;

  /**
   * Typed as ConstraintLayout, so the layout must place a ConstraintLayout, or a subclass of it,
   * at this id.
   */
  @NonNull
  public final ConstraintLayout clTotalPayment;

  @NonNull
  public final ImageView imgWhatsapp;

  @NonNull
  public final ImageView ivInfoCircle;

  @NonNull
  public final ImageView ivKebabMenu;

  @NonNull
  public final ImageView ivProductType;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llCategoryPackageAndGoodValue;

  /**
   * Required like every other child: bind fails if the layout lacks this id, and the lookup does
   * not depend on the view's visibility.
   */
  @NonNull
  public final LinearLayout llErrorMessage;

  @NonNull
  public final LinearLayout llEstimateShippingPrice;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final LinearLayout llPhoneNumber;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvEstimateShippingPrice;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView txtAfterDiscountPrice;

  @NonNull
  public final TextView txtBasePrice;

  @NonNull
  public final TextView txtCODLabel;

  @NonNull
  public final TextView txtErrorMessage;

  @NonNull
  public final TextView txtGoodValue;

  @NonNull
  public final TextView txtPriceLabel;

  @NonNull
  public final TextView txtRecipientName;

  /**
   * Declared as plain View, so any view class at this id is accepted.
   */
  @NonNull
  public final View vDivider;

  /**
   * Typed ImageView, unlike vDivider; bind casts the view found at this id to ImageView, so the
   * layout must supply one there.
   */
  @NonNull
  public final ImageView vDividerBottom;

  /**
   * Parameters follow the field order after rootView, which is also the lookup order in bind. The
   * constructor stores the references as given and does no checking of its own.
   */
  public OrderFormBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbSelectForm,
      @NonNull ConstraintLayout clTotalPayment, @NonNull ImageView imgWhatsapp,
      @NonNull ImageView ivInfoCircle, @NonNull ImageView ivKebabMenu,
      @NonNull ImageView ivProductType, @NonNull LinearLayout llAddress,
      @NonNull LinearLayout llCategoryPackageAndGoodValue, @NonNull LinearLayout llErrorMessage,
      @NonNull LinearLayout llEstimateShippingPrice, @NonNull LinearLayout llHeader,
      @NonNull LinearLayout llPhoneNumber, @NonNull TextView tvAddress,
      @NonNull TextView tvCategory, @NonNull TextView tvEstimateShippingPrice,
      @NonNull TextView tvPhoneNumber, @NonNull TextView txtAfterDiscountPrice,
      @NonNull TextView txtBasePrice, @NonNull TextView txtCODLabel,
      @NonNull TextView txtErrorMessage, @NonNull TextView txtGoodValue,
      @NonNull TextView txtPriceLabel, @NonNull TextView txtRecipientName, @NonNull View vDivider,
      @NonNull ImageView vDividerBottom) {
    this.rootView = rootView;
    this.cbSelectForm = cbSelectForm;
    this.clTotalPayment = clTotalPayment;
    this.imgWhatsapp = imgWhatsapp;
    this.ivInfoCircle = ivInfoCircle;
    this.ivKebabMenu = ivKebabMenu;
    this.ivProductType = ivProductType;
    this.llAddress = llAddress;
    this.llCategoryPackageAndGoodValue = llCategoryPackageAndGoodValue;
    this.llErrorMessage = llErrorMessage;
    this.llEstimateShippingPrice = llEstimateShippingPrice;
    this.llHeader = llHeader;
    this.llPhoneNumber = llPhoneNumber;
    this.tvAddress = tvAddress;
    this.tvCategory = tvCategory;
    this.tvEstimateShippingPrice = tvEstimateShippingPrice;
    this.tvPhoneNumber = tvPhoneNumber;
    this.txtAfterDiscountPrice = txtAfterDiscountPrice;
    this.txtBasePrice = txtBasePrice;
    this.txtCODLabel = txtCODLabel;
    this.txtErrorMessage = txtErrorMessage;
    this.txtGoodValue = txtGoodValue;
    this.txtPriceLabel = txtPriceLabel;
    this.txtRecipientName = txtRecipientName;
    this.vDivider = vDivider;
    this.vDividerBottom = vDividerBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderFormBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block and is reported.
    int id;
    missingId: {
      // Lookups run strictly in field order. If cbSelectForm is present but clTotalPayment is not,
      // the block exits with id equal to R.id.clTotalPayment, and later children are never
      // searched.
      id = R.id.cbSelectForm;
      CheckBox cbSelectForm = ViewBindings.findChildViewById(rootView, id);
      if (cbSelectForm == null) {
        break missingId;
      }

      id = R.id.clTotalPayment;
      ConstraintLayout clTotalPayment = ViewBindings.findChildViewById(rootView, id);
      if (clTotalPayment == null) {
        break missingId;
      }

      id = R.id.imgWhatsapp;
      ImageView imgWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (imgWhatsapp == null) {
        break missingId;
      }

      id = R.id.ivInfoCircle;
      ImageView ivInfoCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivInfoCircle == null) {
        break missingId;
      }

      id = R.id.ivKebabMenu;
      ImageView ivKebabMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivKebabMenu == null) {
        break missingId;
      }

      id = R.id.ivProductType;
      ImageView ivProductType = ViewBindings.findChildViewById(rootView, id);
      if (ivProductType == null) {
        break missingId;
      }

      // The six LinearLayout rows from llAddress to llPhoneNumber are checked in alphabetical
      // order, so when several are absent the one reported is the first of them alphabetically.
      id = R.id.llAddress;
      LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.llCategoryPackageAndGoodValue;
      LinearLayout llCategoryPackageAndGoodValue = ViewBindings.findChildViewById(rootView, id);
      if (llCategoryPackageAndGoodValue == null) {
        break missingId;
      }

      id = R.id.llErrorMessage;
      LinearLayout llErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (llErrorMessage == null) {
        break missingId;
      }

      id = R.id.llEstimateShippingPrice;
      LinearLayout llEstimateShippingPrice = ViewBindings.findChildViewById(rootView, id);
      if (llEstimateShippingPrice == null) {
        break missingId;
      }

      id = R.id.llHeader;
      LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.llPhoneNumber;
      LinearLayout llPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (llPhoneNumber == null) {
        break missingId;
      }

      // Text views come after all the layout rows, so a missing LinearLayout is reported in
      // preference to any missing TextView.
      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvCategory;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tvEstimateShippingPrice;
      TextView tvEstimateShippingPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvEstimateShippingPrice == null) {
        break missingId;
      }

      id = R.id.tvPhoneNumber;
      TextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      // The seven txt-prefixed texts are looked up after the four tv-prefixed ones, continuing the
      // alphabetical order.
      id = R.id.txtAfterDiscountPrice;
      TextView txtAfterDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtAfterDiscountPrice == null) {
        break missingId;
      }

      id = R.id.txtBasePrice;
      TextView txtBasePrice = ViewBindings.findChildViewById(rootView, id);
      if (txtBasePrice == null) {
        break missingId;
      }

      id = R.id.txtCODLabel;
      TextView txtCODLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtCODLabel == null) {
        break missingId;
      }

      id = R.id.txtErrorMessage;
      TextView txtErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtErrorMessage == null) {
        break missingId;
      }

      id = R.id.txtGoodValue;
      TextView txtGoodValue = ViewBindings.findChildViewById(rootView, id);
      if (txtGoodValue == null) {
        break missingId;
      }

      id = R.id.txtPriceLabel;
      TextView txtPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtPriceLabel == null) {
        break missingId;
      }

      id = R.id.txtRecipientName;
      TextView txtRecipientName = ViewBindings.findChildViewById(rootView, id);
      if (txtRecipientName == null) {
        break missingId;
      }

      // The two dividers are checked last; reaching this step means all 23 earlier children were
      // found.
      id = R.id.vDivider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // findChildViewById infers ImageView from the assignment, so a plain View with this id fails
      // the cast rather than reaching the null check.
      id = R.id.vDividerBottom;
      ImageView vDividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (vDividerBottom == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all 25 lookups, so a root of another
      // type fails with ClassCastException and never with the missing-view message.
      return new OrderFormBinding((ConstraintLayout) rootView, cbSelectForm, clTotalPayment,
          imgWhatsapp, ivInfoCircle, ivKebabMenu, ivProductType, llAddress,
          llCategoryPackageAndGoodValue, llErrorMessage, llEstimateShippingPrice, llHeader,
          llPhoneNumber, tvAddress, tvCategory, tvEstimateShippingPrice, tvPhoneNumber,
          txtAfterDiscountPrice, txtBasePrice, txtCODLabel, txtErrorMessage, txtGoodValue,
          txtPriceLabel, txtRecipientName, vDivider, vDividerBottom);
    }
    // id is left at the value of the lookup that failed, and getResourceName turns it into
    // package:id/entry text; for example, a missing txtGoodValue yields a message ending in
    // id/txtGoodValue.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
