/*
 * Binds the fragment_paid_payment_filter_dialog layout: a swipe handle, a title, a reset label, a
 * date filter held through its own DateFilterBinding, and two labelled lists for payment methods
 * and transaction types. The layout also holds a footer card with the apply button. inflate builds
 * the tree, optionally adds it to a parent, and hands the root to bind. bind resolves the twelve
 * children in the order of the fields and returns a holder only when every one is found; otherwise
 * it throws, naming the first id that was absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.quavivik.services.consumer.R;

public final class PaidPaymentFilterDialogBinding implements ViewBinding {
  /**
   * The dialog's root and the value of getRoot; bind casts the view it receives to
   * ConstraintLayout, so the layout's root must be one.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnApply;

  /**
   * A nested holder built by DateFilterBinding.bind from the view found under incDateFilter, not
   * the included view itself.
   */
  @NonNull
  public final DateFilterBinding incDateFilter;

  @NonNull
  public final LinearLayout llPaymentMethod;

  @NonNull
  public final LinearLayout llTransactionType;

  @NonNull
  public final MaterialCardView mcvFooter;

  @NonNull
  public final RecyclerView rvPaymentMethods;

  @NonNull
  public final RecyclerView rvTransactionType;

  @NonNull
  public final TextView txtPaymentMethodLabel;

  @NonNull
  public final TextView txtReset;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtTransactionTypeLabel;

  @NonNull
  public final View vSwipe;

  /**
   * Stores the references as given; the annotations check nothing at run time, so only bind
   * guarantees that each one is a found view.
   */
  public PaidPaymentFilterDialogBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnApply,
      @NonNull DateFilterBinding incDateFilter, @NonNull LinearLayout llPaymentMethod,
      @NonNull LinearLayout llTransactionType, @NonNull MaterialCardView mcvFooter,
      @NonNull RecyclerView rvPaymentMethods, @NonNull RecyclerView rvTransactionType,
      @NonNull TextView txtPaymentMethodLabel, @NonNull TextView txtReset, @NonNull TextView txtTitle,
      @NonNull TextView txtTransactionTypeLabel, @NonNull View vSwipe) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.incDateFilter = incDateFilter;
    this.llPaymentMethod = llPaymentMethod;
    this.llTransactionType = llTransactionType;
    this.mcvFooter = mcvFooter;
    this.rvPaymentMethods = rvPaymentMethods;
    this.rvTransactionType = rvTransactionType;
    this.txtPaymentMethodLabel = txtPaymentMethodLabel;
    this.txtReset = txtReset;
    this.txtTitle = txtTitle;
    this.txtTransactionTypeLabel = txtTransactionTypeLabel;
    this.vSwipe = vSwipe;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * attachToParent true needs a non-null parent, because attaching is done by parent.addView after
   * inflation.
   */
  @NonNull
  public static PaidPaymentFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with false leaves the root unattached while a non-null parent still supplies its
    // layout parameters.
    View root = inflater.inflate(R.layout.fragment_paid_payment_filter_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so the holder wraps the same root that was added to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static PaidPaymentFilterDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out to the throw after this block; a complete set returns from
    // inside it, so that code runs only on failure.
    missingId: {
      id = R.id.btnApply;
      Button btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.incDateFilter;
      View incDateFilter = ViewBindings.findChildViewById(rootView, id);
      if (incDateFilter == null) {
        break missingId;
      }
      // The nested bind runs only once the include's root is found. If incDateFilter is absent, id
      // is R.id.incDateFilter at the break, DateFilterBinding.bind never runs, and none of the ten
      // later lookups happen.
      DateFilterBinding binding_incDateFilter = DateFilterBinding.bind(incDateFilter);

      id = R.id.llPaymentMethod;
      LinearLayout llPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (llPaymentMethod == null) {
        break missingId;
      }

      id = R.id.llTransactionType;
      LinearLayout llTransactionType = ViewBindings.findChildViewById(rootView, id);
      if (llTransactionType == null) {
        break missingId;
      }

      id = R.id.mcvFooter;
      // The footer card is required, even though the apply button inside the layout has already
      // been found by its own id.
      MaterialCardView mcvFooter = ViewBindings.findChildViewById(rootView, id);
      if (mcvFooter == null) {
        break missingId;
      }

      id = R.id.rvPaymentMethods;
      RecyclerView rvPaymentMethods = ViewBindings.findChildViewById(rootView, id);
      if (rvPaymentMethods == null) {
        break missingId;
      }

      id = R.id.rvTransactionType;
      RecyclerView rvTransactionType = ViewBindings.findChildViewById(rootView, id);
      if (rvTransactionType == null) {
        break missingId;
      }

      id = R.id.txtPaymentMethodLabel;
      TextView txtPaymentMethodLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtPaymentMethodLabel == null) {
        break missingId;
      }

      id = R.id.txtReset;
      TextView txtReset = ViewBindings.findChildViewById(rootView, id);
      if (txtReset == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtTransactionTypeLabel;
      TextView txtTransactionTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtTransactionTypeLabel == null) {
        break missingId;
      }

      id = R.id.vSwipe;
      // vSwipe is the last lookup, so reaching the constructor call below means all twelve
      // children were found.
      View vSwipe = ViewBindings.findChildViewById(rootView, id);
      if (vSwipe == null) {
        break missingId;
      }

      // The cast of rootView throws ClassCastException if the root is not a ConstraintLayout, even
      // when every child exists.
      return new PaidPaymentFilterDialogBinding((ConstraintLayout) rootView, btnApply,
          binding_incDateFilter, llPaymentMethod, llTransactionType, mcvFooter, rvPaymentMethods,
          rvTransactionType, txtPaymentMethodLabel, txtReset, txtTitle, txtTransactionTypeLabel,
          vSwipe);
    }
    // id still holds the failed lookup, so the name matches the view that was missing, in the form
    // package:id/vSwipe; only the first missing view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the fixed prefix joined directly to that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
