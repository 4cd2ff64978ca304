/*
 * Gives typed access to the checkout screen's views. These include a nested scroll view, text
 * inputs with their edit texts and wrappers, a check box, an auto-complete field, two recycler
 * views, many text views, a loading page and three included layouts. Plain views are stored
 * directly. Each included layout is found by its include id and handed to its own binding class,
 * so those fields hold nested binding objects instead of views. bind resolves thirty lookups in
 * order and constructs the object only after every lookup has succeeded and every nested binding
 * has been built; any gap ends it with an exception naming the missing resource.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import app.ui.binding.ErrorPageBinding;
import app.ui.binding.ToolbarBinding;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.quavivik.services.consumer.view.common.widget.AppLoadingPage;
import com.quavivik.services.consumer.view.pickup.newdetail.SuggestionPickUpDataView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.services.consumer.R;

/**
 * Holds direct references to the views of R.layout.fragment_shop_checkout. Instances come from inflate or
 * bind, which check every view before construction.
 */
public final class FragmentShopCheckoutBinding implements ViewBinding {
  /**
   * Private, and reachable only through getRoot; bind casts it to LinearLayout before
   * construction.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NestedScrollView svCheckoutScrollableContent;

  @NonNull
  public final TextView tvAddNotes;

  @NonNull
  public final TextInputLayout tilReceiverName;

  /**
   * The edit text is bound separately from its surrounding TextInputLayout and wrapper, each by
   * its own id. Removing an id from any one of the three makes bind fail, even if the others are
   * present.
   */
  @NonNull
  public final TextInputEditText edtReceiverName;

  @NonNull
  public final LinearLayout llReceiverNameWrapper;

  @NonNull
  public final TextInputLayout tflReceiverPhone;

  @NonNull
  public final TextInputEditText edtReceiverPhone;

  @NonNull
  public final LinearLayout llReceiverPhoneWrapper;

  @NonNull
  public final TextInputLayout tflReceiverAddress;

  @NonNull
  public final TextInputEditText edtReceiverAddress;

  @NonNull
  public final LinearLayout llReceiverAddressWrapper;

  @NonNull
  public final CheckBox cbSaveReceiverData;

  @NonNull
  public final SuggestionPickUpDataView suggestionReceiverData;

  @NonNull
  public final TextInputLayout tilDestinationCity;

  @NonNull
  public final AutoCompleteTextView actvReceiverCity;

  @NonNull
  public final RecyclerView rvCheckoutItemList;

  @NonNull
  public final RecyclerView rvShippingType;

  /**
   * Holds the ErrorPageBinding built from the included view, not the view itself. bind finds the
   * include root as a plain View and keeps only the result of ErrorPageBinding.bind.
   */
  @NonNull
  public final ErrorPageBinding pageErrorView;

  @NonNull
  public final AppLoadingPage pageLoadingViewCheckout;

  @NonNull
  public final TextView tvSenderName;

  @NonNull
  public final TextView tvSenderPhone;

  @NonNull
  public final TextView tvSubtotalValue;

  @NonNull
  public final TextView tvConvenienceFeeValue;

  @NonNull
  public final TextView tvDeliveryFeeValue;

  @NonNull
  public final TextView tvDeliveryFee;

  @NonNull
  public final LinearLayout llShippingTypeContainer;

  @NonNull
  public final TextView txtSingleShippingTypeNotice;

  @NonNull
  public final TextView txtNoShippingTypeNotice;

  /**
   * Like pageErrorView, this is a nested binding created by ToolbarBinding.bind from the view
   * found under the include id.
   */
  @NonNull
  public final ToolbarBinding tbCheckoutHeader;

  /**
   * A nested binding from this same package, which is why it needs no import. It is built by
   * ShopCheckoutBottomBarBinding.bind from the view found under R.id.embeddedCheckout.
   */
  @NonNull
  public final ShopCheckoutBottomBarBinding embeddedCheckout;

