/*
 * Binds the date_filter_balance_dialog_fragment layout, rooted at a LinearLayout, to typed
 * references for its apply button, header and footer layouts, texts, a list, a view with ID vSwipe
 * and three included sections. inflate inflates the layout without attaching and passes the root
 * to bind. bind finds each child by ID and wraps the included date filter and the two
 * transaction-type items in DateFilterBinding and FilterItemBinding. It constructs the object only
 * after all twelve lookups succeed.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.commonandroid.button.LPButton;
import com.quavivik.services.consumer.R;

public final class DateFilterBalanceDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LPButton applyButton;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final DateFilterBinding dateFilter;

  /**
   * creditTypeFilter and debitTypeFilter share the FilterItemBinding type but wrap two different
   * included views, so each gives access to its own set of children.
   */
  @NonNull
  public final FilterItemBinding creditTypeFilter;

  @NonNull
  public final FilterItemBinding debitTypeFilter;

  /**
   * serviceTypeList comes from rvServiceType and shipmentTypeText from txtShipmentType; field and
   * ID names do not line up word for word, so trace fields through bind.
   */
  @NonNull
  public final RecyclerView serviceTypeList;

  @NonNull
  public final TextView resetFilterText;

  @NonNull
  public final TextView shipmentTypeText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView transactionTypeText;

  @NonNull
  public final View swipeView;

  public DateFilterBalanceDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LPButton applyButton, @NonNull ConstraintLayout footerLayout,
      @NonNull ConstraintLayout headerLayout, @NonNull DateFilterBinding dateFilter,
      @NonNull FilterItemBinding creditTypeFilter, @NonNull FilterItemBinding debitTypeFilter,
      @NonNull RecyclerView serviceTypeList, @NonNull TextView resetFilterText,
      @NonNull TextView shipmentTypeText, @NonNull TextView titleText,
      @NonNull TextView transactionTypeText, @NonNull View swipeView) {
    this.rootView = rootView;
    this.applyButton = applyButton;
    this.footerLayout = footerLayout;
    this.headerLayout = headerLayout;
    this.dateFilter = dateFilter;
    this.creditTypeFilter = creditTypeFilter;
    this.debitTypeFilter = debitTypeFilter;
    this.serviceTypeList = serviceTypeList;
    this.resetFilterText = resetFilterText;
    this.shipmentTypeText = shipmentTypeText;
    this.titleText = titleText;
    this.transactionTypeText = transactionTypeText;
    this.swipeView = swipeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DateFilterBalanceDialogBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent even though it does not attach, so a non-null parent still
    // supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.date_filter_balance_dialog_fragment, parent, false);
    // addView needs a non-null parent, so attachToParent true with a null parent fails here,
    // before any binding is attempted.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DateFilterBalanceDialogBinding bind(@NonNull View rootView) {
    // Each lookup sets id first; a missing view breaks out and is reported by name.
    int id;
    missingId: {
      id = R.id.btnApply;
      LPButton applyButton = ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.clFooter;
      ConstraintLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.clHeader;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      // Each include is first looked up by its include ID and only then bound; the credit and
      // debit items must both be present, and if both are absent only incTransactionTypeCredit is
      // reported because it is checked first.
      id = R.id.incDateFilter;
      View incDateFilter = ViewBindings.findChildViewById(rootView, id);
      if (incDateFilter == null) {
        break missingId;
      }
      DateFilterBinding dateFilterBinding = DateFilterBinding.bind(incDateFilter);

      id = R.id.incTransactionTypeCredit;
      View incTransactionTypeCredit = ViewBindings.findChildViewById(rootView, id);
      if (incTransactionTypeCredit == null) {
        break missingId;
      }
      FilterItemBinding creditTypeFilterBinding = FilterItemBinding.bind(incTransactionTypeCredit);

      id = R.id.incTransactionTypeDebit;
      View incTransactionTypeDebit = ViewBindings.findChildViewById(rootView, id);
      if (incTransactionTypeDebit == null) {
        break missingId;
      }
      FilterItemBinding debitTypeFilterBinding = FilterItemBinding.bind(incTransactionTypeDebit);

      id = R.id.rvServiceType;
      RecyclerView serviceTypeList = ViewBindings.findChildViewById(rootView, id);
      if (serviceTypeList == null) {
        break missingId;
      }

      id = R.id.txtResetFilter;
      TextView resetFilterText = ViewBindings.findChildViewById(rootView, id);
      if (resetFilterText == null) {
        break missingId;
      }

      id = R.id.txtShipmentType;
      TextView shipmentTypeText = ViewBindings.findChildViewById(rootView, id);
      if (shipmentTypeText == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.txtTransactionType;
      TextView transactionTypeText = ViewBindings.findChildViewById(rootView, id);
      if (transactionTypeText == null) {
        break missingId;
      }

      id = R.id.vSwipe;
      View vSwipe = ViewBindings.findChildViewById(rootView, id);
      if (vSwipe == null) {
        break missingId;
      }

      // The constructor receives the nested bindings, not the include views found above, while
      // vSwipe is passed on as the plain View stored in swipeView.
      return new DateFilterBalanceDialogBinding((LinearLayout) rootView, applyButton, footerLayout,
          headerLayout, dateFilterBinding, creditTypeFilterBinding, debitTypeFilterBinding,
          serviceTypeList, resetFilterText, shipmentTypeText, titleText, transactionTypeText,
          vSwipe);
    }
    // The name is taken from id, which still holds the ID whose lookup failed; getResourceName
    // throws Resources.NotFoundException instead if that ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
