/*
 * Gives typed access to the views of the date_picker_dialog_fragment layout. inflate builds the
 * view tree and passes its root to bind, which looks up fifteen child views by id in a fixed order
 * and stops at the first one missing, throwing a NullPointerException that names it. The root is
 * cast to CoordinatorLayout and stored twice, as root and as coordinatorRoot, so both fields refer
 * to the same object, and getRoot returns it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.card.MaterialCardView;
import com.kizitonwose.calendarview.CalendarView;
import com.quavivik.services.consumer.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DatePickerDialogFragmentBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final Button btnChoose;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final MaterialCardView flBtnChoose;

  @NonNull
  public final ImageView imgChevronDown;

  @NonNull
  public final ImageView imgChevronUp;

  @NonNull
  public final LinearLayout llEndDate;

  @NonNull
  public final LinearLayout llStartDate;

  @NonNull
  public final LinearLayout llStartEndDate;

  @NonNull
  public final MaterialCardView mcvHeader;

  /**
   * Not looked up by id: bind fills it with the root view itself, so it is the same object as
   * root.
   */
  @NonNull
  public final CoordinatorLayout coordinatorRoot;

  @NonNull
  public final TextView txtClear;

  @NonNull
  public final TextView txtDatePickerTitle;

  @NonNull
  public final TextView txtEndDate;

  @NonNull
  public final TextView txtMonth;

  @NonNull
  public final TextView txtStartDate;

  @NonNull
  public final View vLine;

  /**
   * Stores the given views as they are, with no checks; bind is the path that ensures they are
   * non-null and come from one inflated tree.
   */
  public DatePickerDialogFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button btnChoose, @NonNull CalendarView calendarView,
      @NonNull MaterialCardView flBtnChoose, @NonNull ImageView imgChevronDown,
      @NonNull ImageView imgChevronUp, @NonNull LinearLayout llEndDate,
      @NonNull LinearLayout llStartDate, @NonNull LinearLayout llStartEndDate,
      @NonNull MaterialCardView mcvHeader, @NonNull CoordinatorLayout coordinatorRoot,
      @NonNull TextView txtClear, @NonNull TextView txtDatePickerTitle, @NonNull TextView txtEndDate,
      @NonNull TextView txtMonth, @NonNull TextView txtStartDate, @NonNull View vLine) {
    this.root = rootView;
    this.btnChoose = btnChoose;
    this.calendarView = calendarView;
    this.flBtnChoose = flBtnChoose;
    this.imgChevronDown = imgChevronDown;
    this.imgChevronUp = imgChevronUp;
    this.llEndDate = llEndDate;
    this.llStartDate = llStartDate;
    this.llStartEndDate = llStartEndDate;
    this.mcvHeader = mcvHeader;
    this.coordinatorRoot = coordinatorRoot;
    this.txtClear = txtClear;
    this.txtDatePickerTitle = txtDatePickerTitle;
    this.txtEndDate = txtEndDate;
    this.txtMonth = txtMonth;
    this.txtStartDate = txtStartDate;
    this.vLine = vLine;
  }

  @NonNull
  public static DatePickerDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the tree itself; attaching happens below only when asked, and
    // then parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.date_picker_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DatePickerDialogFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: every failed lookup breaks out to the error path with id still set to the
    // view that was not found. For example, if btnChoose and calendarView exist but flBtnChoose
    // does not, id equals R.id.flBtnChoose and the message carries its resource name.
    missingId: {
      id = R.id.btnChoose;
      Button btnChoose = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnChoose == null) {
        break missingId;
      }

      id = R.id.calendarView;
      // If a view with this id exists but has another class, the cast throws ClassCastException
      // instead of breaking out.
      CalendarView calendarView = (CalendarView) ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.flBtnChoose;
      MaterialCardView flBtnChoose = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (flBtnChoose == null) {
        break missingId;
      }

      id = R.id.imgChevronDown;
      ImageView imgChevronDown = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgChevronDown == null) {
        break missingId;
      }

      id = R.id.imgChevronUp;
      ImageView imgChevronUp = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgChevronUp == null) {
        break missingId;
      }

      id = R.id.llEndDate;
      LinearLayout llEndDate = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llEndDate == null) {
        break missingId;
      }

      id = R.id.llStartDate;
      LinearLayout llStartDate = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llStartDate == null) {
        break missingId;
      }

      id = R.id.llStartEndDate;
      LinearLayout llStartEndDate = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llStartEndDate == null) {
        break missingId;
      }

      id = R.id.mcvHeader;
      MaterialCardView mcvHeader = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (mcvHeader == null) {
        break missingId;
      }

      // The root needs no lookup, so this step cannot break out; its cast runs before the
      // remaining lookups, so a root of another type fails here with ClassCastException even if
      // later views are missing.
      CoordinatorLayout coordinatorRoot = (CoordinatorLayout) rootView;

      id = R.id.txtClear;
      TextView txtClear = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtClear == null) {
        break missingId;
      }

      id = R.id.txtDatePickerTitle;
      TextView txtDatePickerTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDatePickerTitle == null) {
        break missingId;
      }

      id = R.id.txtEndDate;
      TextView txtEndDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtEndDate == null) {
        break missingId;
      }

      id = R.id.txtMonth;
      TextView txtMonth = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtMonth == null) {
        break missingId;
      }

      id = R.id.txtStartDate;
      TextView txtStartDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtStartDate == null) {
        break missingId;
      }

      id = R.id.vLine;
      // Kept as a plain View, so any view class with this id is accepted.
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed; rootView is cast again, giving the same
      // instance already held in coordinatorRoot.
      return new DatePickerDialogFragmentBinding((CoordinatorLayout) rootView, btnChoose,
          calendarView, flBtnChoose, imgChevronDown, imgChevronUp, llEndDate, llStartDate,
          llStartEndDate, mcvHeader, coordinatorRoot, txtClear, txtDatePickerTitle, txtEndDate,
          txtMonth, txtStartDate, vLine);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return root;
  }
}
