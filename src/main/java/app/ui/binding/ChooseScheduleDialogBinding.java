/*
 * Holds typed references to the eleven required views of the choose_schedule_dialog layout.
 * inflate builds the layout and passes its root to bind. bind searches the root's descendants for
 * each id in turn, then builds the instance through the constructor. The first id that finds no
 * view ends the search with a NullPointerException naming that id. The root is only checked to be
 * a ConstraintLayout at the final constructor call.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.commonandroid.button.LPButton;
import com.quavivik.services.consumer.R;
import com.quavivik.services.consumer.view.pickup.improvement.LPOptionButton;

public final class ChooseScheduleDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LPButton btnChoose;

  @NonNull
  public final ImageView ivClose;

  /**
   * Each warning has both a container and a text view, and bind requires both, so removing either
   * from the layout makes bind throw.
   */
  @NonNull
  public final LinearLayout llScheduleOnePackWarning;

  @NonNull
  public final LinearLayout llScheduleWeekendWarning;

  /**
   * The today and tomorrow options are separate required views of the same class, and bind finds
   * each one by its own id.
   */
  @NonNull
  public final LPOptionButton optToday;

  @NonNull
  public final LPOptionButton optTomorrow;

  @NonNull
  public final RecyclerView rvSchedule;

  @NonNull
  public final TextView txtChooseScheduleLabel;

  @NonNull
  public final TextView txtScheduleOnePackWarning;

  @NonNull
  public final TextView txtScheduleWeekendWarning;

  @NonNull
  public final TextView txtTitle;

  /**
   * Assigns each argument to its field as given; bind supplies every argument, none of them null.
   */
  public ChooseScheduleDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LPButton btnChoose, @NonNull ImageView ivClose,
      @NonNull LinearLayout llScheduleOnePackWarning, @NonNull LinearLayout llScheduleWeekendWarning,
      @NonNull LPOptionButton optToday, @NonNull LPOptionButton optTomorrow,
      @NonNull RecyclerView rvSchedule, @NonNull TextView txtChooseScheduleLabel,
      @NonNull TextView txtScheduleOnePackWarning, @NonNull TextView txtScheduleWeekendWarning,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnChoose = btnChoose;
    this.ivClose = ivClose;
    this.llScheduleOnePackWarning = llScheduleOnePackWarning;
    this.llScheduleWeekendWarning = llScheduleWeekendWarning;
    this.optToday = optToday;
    this.optTomorrow = optTomorrow;
    this.rvSchedule = rvSchedule;
    this.txtChooseScheduleLabel = txtChooseScheduleLabel;
    this.txtScheduleOnePackWarning = txtScheduleOnePackWarning;
    this.txtScheduleWeekendWarning = txtScheduleWeekendWarning;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseScheduleDialogBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below attaches the view at most once. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.choose_schedule_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseScheduleDialogBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // The labelled block lets any failed lookup skip straight to the error code below it, with id
    // still holding the id that failed. For example, if optTomorrow is missing, id is
    // R.id.optTomorrow when the block is left.
    missingId: {
      id = R.id.btnChoose;
      LPButton btnChoose = ViewBindings.findChildViewById(rootView, id);
      if (btnChoose == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llScheduleOnePackWarning;
      LinearLayout llScheduleOnePackWarning = ViewBindings.findChildViewById(rootView, id);
      if (llScheduleOnePackWarning == null) {
        break missingId;
      }

      id = R.id.llScheduleWeekendWarning;
      LinearLayout llScheduleWeekendWarning = ViewBindings.findChildViewById(rootView, id);
      if (llScheduleWeekendWarning == null) {
        break missingId;
      }

      id = R.id.optToday;
      // findChildViewById is generic, so the result is cast to the declared type at this
      // assignment. A view of another class under this id fails here with ClassCastException
      // rather than with the missing-view message.
      LPOptionButton optToday = ViewBindings.findChildViewById(rootView, id);
      if (optToday == null) {
        break missingId;
      }

      id = R.id.optTomorrow;
      LPOptionButton optTomorrow = ViewBindings.findChildViewById(rootView, id);
      if (optTomorrow == null) {
        break missingId;
      }

      id = R.id.rvSchedule;
      RecyclerView rvSchedule = ViewBindings.findChildViewById(rootView, id);
      if (rvSchedule == null) {
        break missingId;
      }

      id = R.id.txtChooseScheduleLabel;
      TextView txtChooseScheduleLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtChooseScheduleLabel == null) {
        break missingId;
      }

      id = R.id.txtScheduleOnePackWarning;
      TextView txtScheduleOnePackWarning = ViewBindings.findChildViewById(rootView, id);
      if (txtScheduleOnePackWarning == null) {
        break missingId;
      }

      id = R.id.txtScheduleWeekendWarning;
      TextView txtScheduleWeekendWarning = ViewBindings.findChildViewById(rootView, id);
      if (txtScheduleWeekendWarning == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all eleven lookups succeeded. A root
      // of another type therefore throws ClassCastException even when every child exists.
      return new ChooseScheduleDialogBinding((ConstraintLayout) rootView, btnChoose, ivClose,
          llScheduleOnePackWarning, llScheduleWeekendWarning, optToday, optTomorrow, rvSchedule,
          txtChooseScheduleLabel, txtScheduleOnePackWarning, txtScheduleWeekendWarning, txtTitle);
    }
    // The message uses the resource name, in package:id/entry form, of the single view that was
    // missing first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