  /**
   * Private, so instances come only from bind. The three included layouts arrive as already built
   * bindings, and every other argument is a view that has passed its null check.
   */
  private FragmentShopCheckoutBinding(@NonNull LinearLayout rootView, @NonNull NestedScrollView svCheckoutScrollableContent, @NonNull TextView tvAddNotes, @NonNull TextInputLayout tilReceiverName, @NonNull TextInputEditText edtReceiverName, @NonNull LinearLayout llReceiverNameWrapper, @NonNull TextInputLayout tflReceiverPhone, @NonNull TextInputEditText edtReceiverPhone, @NonNull LinearLayout llReceiverPhoneWrapper, @NonNull TextInputLayout tflReceiverAddress, @NonNull TextInputEditText edtReceiverAddress, @NonNull LinearLayout llReceiverAddressWrapper, @NonNull CheckBox cbSaveReceiverData, @NonNull SuggestionPickUpDataView suggestionReceiverData, @NonNull TextInputLayout tilDestinationCity, @NonNull AutoCompleteTextView actvReceiverCity, @NonNull RecyclerView rvCheckoutItemList, @NonNull RecyclerView rvShippingType, @NonNull ErrorPageBinding pageErrorView, @NonNull AppLoadingPage pageLoadingViewCheckout, @NonNull TextView tvSenderName, @NonNull TextView tvSenderPhone, @NonNull TextView tvSubtotalValue, @NonNull TextView tvConvenienceFeeValue, @NonNull TextView tvDeliveryFeeValue, @NonNull TextView tvDeliveryFee, @NonNull LinearLayout llShippingTypeContainer, @NonNull TextView txtSingleShippingTypeNotice, @NonNull TextView txtNoShippingTypeNotice, @NonNull ToolbarBinding tbCheckoutHeader, @NonNull ShopCheckoutBottomBarBinding embeddedCheckout) {
    this.rootView = rootView;
    this.svCheckoutScrollableContent = svCheckoutScrollableContent;
    this.tvAddNotes = tvAddNotes;
    this.tilReceiverName = tilReceiverName;
    this.edtReceiverName = edtReceiverName;
    this.llReceiverNameWrapper = llReceiverNameWrapper;
    this.tflReceiverPhone = tflReceiverPhone;
    this.edtReceiverPhone = edtReceiverPhone;
    this.llReceiverPhoneWrapper = llReceiverPhoneWrapper;
    this.tflReceiverAddress = tflReceiverAddress;
    this.edtReceiverAddress = edtReceiverAddress;
    this.llReceiverAddressWrapper = llReceiverAddressWrapper;
    this.cbSaveReceiverData = cbSaveReceiverData;
    this.suggestionReceiverData = suggestionReceiverData;
    this.tilDestinationCity = tilDestinationCity;
    this.actvReceiverCity = actvReceiverCity;
    this.rvCheckoutItemList = rvCheckoutItemList;
    this.rvShippingType = rvShippingType;
    this.pageErrorView = pageErrorView;
    this.pageLoadingViewCheckout = pageLoadingViewCheckout;
    this.tvSenderName = tvSenderName;
    this.tvSenderPhone = tvSenderPhone;
    this.tvSubtotalValue = tvSubtotalValue;
    this.tvConvenienceFeeValue = tvConvenienceFeeValue;
    this.tvDeliveryFeeValue = tvDeliveryFeeValue;
    this.tvDeliveryFee = tvDeliveryFee;
    this.llShippingTypeContainer = llShippingTypeContainer;
    this.txtSingleShippingTypeNotice = txtSingleShippingTypeNotice;
    this.txtNoShippingTypeNotice = txtNoShippingTypeNotice;
    this.tbCheckoutHeader = tbCheckoutHeader;
    this.embeddedCheckout = embeddedCheckout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShopCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument overload with no parent, so the root is neither attached nor given
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even with a parent: attaching is done by addView below, so root
    // remains the layout's own top view instead of the parent that an attached inflate would
    // return.
    View root = inflater.inflate(R.layout.fragment_shop_checkout, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopCheckoutBinding bind(@NonNull View rootView) {
    // The lookups run in field order and stop at the first view that is missing. The included
    // layouts check their own views when they are bound.
    int id;
    // Each break jumps past the return to the error code below, so the return is reached only when
    // no lookup has broken out. The statement order is the check order, and included layouts are
    // bound at the point where they appear.
    missingId: {
      id = R.id.svCheckoutScrollableContent;
      // The generic findChildViewById lets the variable's type pick the cast. A view with this id
      // but an incompatible class throws ClassCastException here instead of the missing-view
      // error. Only children of rootView are searched, so a non-ViewGroup root fails at this first
      // lookup.
      NestedScrollView svCheckoutScrollableContent = ViewBindings.findChildViewById(rootView, id);
      if (svCheckoutScrollableContent == null) {
        break missingId;
      }

      id = R.id.tvAddNotes;
      TextView tvAddNotes = ViewBindings.findChildViewById(rootView, id);
      if (tvAddNotes == null) {
        break missingId;
      }

      id = R.id.tilReceiverName;
      TextInputLayout tilReceiverName = ViewBindings.findChildViewById(rootView, id);
      if (tilReceiverName == null) {
        break missingId;
      }

      id = R.id.edtReceiverName;
      TextInputEditText edtReceiverName = ViewBindings.findChildViewById(rootView, id);
      if (edtReceiverName == null) {
        break missingId;
      }

      id = R.id.llReceiverNameWrapper;
      LinearLayout llReceiverNameWrapper = ViewBindings.findChildViewById(rootView, id);
      if (llReceiverNameWrapper == null) {
        break missingId;
      }

      id = R.id.tflReceiverPhone;
      TextInputLayout tflReceiverPhone = ViewBindings.findChildViewById(rootView, id);
      if (tflReceiverPhone == null) {
        break missingId;
      }

      id = R.id.edtReceiverPhone;
      TextInputEditText edtReceiverPhone = ViewBindings.findChildViewById(rootView, id);
      if (edtReceiverPhone == null) {
        break missingId;
      }

      id = R.id.llReceiverPhoneWrapper;
      LinearLayout llReceiverPhoneWrapper = ViewBindings.findChildViewById(rootView, id);
      if (llReceiverPhoneWrapper == null) {
        break missingId;
      }

      id = R.id.tflReceiverAddress;
      TextInputLayout tflReceiverAddress = ViewBindings.findChildViewById(rootView, id);
      if (tflReceiverAddress == null) {
        break missingId;
      }

      id = R.id.edtReceiverAddress;
      TextInputEditText edtReceiverAddress = ViewBindings.findChildViewById(rootView, id);
      if (edtReceiverAddress == null) {
        break missingId;
      }

      id = R.id.llReceiverAddressWrapper;
      LinearLayout llReceiverAddressWrapper = ViewBindings.findChildViewById(rootView, id);
      if (llReceiverAddressWrapper == null) {
        break missingId;
      }

      id = R.id.cbSaveReceiverData;
      CheckBox cbSaveReceiverData = ViewBindings.findChildViewById(rootView, id);
      if (cbSaveReceiverData == null) {
        break missingId;
      }

      id = R.id.suggestionReceiverData;
      SuggestionPickUpDataView suggestionReceiverData = ViewBindings.findChildViewById(rootView, id);
      if (suggestionReceiverData == null) {
        break missingId;
      }

      id = R.id.tilDestinationCity;
      TextInputLayout tilDestinationCity = ViewBindings.findChildViewById(rootView, id);
      if (tilDestinationCity == null) {
        break missingId;
      }

      id = R.id.actvReceiverCity;
      AutoCompleteTextView actvReceiverCity = ViewBindings.findChildViewById(rootView, id);
      if (actvReceiverCity == null) {
        break missingId;
      }

      id = R.id.rvCheckoutItemList;
      RecyclerView rvCheckoutItemList = ViewBindings.findChildViewById(rootView, id);
      if (rvCheckoutItemList == null) {
        break missingId;
      }

      id = R.id.rvShippingType;
      RecyclerView rvShippingType = ViewBindings.findChildViewById(rootView, id);
      if (rvShippingType == null) {
        break missingId;
      }

      id = R.id.pageErrorView;
      // Looked up as a plain View, because only the include's root is needed here; checking its
      // contents is left to ErrorPageBinding.bind.
      View pageErrorView = ViewBindings.findChildViewById(rootView, id);
      if (pageErrorView == null) {
        break missingId;
      }
      // Runs before the remaining lookups. A fault inside the included error layout therefore
      // surfaces from ErrorPageBinding.bind even when views further down are also absent, and any
      // exception it throws leaves this method uncaught rather than through the missing-view path.
      ErrorPageBinding binding_pageErrorView = ErrorPageBinding.bind(pageErrorView);

      id = R.id.pageLoadingViewCheckout;
      AppLoadingPage pageLoadingViewCheckout = ViewBindings.findChildViewById(rootView, id);
      if (pageLoadingViewCheckout == null) {
        break missingId;
      }

      id = R.id.tvSenderName;
      TextView tvSenderName = ViewBindings.findChildViewById(rootView, id);
      if (tvSenderName == null) {
        break missingId;
      }

      id = R.id.tvSenderPhone;
      TextView tvSenderPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvSenderPhone == null) {
        break missingId;
      }

      id = R.id.tvSubtotalValue;
      TextView tvSubtotalValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtotalValue == null) {
        break missingId;
      }

      id = R.id.tvConvenienceFeeValue;
      TextView tvConvenienceFeeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvConvenienceFeeValue == null) {
        break missingId;
      }

      id = R.id.tvDeliveryFeeValue;
      TextView tvDeliveryFeeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryFeeValue == null) {
        break missingId;
      }

