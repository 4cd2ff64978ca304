/*
 * Holds typed references to the views of the dashboard_filter_dialog layout. inflate builds the
 * layout and calls bind, while bind can also be given an existing tree. bind looks up ten child
 * ids in a fixed order and stops at the first one with no matching view, throwing with that view's
 * resource name. Otherwise it passes the found views, plus the root in the role of clMain, to the
 * constructor.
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

public final class DashboardFilterDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LPButton btnApply;

  /**
   * Refers to the same object as rootView, because bind fills it by casting the root rather than
   * by a lookup.
   */
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ConstraintLayout clSelectedDate;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final RecyclerView rvDeliveryDate;

  /**
   * Both lists are required, so bind fails if either RecyclerView id is absent from the layout.
   */
  @NonNull
  public final RecyclerView rvDeliveryVia;

  @NonNull
  public final TextView txtResetFilter;

  @NonNull
  public final TextView txtSelectedDate;

  @NonNull
  public final TextView txtTitle;

  /**
   * Typed as plain View, so any view class under this id satisfies bind.
   */
  @NonNull
  public final View vSelectedDateSeparator;

  @NonNull
  public final View vSwipe;

  public DashboardFilterDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LPButton btnApply, @NonNull ConstraintLayout clMain,
      @NonNull ConstraintLayout clSelectedDate, @NonNull LinearLayout llFilter,
      @NonNull RecyclerView rvDeliveryDate, @NonNull RecyclerView rvDeliveryVia,
      @NonNull TextView txtResetFilter, @NonNull TextView txtSelectedDate,
      @NonNull TextView txtTitle, @NonNull View vSelectedDateSeparator, @NonNull View vSwipe) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.clMain = clMain;
    this.clSelectedDate = clSelectedDate;
    this.llFilter = llFilter;
    this.rvDeliveryDate = rvDeliveryDate;
    this.rvDeliveryVia = rvDeliveryVia;
    this.txtResetFilter = txtResetFilter;
    this.txtSelectedDate = txtSelectedDate;
    this.txtTitle = txtTitle;
    this.vSelectedDateSeparator = vSelectedDateSeparator;
    this.vSwipe = vSwipe;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater gets attach false, and attachment is then done explicitly, so parent, if given,
    // first serves only for layout parameters. A null parent with attachToParent true makes
    // addView throw.
    View root = inflater.inflate(R.layout.dashboard_filter_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardFilterDialogBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // On any break, id keeps the id of the lookup that just failed. For example, if rvDeliveryVia
    // is missing, the exception names rvDeliveryVia, even when later views such as txtTitle are
    // also absent.
    missingId: {
      id = R.id.btnApply;
      LPButton btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      // The cast comes after the btnApply lookup, so a missing btnApply is reported before a wrong
      // root type causes ClassCastException.
      ConstraintLayout clMain = (ConstraintLayout) rootView;

      id = R.id.clSelectedDate;
      ConstraintLayout clSelectedDate = ViewBindings.findChildViewById(rootView, id);
      if (clSelectedDate == null) {
        break missingId;
      }

      id = R.id.llFilter;
      LinearLayout llFilter = ViewBindings.findChildViewById(rootView, id);
      if (llFilter == null) {
        break missingId;
      }

      id = R.id.rvDeliveryDate;
      RecyclerView rvDeliveryDate = ViewBindings.findChildViewById(rootView, id);
      if (rvDeliveryDate == null) {
        break missingId;
      }

      id = R.id.rvDeliveryVia;
      RecyclerView rvDeliveryVia = ViewBindings.findChildViewById(rootView, id);
      if (rvDeliveryVia == null) {
        break missingId;
      }

      id = R.id.txtResetFilter;
      TextView txtResetFilter = ViewBindings.findChildViewById(rootView, id);
      if (txtResetFilter == null) {
        break missingId;
      }

      id = R.id.txtSelectedDate;
      TextView txtSelectedDate = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectedDate == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.vSelectedDateSeparator;
      View vSelectedDateSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vSelectedDateSeparator == null) {
        break missingId;
      }

      // vSwipe is the last lookup, so the constructor call below runs only once all ten views were
      // found.
      id = R.id.vSwipe;
      View vSwipe = ViewBindings.findChildViewById(rootView, id);
      if (vSwipe == null) {
        break missingId;
      }

      return new DashboardFilterDialogBinding((ConstraintLayout) rootView, btnApply, clMain,
          clSelectedDate, llFilter, rvDeliveryDate, rvDeliveryVia, txtResetFilter, txtSelectedDate,
          txtTitle, vSelectedDateSeparator, vSwipe);
    }
    // getResourceName gives the full name, such as package:id/vSwipe, which makes the thrown
    // message name the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
