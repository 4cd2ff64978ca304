/*
 * Inflates or adopts the shop order summary view tree and keeps a typed reference to each required
 * child, so callers do not repeat findViewById calls. Both inflate overloads lead into bind. bind
 * looks up every child by id and only then calls the private constructor, so a binding never holds
 * a null view. A missing child ends bind with a NullPointerException naming that id, and a root
 * that is not a LinearLayout fails the final cast. Fields are final and set once, so one binding
 * tracks one view tree for its whole life.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.services.consumer.R;

/**
 * Holds direct references to the views of R.layout.payment_detail_shop_item_section, the shop
 * order summary of the payment detail screen.
 */
public final class PaymentDetailShopItemSectionBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns it typed as LinearLayout instead of
   * the plain View that the ViewBinding interface declares.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtShopOrderDate;

  @NonNull
  public final TextView txtShopName;

  @NonNull
  public final TextView txtShopRecipientName;

  @NonNull
  public final TextView txtShopAddress;

  @NonNull
  public final TextView txtShopPrice;

  @NonNull
  public final TextView txtShopOriginalPrice;

  @NonNull
  public final TextView txtShopDiscount;

  @NonNull
  public final TextView txtShopDiscountPercentage;

  @NonNull
  public final TextView txtShopTotalPrice;

  @NonNull
  public final TextView txtShopItemQuantity;

  @NonNull
  public final ConstraintLayout clShopItemToggle;

  @NonNull
  public final ImageView ivToggleShopitemList;

  @NonNull
  public final LinearLayout clShopItemList;

  @NonNull
  public final RecyclerView rvShopDetailItemList;

  /**
   * Private, so bind is the only way to build an instance, and bind calls this only after all
   * fourteen lookups have returned non-null views.
   */
  private PaymentDetailShopItemSectionBinding(@NonNull LinearLayout rootView, @NonNull TextView txtShopOrderDate, @NonNull TextView txtShopName, @NonNull TextView txtShopRecipientName, @NonNull TextView txtShopAddress, @NonNull TextView txtShopPrice, @NonNull TextView txtShopOriginalPrice, @NonNull TextView txtShopDiscount, @NonNull TextView txtShopDiscountPercentage, @NonNull TextView txtShopTotalPrice, @NonNull TextView txtShopItemQuantity, @NonNull ConstraintLayout clShopItemToggle, @NonNull ImageView ivToggleShopitemList, @NonNull LinearLayout clShopItemList, @NonNull RecyclerView rvShopDetailItemList) {
    this.rootView = rootView;
    this.txtShopOrderDate = txtShopOrderDate;
    this.txtShopName = txtShopName;
    this.txtShopRecipientName = txtShopRecipientName;
    this.txtShopAddress = txtShopAddress;
    this.txtShopPrice = txtShopPrice;
    this.txtShopOriginalPrice = txtShopOriginalPrice;
    this.txtShopDiscount = txtShopDiscount;
    this.txtShopDiscountPercentage = txtShopDiscountPercentage;
    this.txtShopTotalPrice = txtShopTotalPrice;
    this.txtShopItemQuantity = txtShopItemQuantity;
    this.clShopItemToggle = clShopItemToggle;
    this.ivToggleShopitemList = ivToggleShopitemList;
    this.clShopItemList = clShopItemList;
    this.rvShopDetailItemList = rvShopDetailItemList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentDetailShopItemSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a parent. attachToParent must stay
    // false here, since a true value would call addView on null.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentDetailShopItemSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false in this call. A given parent only supplies layout params for
    // the root, and attaching is done separately below, so bind receives the layout's own root and
    // not the parent, which LayoutInflater would return otherwise.
    View root = inflater.inflate(R.layout.payment_detail_shop_item_section, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here, before any
      // lookup runs.
      parent.addView(root);
    }
    // bind runs after attaching, so a layout with a missing view is already added to the parent
    // when the exception leaves this method.
    return bind(root);
  }

  @NonNull
  public static PaymentDetailShopItemSectionBinding bind(@NonNull View rootView) {
    // The lookups run in field order and stop at the first view that is missing.
    int id;
    // A full pass returns from inside the block. A break skips that return and falls through to
    // the throw, so the code after the block runs only when a view is missing.
    missingId: {
      id = R.id.txtShopOrderDate;
      // The explicit cast means a view of another class under this id raises ClassCastException
      // instead of the missing-view exception.
      TextView txtShopOrderDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtShopOrderDate == null) {
        break missingId;
      }

      id = R.id.txtShopName;
      TextView txtShopName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtShopName == null) {
        break missingId;
      }

      id = R.id.txtShopRecipientName;
      TextView txtShopRecipientName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtShopRecipientName == null) {
        break missingId;
      }

      id = R.id.txtShopAddress;
      TextView txtShopAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtShopAddress == null) {
        break missingId;
      }

      id = R.id.txtShopPrice;
      TextView txtShopPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtShopPrice == null) {
        break missingId;
      }

      id = R.id.txtShopOriginalPrice;
      TextView txtShopOriginalPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtShopOriginalPrice == null) {
        break missingId;
      }

      id = R.id.txtShopDiscount;
      TextView txtShopDiscount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtShopDiscount == null) {
        break missingId;
      }

      id = R.id.txtShopDiscountPercentage;
      TextView txtShopDiscountPercentage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtShopDiscountPercentage == null) {
        break missingId;
      }

      id = R.id.txtShopTotalPrice;
      TextView txtShopTotalPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtShopTotalPrice == null) {
        break missingId;
      }

      id = R.id.txtShopItemQuantity;
      TextView txtShopItemQuantity = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtShopItemQuantity == null) {
        break missingId;
      }

      id = R.id.clShopItemToggle;
      ConstraintLayout clShopItemToggle = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clShopItemToggle == null) {
        break missingId;
      }

      id = R.id.ivToggleShopitemList;
      ImageView ivToggleShopitemList = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivToggleShopitemList == null) {
        break missingId;
      }

      id = R.id.clShopItemList;
      LinearLayout clShopItemList = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (clShopItemList == null) {
        break missingId;
      }

      id = R.id.rvShopDetailItemList;
      RecyclerView rvShopDetailItemList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvShopDetailItemList == null) {
        break missingId;
      }

      // The root cast needs rootView to be a LinearLayout. It runs only after all fourteen lookups
      // succeed, so a missing child is reported before a wrong root type.
      return new PaymentDetailShopItemSectionBinding((LinearLayout) rootView, txtShopOrderDate, txtShopName, txtShopRecipientName, txtShopAddress, txtShopPrice, txtShopOriginalPrice, txtShopDiscount, txtShopDiscountPercentage, txtShopTotalPrice, txtShopItemQuantity, clShopItemToggle, ivToggleShopitemList, clShopItemList, rvShopDetailItemList);
    }
    // id still holds the last lookup tried. Example: if txtShopPrice is absent, the first four
    // lookups pass, the break happens with id equal to R.id.txtShopPrice, and the message ends
    // with its package-qualified name ending in id/txtShopPrice.
    String missingId = rootView.getResources().getResourceName(id);
    // The label and this local share the name missingId without clashing, because Java keeps
    // labels and variables in separate namespaces.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