      id = R.id.tvDeliveryFee;
      TextView tvDeliveryFee = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryFee == null) {
        break missingId;
      }

      id = R.id.llShippingTypeContainer;
      LinearLayout llShippingTypeContainer = ViewBindings.findChildViewById(rootView, id);
      if (llShippingTypeContainer == null) {
        break missingId;
      }

      id = R.id.txtSingleShippingTypeNotice;
      TextView txtSingleShippingTypeNotice = ViewBindings.findChildViewById(rootView, id);
      if (txtSingleShippingTypeNotice == null) {
        break missingId;
      }

      id = R.id.txtNoShippingTypeNotice;
      TextView txtNoShippingTypeNotice = ViewBindings.findChildViewById(rootView, id);
      if (txtNoShippingTypeNotice == null) {
        break missingId;
      }

      id = R.id.tbCheckoutHeader;
      // Fetched as a plain View for the same reason as pageErrorView: the nested ToolbarBinding
      // takes the include's root and resolves its own children.
      View tbCheckoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (tbCheckoutHeader == null) {
        break missingId;
      }
      // Built immediately, before embeddedCheckout is looked up, so an exception from
      // ToolbarBinding.bind stops bind with embeddedCheckout never checked.
      ToolbarBinding binding_tbCheckoutHeader = ToolbarBinding.bind(tbCheckoutHeader);

      id = R.id.embeddedCheckout;
      // The last lookup. Its failure still reports the embeddedCheckout id, because the two nested
      // bindings before it have already been built.
      View embeddedCheckout = ViewBindings.findChildViewById(rootView, id);
      if (embeddedCheckout == null) {
        break missingId;
      }
      // The nested bind runs last; only after it returns does the constructor receive all thirty
      // values.
      ShopCheckoutBottomBarBinding binding_embeddedCheckout = ShopCheckoutBottomBarBinding.bind(embeddedCheckout);

      // Reached only when all thirty lookups found a view and all three nested binds returned. The
      // cast makes a LinearLayout root a precondition; any other root type throws
      // ClassCastException.
      return new FragmentShopCheckoutBinding((LinearLayout) rootView, svCheckoutScrollableContent, tvAddNotes, tilReceiverName, edtReceiverName, llReceiverNameWrapper, tflReceiverPhone, edtReceiverPhone, llReceiverPhoneWrapper, tflReceiverAddress, edtReceiverAddress, llReceiverAddressWrapper, cbSaveReceiverData, suggestionReceiverData, tilDestinationCity, actvReceiverCity, rvCheckoutItemList, rvShippingType, binding_pageErrorView, pageLoadingViewCheckout, tvSenderName, tvSenderPhone, tvSubtotalValue, tvConvenienceFeeValue, tvDeliveryFeeValue, tvDeliveryFee, llShippingTypeContainer, txtSingleShippingTypeNotice, txtNoShippingTypeNotice, binding_tbCheckoutHeader, binding_embeddedCheckout);
    }
    // id holds whichever lookup broke out. For example, if tbCheckoutHeader is missing, the
    // twenty-eight lookups before it and ErrorPageBinding.bind have already run, the message names
    // tbCheckoutHeader, and embeddedCheckout is never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
