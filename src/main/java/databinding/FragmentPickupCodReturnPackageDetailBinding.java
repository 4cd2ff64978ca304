/*
 * Binds the views of one inflated layout to typed, final fields so callers reach them without
 * searching the tree again. Both inflate overloads inflate the layout and pass its root to bind.
 * bind looks up each view by id under that root and turns the header view into its own nested
 * binding. Only when every lookup succeeds does it call the private constructor; the first missing
 * view instead ends bind with a NullPointerException naming its resource. Apart from these
 * references an instance keeps no state.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.quavivik.services.consumer.view.common.widget.lion.LionAppCompatAutoCompleteTextView;
import com.quavivik.services.consumer.view.common.widget.lion.LionButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.services.consumer.R;

/**
 * Holds direct references to the views of R.layout.fragment_pickup_cod_return_package_detail. Instances come from inflate or
 * bind, which check every view before construction.
 */
public final class FragmentPickupCodReturnPackageDetailBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; it is the same view object bind was given, cast
   * to LinearLayout, not a copy.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public view field here, it is final and set once by the constructor, so it keeps
   * pointing at the view found at bind time even if that view is later removed or replaced in the
   * tree.
   */
  @NonNull
  public final LionAppCompatAutoCompleteTextView actvDestination;

  @NonNull
  public final Button btnPay;

  @NonNull
  public final LionButton btnPickContact;

  @NonNull
  public final TextInputEditText edtAddressReceiver;

  @NonNull
  public final TextInputEditText edtReceiverName;

  @NonNull
  public final TextInputEditText edtReceiverPhone;

  /**
   * Wraps the view found under R.id.headerReturnPage.
   */
  @NonNull
  public final SenderStepHeaderBinding headerReturnPage;

  @NonNull
  public final NestedScrollView nsvContent;

  @NonNull
  public final SwitchCompat scSender;

  @NonNull
  public final TextInputLayout tflAddressReceiver;

  @NonNull
  public final TextInputLayout tflDestination;

  @NonNull
  public final TextInputLayout tflReceiverName;

  @NonNull
  public final TextInputLayout tflReceiverPhone;

  @NonNull
  public final TextView txtEmbargoInfo;

  @NonNull
  public final TextView txtEstimatedTotalPriceReturnPage;

  /**
   * Private so that only bind can build an instance, and only after every reference has been
   * found; the parameter order must stay in step with the fields and with the lookups in bind.
   */
  private FragmentPickupCodReturnPackageDetailBinding(@NonNull LinearLayout rootView, @NonNull LionAppCompatAutoCompleteTextView actvDestination, @NonNull Button btnPay, @NonNull LionButton btnPickContact, @NonNull TextInputEditText edtAddressReceiver, @NonNull TextInputEditText edtReceiverName, @NonNull TextInputEditText edtReceiverPhone, @NonNull SenderStepHeaderBinding headerReturnPage, @NonNull NestedScrollView nsvContent, @NonNull SwitchCompat scSender, @NonNull TextInputLayout tflAddressReceiver, @NonNull TextInputLayout tflDestination, @NonNull TextInputLayout tflReceiverName, @NonNull TextInputLayout tflReceiverPhone, @NonNull TextView txtEmbargoInfo, @NonNull TextView txtEstimatedTotalPriceReturnPage) {
    this.rootView = rootView;
    this.actvDestination = actvDestination;
    this.btnPay = btnPay;
    this.btnPickContact = btnPickContact;
    this.edtAddressReceiver = edtAddressReceiver;
    this.edtReceiverName = edtReceiverName;
    this.edtReceiverPhone = edtReceiverPhone;
    this.headerReturnPage = headerReturnPage;
    this.nsvContent = nsvContent;
    this.scSender = scSender;
    this.tflAddressReceiver = tflAddressReceiver;
    this.tflDestination = tflDestination;
    this.tflReceiverName = tflReceiverName;
    this.tflReceiverPhone = tflReceiverPhone;
    this.txtEmbargoInfo = txtEmbargoInfo;
    this.txtEstimatedTotalPriceReturnPage = txtEstimatedTotalPriceReturnPage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPickupCodReturnPackageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is not attached anywhere; the caller must add
    // getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPickupCodReturnPackageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root, which bind
    // needs; parent only supplies layout params here, and attaching happens separately below.
    View root = inflater.inflate(R.layout.fragment_pickup_cod_return_package_detail, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and then parent must be non-null or this call
      // throws a NullPointerException before anything is bound.
      parent.addView(root);
    }
    // Binding runs after attaching, so when a view is missing the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentPickupCodReturnPackageDetailBinding bind(@NonNull View rootView) {
    // The lookups run in field order and stop at the first view that is missing.
    int id;
    // Every failed lookup breaks out of this labeled block to the throw below, with id still
    // holding the id that failed; falling through to the return means all fifteen views were
    // found.
    missingId: {
      id = R.id.actvDestination;
      // findChildViewById searches the descendants of rootView's children, not rootView itself,
      // and returns the first match; the generic result is cast to the declared type here, so a
      // view of another class under this id throws ClassCastException.
      LionAppCompatAutoCompleteTextView actvDestination = ViewBindings.findChildViewById(rootView, id);
      if (actvDestination == null) {
        break missingId;
      }

      id = R.id.btnPay;
      Button btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.btnPickContact;
      LionButton btnPickContact = ViewBindings.findChildViewById(rootView, id);
      if (btnPickContact == null) {
        break missingId;
      }

      id = R.id.edtAddressReceiver;
      TextInputEditText edtAddressReceiver = ViewBindings.findChildViewById(rootView, id);
      if (edtAddressReceiver == null) {
        break missingId;
      }

      id = R.id.edtReceiverName;
      TextInputEditText edtReceiverName = ViewBindings.findChildViewById(rootView, id);
      if (edtReceiverName == null) {
        break missingId;
      }

      id = R.id.edtReceiverPhone;
      TextInputEditText edtReceiverPhone = ViewBindings.findChildViewById(rootView, id);
      if (edtReceiverPhone == null) {
        break missingId;
      }

      id = R.id.headerReturnPage;
      // Looked up as a plain View because the field stores the nested binding built from it, not
      // the view itself.
      View headerReturnPage = ViewBindings.findChildViewById(rootView, id);
      if (headerReturnPage == null) {
        break missingId;
      }
      // Wrapped right after its lookup, before the later views are checked; only the wrapper
      // reaches the constructor.
      SenderStepHeaderBinding binding_headerReturnPage = SenderStepHeaderBinding.bind(headerReturnPage);

      id = R.id.nsvContent;
      NestedScrollView nsvContent = ViewBindings.findChildViewById(rootView, id);
      if (nsvContent == null) {
        break missingId;
      }

      id = R.id.scSender;
      SwitchCompat scSender = ViewBindings.findChildViewById(rootView, id);
      if (scSender == null) {
        break missingId;
      }

      id = R.id.tflAddressReceiver;
      TextInputLayout tflAddressReceiver = ViewBindings.findChildViewById(rootView, id);
      if (tflAddressReceiver == null) {
        break missingId;
      }

      id = R.id.tflDestination;
      TextInputLayout tflDestination = ViewBindings.findChildViewById(rootView, id);
      if (tflDestination == null) {
        break missingId;
      }

      id = R.id.tflReceiverName;
      TextInputLayout tflReceiverName = ViewBindings.findChildViewById(rootView, id);
      if (tflReceiverName == null) {
        break missingId;
      }

      id = R.id.tflReceiverPhone;
      TextInputLayout tflReceiverPhone = ViewBindings.findChildViewById(rootView, id);
      if (tflReceiverPhone == null) {
        break missingId;
      }

      id = R.id.txtEmbargoInfo;
      TextView txtEmbargoInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtEmbargoInfo == null) {
        break missingId;
      }

      // Last lookup: if only this view is missing, the fourteen earlier lookups have all succeeded
      // and id is R.id.txtEstimatedTotalPriceReturnPage when the block is left.
      id = R.id.txtEstimatedTotalPriceReturnPage;
      TextView txtEstimatedTotalPriceReturnPage = ViewBindings.findChildViewById(rootView, id);
      if (txtEstimatedTotalPriceReturnPage == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; the root must be a LinearLayout,
      // otherwise this cast throws ClassCastException even though all views were found.
      return new FragmentPickupCodReturnPackageDetailBinding((LinearLayout) rootView, actvDestination, btnPay, btnPickContact, edtAddressReceiver, edtReceiverName, edtReceiverPhone, binding_headerReturnPage, nsvContent, scSender, tflAddressReceiver, tflDestination, tflReceiverName, tflReceiverPhone, txtEmbargoInfo, txtEstimatedTotalPriceReturnPage);
    }
    // getResourceName expands the failed id to its package:type/entry name, so a missing btnPay,
    // for example, gives a message ending in id/btnPay.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a binding with some fields
    // unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
