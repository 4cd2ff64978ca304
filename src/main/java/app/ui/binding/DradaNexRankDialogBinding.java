/*
 * Gives typed access to the eight required children of the
 * bottom_sheet_referral_invitee_rank_dialog_layout layout, whose root is a LinearLayout: an apply
 * button, header and footer layouts, two FilterItemView filters, reset and title texts and a swipe
 * view. inflate builds the tree and passes it to bind. bind resolves the ids one after another in
 * a fixed order, casting each to its field type, and constructs the binding only after all eight
 * are found. A missing child ends the search at once with a NullPointerException naming its
 * resource id.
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
import com.quavivik.services.consumer.view.common.widget.FilterItemView;

public final class DradaNexRankDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LPButton btnApply;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final FilterItemView noTransactionYetFilter;

  @NonNull
  public final FilterItemView transactionDoneFilter;

  @NonNull
  public final TextView resetFilterText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View swipeView;

  public DradaNexRankDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LPButton btnApply, @NonNull ConstraintLayout footerLayout,
      @NonNull ConstraintLayout headerLayout, @NonNull FilterItemView noTransactionYetFilter,
      @NonNull FilterItemView transactionDoneFilter, @NonNull TextView resetFilterText,
      @NonNull TextView titleText, @NonNull View swipeView) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.footerLayout = footerLayout;
    this.headerLayout = headerLayout;
    this.noTransactionYetFilter = noTransactionYetFilter;
    this.transactionDoneFilter = transactionDoneFilter;
    this.resetFilterText = resetFilterText;
    this.titleText = titleText;
    this.swipeView = swipeView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DradaNexRankDialogBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching; attachToParent is honoured by the addView
    // call below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_referral_invitee_rank_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DradaNexRankDialogBinding bind(@NonNull View rootView) {
    // Required children are looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // Lookup order is btnApply, clFooter, clHeader, fivNoTransactionYet, fivTransactionDone,
      // txtResetFilter, txtTitle, vSwipe; for example, a layout lacking both clHeader and vSwipe
      // reports clHeader.
      id = R.id.btnApply;
      LPButton btnApply = (LPButton) ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.clFooter;
      ConstraintLayout footerLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.clHeader;
      ConstraintLayout headerLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.fivNoTransactionYet;
      // Both filters are cast to FilterItemView, so a view of another class under either id throws
      // ClassCastException instead of the missing-view error.
      FilterItemView noTransactionYetFilter = (FilterItemView) ViewBindings.findChildViewById(rootView, id);
      if (noTransactionYetFilter == null) {
        break missingId;
      }

      id = R.id.fivTransactionDone;
      FilterItemView transactionDoneFilter = (FilterItemView) ViewBindings.findChildViewById(rootView, id);
      if (transactionDoneFilter == null) {
        break missingId;
      }

      id = R.id.txtResetFilter;
      TextView resetFilterText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (resetFilterText == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.vSwipe;
      View swipeView = ViewBindings.findChildViewById(rootView, id);
      if (swipeView == null) {
        break missingId;
      }

      // The root cast requires the layout's root to be a LinearLayout; the child views are passed
      // in the same order as the constructor's parameters.
      return new DradaNexRankDialogBinding((LinearLayout) rootView, btnApply, footerLayout,
          headerLayout, noTransactionYetFilter, transactionDoneFilter, resetFilterText, titleText,
          swipeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
