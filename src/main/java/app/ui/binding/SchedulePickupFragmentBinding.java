/*
 * Binds the schedule-pickup layout to typed references for its child views, so callers can reach
 * them without doing their own lookups. inflate builds the view tree and hands its root to bind.
 * bind resolves each required view by id in a fixed order, wraps the included error page in its
 * own PageErrorBinding, and passes everything to the constructor. The resulting object holds only
 * these references, and getRoot returns the same ConstraintLayout that bind received.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.commonandroid.button.LPButton;
import com.quavivik.services.consumer.R;
import com.quavivik.services.consumer.view.common.widget.AppLoadingPage;

public final class SchedulePickupFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LPButton btnChooseSchedule;

  @NonNull
  public final NestedScrollView nsvContent;

  @NonNull
  public final LinearLayout pageContentView;

  /**
   * Holds a binding for the included error page rather than a bare View, so the page's inner views
   * are reached through this field's own members.
   */
  @NonNull
  public final PageErrorBinding pageErrorView;

  @NonNull
  public final AppLoadingPage pageLoadingView;

  @NonNull
  public final RecyclerView rvSchedulePickerToday;

  @NonNull
  public final RecyclerView rvSchedulePickerTomorrow;

  @NonNull
  public final TextView scheduleTodayTitle;

  @NonNull
  public final TextView scheduleTomorrowTitle;

  @NonNull
  public final TextView txtTitle;

  /**
   * Stores the references as given without checking them; bind is the path that ensures each one
   * was actually found.
   */
  public SchedulePickupFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LPButton btnChooseSchedule, @NonNull NestedScrollView nsvContent,
      @NonNull LinearLayout pageContentView, @NonNull PageErrorBinding pageErrorView,
      @NonNull AppLoadingPage pageLoadingView, @NonNull RecyclerView rvSchedulePickerToday,
      @NonNull RecyclerView rvSchedulePickerTomorrow, @NonNull TextView scheduleTodayTitle,
      @NonNull TextView scheduleTomorrowTitle, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnChooseSchedule = btnChooseSchedule;
    this.nsvContent = nsvContent;
    this.pageContentView = pageContentView;
    this.pageErrorView = pageErrorView;
    this.pageLoadingView = pageLoadingView;
    this.rvSchedulePickerToday = rvSchedulePickerToday;
    this.rvSchedulePickerTomorrow = rvSchedulePickerTomorrow;
    this.scheduleTodayTitle = scheduleTodayTitle;
    this.scheduleTomorrowTitle = scheduleTomorrowTitle;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SchedulePickupFragmentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets the root take layout params from
    // parent, and attaching by hand below keeps the returned view the layout's own root rather
    // than parent.
    View root = inflater.inflate(R.layout.schedule_pickup_fragment, parent, false);
    // parent may be null only when attachToParent is false; when it is true, the addView call
    // needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding the inflated root rather than parent keeps the id lookups within this layout's tree.
    return bind(root);
  }

  @NonNull
  public static SchedulePickupFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup sets id before searching, so after a break id names exactly the view that was
    // not found; for example, if both btnChooseSchedule and txtTitle are absent, the message names
    // btnChooseSchedule because it is checked first.
    missingId: {
      id = R.id.btnChooseSchedule;
      LPButton btnChooseSchedule = ViewBindings.findChildViewById(rootView, id);
      if (btnChooseSchedule == null) {
        break missingId;
      }

      id = R.id.nsvContent;
      NestedScrollView nsvContent = ViewBindings.findChildViewById(rootView, id);
      if (nsvContent == null) {
        break missingId;
      }

      id = R.id.pageContentView;
      LinearLayout pageContentView = ViewBindings.findChildViewById(rootView, id);
      if (pageContentView == null) {
        break missingId;
      }

      id = R.id.pageErrorView;
      View pageErrorView = ViewBindings.findChildViewById(rootView, id);
      if (pageErrorView == null) {
        break missingId;
      }
      // The error page is first found as a plain View and then bound separately, so
      // PageErrorBinding.bind resolves its inner views only after this id check passes.
      PageErrorBinding binding_pageErrorView = PageErrorBinding.bind(pageErrorView);

      id = R.id.pageLoadingView;
      AppLoadingPage pageLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (pageLoadingView == null) {
        break missingId;
      }

      id = R.id.rvSchedulePickerToday;
      RecyclerView rvSchedulePickerToday = ViewBindings.findChildViewById(rootView, id);
      if (rvSchedulePickerToday == null) {
        break missingId;
      }

      id = R.id.rvSchedulePickerTomorrow;
      RecyclerView rvSchedulePickerTomorrow = ViewBindings.findChildViewById(rootView, id);
      if (rvSchedulePickerTomorrow == null) {
        break missingId;
      }

      id = R.id.scheduleTodayTitle;
      TextView scheduleTodayTitle = ViewBindings.findChildViewById(rootView, id);
      if (scheduleTodayTitle == null) {
        break missingId;
      }

      id = R.id.scheduleTomorrowTitle;
      TextView scheduleTomorrowTitle = ViewBindings.findChildViewById(rootView, id);
      if (scheduleTomorrowTitle == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type fails here
      // with a ClassCastException.
      return new SchedulePickupFragmentBinding((ConstraintLayout) rootView, btnChooseSchedule,
          nsvContent, pageContentView, binding_pageErrorView, pageLoadingView,
          rvSchedulePickerToday, rvSchedulePickerTomorrow, scheduleTodayTitle,
          scheduleTomorrowTitle, txtTitle);
    }
    // getResourceName turns the numeric id into its package-qualified resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
