package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.textfield.TextInputLayout;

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
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ScrollView svCheckoutScrollableContent;

  @NonNull
  public final TextView tvAddNotes;

  @NonNull
  public final EditText edtReceiverName;

  @NonNull
  public final LinearLayout llReceiverNameWrapper;

  @NonNull
  public final EditText edtReceiverPhone;

  @NonNull
  public final LinearLayout llReceiverPhoneWrapper;

  @NonNull
  public final EditText edtReceiverAddress;

  @NonNull
  public final LinearLayout llReceiverAddressWrapper;

  @NonNull
  public final CheckBox cbSaveReceiverData;

  @NonNull
  public final TextInputLayout tilDestinationCity;

  @NonNull
  public final RecyclerView rvCheckoutItemList;

  @NonNull
  public final RecyclerView rvShippingType;

  @NonNull
  public final LinearLayout pageErrorView;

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

  @NonNull
  public final LinearLayout tbCheckoutHeader;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout embeddedCheckout;

  @NonNull
  public final TextView tvTotalRateValue;

  private FragmentShopCheckoutBinding(@NonNull LinearLayout rootView, @NonNull ScrollView svCheckoutScrollableContent, @NonNull TextView tvAddNotes, @NonNull EditText edtReceiverName, @NonNull LinearLayout llReceiverNameWrapper, @NonNull EditText edtReceiverPhone, @NonNull LinearLayout llReceiverPhoneWrapper, @NonNull EditText edtReceiverAddress, @NonNull LinearLayout llReceiverAddressWrapper, @NonNull CheckBox cbSaveReceiverData, @NonNull TextInputLayout tilDestinationCity, @NonNull RecyclerView rvCheckoutItemList, @NonNull RecyclerView rvShippingType, @NonNull LinearLayout pageErrorView, @NonNull TextView tvSenderName, @NonNull TextView tvSenderPhone, @NonNull TextView tvSubtotalValue, @NonNull TextView tvConvenienceFeeValue, @NonNull TextView tvDeliveryFeeValue, @NonNull TextView tvDeliveryFee, @NonNull LinearLayout llShippingTypeContainer, @NonNull TextView txtSingleShippingTypeNotice, @NonNull TextView txtNoShippingTypeNotice, @NonNull LinearLayout tbCheckoutHeader, @NonNull Toolbar toolbar, @NonNull LinearLayout embeddedCheckout, @NonNull TextView tvTotalRateValue) {
    this.rootView = rootView;
    this.svCheckoutScrollableContent = svCheckoutScrollableContent;
    this.tvAddNotes = tvAddNotes;
    this.edtReceiverName = edtReceiverName;
    this.llReceiverNameWrapper = llReceiverNameWrapper;
    this.edtReceiverPhone = edtReceiverPhone;
    this.llReceiverPhoneWrapper = llReceiverPhoneWrapper;
    this.edtReceiverAddress = edtReceiverAddress;
    this.llReceiverAddressWrapper = llReceiverAddressWrapper;
    this.cbSaveReceiverData = cbSaveReceiverData;
    this.tilDestinationCity = tilDestinationCity;
    this.rvCheckoutItemList = rvCheckoutItemList;
    this.rvShippingType = rvShippingType;
    this.pageErrorView = pageErrorView;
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
    this.toolbar = toolbar;
    this.embeddedCheckout = embeddedCheckout;
    this.tvTotalRateValue = tvTotalRateValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShopCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_shop_checkout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopCheckoutBinding bind(@NonNull View rootView) {
    // The lookups run in field order and stop at the first view that is missing.
    int id;
    missingId: {
      id = R.id.svCheckoutScrollableContent;
      ScrollView svCheckoutScrollableContent = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (svCheckoutScrollableContent == null) {
        break missingId;
      }

      id = R.id.tvAddNotes;
      TextView tvAddNotes = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAddNotes == null) {
        break missingId;
      }

      id = R.id.edtReceiverName;
      EditText edtReceiverName = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edtReceiverName == null) {
        break missingId;
      }

      id = R.id.llReceiverNameWrapper;
      LinearLayout llReceiverNameWrapper = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llReceiverNameWrapper == null) {
        break missingId;
      }

      id = R.id.edtReceiverPhone;
      EditText edtReceiverPhone = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edtReceiverPhone == null) {
        break missingId;
      }

      id = R.id.llReceiverPhoneWrapper;
      LinearLayout llReceiverPhoneWrapper = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llReceiverPhoneWrapper == null) {
        break missingId;
      }

      id = R.id.edtReceiverAddress;
      EditText edtReceiverAddress = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edtReceiverAddress == null) {
        break missingId;
      }

      id = R.id.llReceiverAddressWrapper;
      LinearLayout llReceiverAddressWrapper = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llReceiverAddressWrapper == null) {
        break missingId;
      }

      id = R.id.cbSaveReceiverData;
      CheckBox cbSaveReceiverData = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbSaveReceiverData == null) {
        break missingId;
      }

      id = R.id.tilDestinationCity;
      TextInputLayout tilDestinationCity = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (tilDestinationCity == null) {
        break missingId;
      }

      id = R.id.rvCheckoutItemList;
      RecyclerView rvCheckoutItemList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvCheckoutItemList == null) {
        break missingId;
      }

      id = R.id.rvShippingType;
      RecyclerView rvShippingType = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvShippingType == null) {
        break missingId;
      }

      id = R.id.pageErrorView;
      LinearLayout pageErrorView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (pageErrorView == null) {
        break missingId;
      }

      id = R.id.tvSenderName;
      TextView tvSenderName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSenderName == null) {
        break missingId;
      }

      id = R.id.tvSenderPhone;
      TextView tvSenderPhone = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSenderPhone == null) {
        break missingId;
      }

      id = R.id.tvSubtotalValue;
      TextView tvSubtotalValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubtotalValue == null) {
        break missingId;
      }

      id = R.id.tvConvenienceFeeValue;
      TextView tvConvenienceFeeValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvConvenienceFeeValue == null) {
        break missingId;
      }

      id = R.id.tvDeliveryFeeValue;
      TextView tvDeliveryFeeValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryFeeValue == null) {
        break missingId;
      }

      id = R.id.tvDeliveryFee;
      TextView tvDeliveryFee = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryFee == null) {
        break missingId;
      }

      id = R.id.llShippingTypeContainer;
      LinearLayout llShippingTypeContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llShippingTypeContainer == null) {
        break missingId;
      }

      id = R.id.txtSingleShippingTypeNotice;
      TextView txtSingleShippingTypeNotice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSingleShippingTypeNotice == null) {
        break missingId;
      }

      id = R.id.txtNoShippingTypeNotice;
      TextView txtNoShippingTypeNotice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtNoShippingTypeNotice == null) {
        break missingId;
      }

      id = R.id.tbCheckoutHeader;
      LinearLayout tbCheckoutHeader = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (tbCheckoutHeader == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.embeddedCheckout;
      LinearLayout embeddedCheckout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (embeddedCheckout == null) {
        break missingId;
      }

      id = R.id.tvTotalRateValue;
      TextView tvTotalRateValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTotalRateValue == null) {
        break missingId;
      }

      return new FragmentShopCheckoutBinding((LinearLayout) rootView, svCheckoutScrollableContent, tvAddNotes, edtReceiverName, llReceiverNameWrapper, edtReceiverPhone, llReceiverPhoneWrapper, edtReceiverAddress, llReceiverAddressWrapper, cbSaveReceiverData, tilDestinationCity, rvCheckoutItemList, rvShippingType, pageErrorView, tvSenderName, tvSenderPhone, tvSubtotalValue, tvConvenienceFeeValue, tvDeliveryFeeValue, tvDeliveryFee, llShippingTypeContainer, txtSingleShippingTypeNotice, txtNoShippingTypeNotice, tbCheckoutHeader, toolbar, embeddedCheckout, tvTotalRateValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
