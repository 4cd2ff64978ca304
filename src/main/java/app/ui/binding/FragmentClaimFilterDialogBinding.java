/*
 * Gives typed access to the claim filter dialog layout, whose root is a LinearLayout. inflate
 * builds the view tree and hands its root to bind, which looks up fourteen children in a fixed
 * order. Six of those children are included layouts turned into nested bindings: five use
 * FilterItemBinding and one uses DateFilterBinding. A missing id stops bind with a
 * NullPointerException that names it; otherwise the constructor stores all references with the
 * root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.commonandroid.button.LPButton;
import com.quavivik.services.consumer.R;

public final class FragmentClaimFilterDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LPButton btnApply;

  @NonNull
  public final ConstraintLayout clFooter;

  @NonNull
  public final ConstraintLayout clHeader;

  /**
   * The five FilterItemBinding fields share one type but are bound separately, each to its own
   * included view, so each one reaches a different set of children.
   */
  @NonNull
  public final FilterItemBinding incClaimStatusApproved;

  @NonNull
  public final FilterItemBinding incClaimStatusRejected;

  @NonNull
  public final FilterItemBinding incClaimTypeDamaged;

  @NonNull
  public final FilterItemBinding incClaimTypeLost;

  @NonNull
  public final FilterItemBinding incClaimTypeOverdue;

  /**
   * incDateFilter is the only included layout bound with DateFilterBinding instead of
   * FilterItemBinding.
   */
  @NonNull
  public final DateFilterBinding incDateFilter;

  @NonNull
  public final TextView txtClaimType;

  @NonNull
  public final TextView txtResetFilter;

  @NonNull
  public final TextView txtStatusType;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final View vSwipe;

  public FragmentClaimFilterDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LPButton btnApply, @NonNull ConstraintLayout clFooter,
      @NonNull ConstraintLayout clHeader, @NonNull FilterItemBinding incClaimStatusApproved,
      @NonNull FilterItemBinding incClaimStatusRejected,
      @NonNull FilterItemBinding incClaimTypeDamaged, @NonNull FilterItemBinding incClaimTypeLost,
      @NonNull FilterItemBinding incClaimTypeOverdue, @NonNull DateFilterBinding incDateFilter,
      @NonNull TextView txtClaimType, @NonNull TextView txtResetFilter,
      @NonNull TextView txtStatusType, @NonNull TextView txtTitle, @NonNull View vSwipe) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.clFooter = clFooter;
    this.clHeader = clHeader;
    this.incClaimStatusApproved = incClaimStatusApproved;
    this.incClaimStatusRejected = incClaimStatusRejected;
    this.incClaimTypeDamaged = incClaimTypeDamaged;
    this.incClaimTypeLost = incClaimTypeLost;
    this.incClaimTypeOverdue = incClaimTypeOverdue;
    this.incDateFilter = incDateFilter;
    this.txtClaimType = txtClaimType;
    this.txtResetFilter = txtResetFilter;
    this.txtStatusType = txtStatusType;
    this.txtTitle = txtTitle;
    this.vSwipe = vSwipe;
  }

  @NonNull
  public static FragmentClaimFilterDialogBinding bind(@NonNull View rootView) {
    // Remembers the id being looked up so a missing view can be reported by name.
    int id;
    // break missingId exits with id still holding the lookup that returned null, so the code after
    // the block names that id. The return is reached only when all fourteen lookups succeed.
    missingId: {
      id = R.id.btnApply;
      // The result is cast to LPButton, so a view of another class under R.id.btnApply raises
      // ClassCastException rather than reaching the null check.
      LPButton btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.clFooter;
      ConstraintLayout clFooter = ViewBindings.findChildViewById(rootView, id);
      if (clFooter == null) {
        break missingId;
      }

      id = R.id.clHeader;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.incClaimStatusApproved;
      View incClaimStatusApproved = ViewBindings.findChildViewById(rootView, id);
      if (incClaimStatusApproved == null) {
        break missingId;
      }
      // Binding happens as soon as the view is found. If incClaimStatusApproved is found but
      // incClaimStatusRejected is not, the approved binding is already built and is then dropped
      // when bind throws.
      FilterItemBinding bindingIncClaimStatusApproved = FilterItemBinding.bind(incClaimStatusApproved);

      id = R.id.incClaimStatusRejected;
      View incClaimStatusRejected = ViewBindings.findChildViewById(rootView, id);
      if (incClaimStatusRejected == null) {
        break missingId;
      }
      FilterItemBinding bindingIncClaimStatusRejected = FilterItemBinding.bind(incClaimStatusRejected);

      id = R.id.incClaimTypeDamaged;
      View incClaimTypeDamaged = ViewBindings.findChildViewById(rootView, id);
      if (incClaimTypeDamaged == null) {
        break missingId;
      }
      FilterItemBinding bindingIncClaimTypeDamaged = FilterItemBinding.bind(incClaimTypeDamaged);

      id = R.id.incClaimTypeLost;
      View incClaimTypeLost = ViewBindings.findChildViewById(rootView, id);
      if (incClaimTypeLost == null) {
        break missingId;
      }
      FilterItemBinding bindingIncClaimTypeLost = FilterItemBinding.bind(incClaimTypeLost);

      id = R.id.incClaimTypeOverdue;
      View incClaimTypeOverdue = ViewBindings.findChildViewById(rootView, id);
      if (incClaimTypeOverdue == null) {
        break missingId;
      }
      FilterItemBinding bindingIncClaimTypeOverdue = FilterItemBinding.bind(incClaimTypeOverdue);

      id = R.id.incDateFilter;
      View incDateFilter = ViewBindings.findChildViewById(rootView, id);
      if (incDateFilter == null) {
        break missingId;
      }
      DateFilterBinding bindingIncDateFilter = DateFilterBinding.bind(incDateFilter);

      id = R.id.txtClaimType;
      TextView txtClaimType = ViewBindings.findChildViewById(rootView, id);
      if (txtClaimType == null) {
        break missingId;
      }

      id = R.id.txtResetFilter;
      TextView txtResetFilter = ViewBindings.findChildViewById(rootView, id);
      if (txtResetFilter == null) {
        break missingId;
      }

      id = R.id.txtStatusType;
      TextView txtStatusType = ViewBindings.findChildViewById(rootView, id);
      if (txtStatusType == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.vSwipe;
      View vSwipe = ViewBindings.findChildViewById(rootView, id);
      if (vSwipe == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout at the top of the layout. Argument order must match
      // the constructor's parameters. The five FilterItemBinding values share a type, so the
      // compiler would not catch a swap among them.
      return new FragmentClaimFilterDialogBinding((LinearLayout) rootView, btnApply, clFooter,
          clHeader, bindingIncClaimStatusApproved, bindingIncClaimStatusRejected,
          bindingIncClaimTypeDamaged, bindingIncClaimTypeLost, bindingIncClaimTypeOverdue,
          bindingIncDateFilter, txtClaimType, txtResetFilter, txtStatusType, txtTitle, vSwipe);
    }
    // For example, a missing vSwipe leaves id at R.id.vSwipe, and getResourceName turns it into
    // the full package:id/vSwipe name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentClaimFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout's LinearLayout root, not the parent.
    // With attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_claim_filter_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout given to bind, typed more narrowly than the View in the interface.
    return rootView;
  }
}
