/*
 * Binds the month picker dialog layout, rooted at a CoordinatorLayout, to typed references. These
 * cover a header with title, year text and left and right arrows, a close image, a month
 * RecyclerView, a divider, and a choose button inside a card. inflate builds the layout from
 * month_picker_dialog_fragment and hands the result to bind. bind resolves the ten required
 * children in a fixed order and builds the binding only when all exist. Otherwise it throws a
 * NullPointerException carrying the resource name of the first ID not found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.quavivik.services.consumer.R;

public final class MonthPickerDialogBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final Button chooseButton;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final MaterialCardView chooseButtonCard;

  @NonNull
  public final ImageView closeImage;

  /**
   * Same object as rootView, because bind takes it by casting the root, not from a lookup.
   */
  @NonNull
  public final CoordinatorLayout dialogContainer;

  @NonNull
  public final RecyclerView monthList;

  @NonNull
  public final TextView datePickerTitle;

  @NonNull
  public final TextView yearText;

  @NonNull
  public final ImageView leftArrow;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView rightArrow;

  public MonthPickerDialogBinding(@NonNull CoordinatorLayout rootView, @NonNull Button chooseButton,
      @NonNull ConstraintLayout headerLayout, @NonNull MaterialCardView chooseButtonCard,
      @NonNull ImageView closeImage, @NonNull CoordinatorLayout dialogContainer,
      @NonNull RecyclerView monthList, @NonNull TextView datePickerTitle, @NonNull TextView yearText,
      @NonNull ImageView leftArrow, @NonNull View divider, @NonNull ImageView rightArrow) {
    this.rootView = rootView;
    this.chooseButton = chooseButton;
    this.headerLayout = headerLayout;
    this.chooseButtonCard = chooseButtonCard;
    this.closeImage = closeImage;
    this.dialogContainer = dialogContainer;
    this.monthList = monthList;
    this.datePickerTitle = datePickerTitle;
    this.yearText = yearText;
    this.leftArrow = leftArrow;
    this.divider = divider;
    this.rightArrow = rightArrow;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MonthPickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the inflated root rather than the parent,
    // which bind needs. The parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.month_picker_dialog_fragment, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MonthPickerDialogBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress so the error path can name it.
    int id;
    missingId: {
      id = R.id.btnChoose;
      Button chooseButton = ViewBindings.findChildViewById(rootView, id);
      if (chooseButton == null) {
        break missingId;
      }

      id = R.id.clHeader;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.flBtnChoose;
      MaterialCardView chooseButtonCard = ViewBindings.findChildViewById(rootView, id);
      if (chooseButtonCard == null) {
        break missingId;
      }

      id = R.id.imgCloseRegular;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      // findChildViewById does not search the root itself, so the container is obtained by cast. A
      // root that is not a CoordinatorLayout throws ClassCastException here, after the first four
      // lookups have passed.
      CoordinatorLayout dialogContainer = (CoordinatorLayout) rootView;

      id = R.id.rvMonth;
      RecyclerView monthList = ViewBindings.findChildViewById(rootView, id);
      if (monthList == null) {
        break missingId;
      }

      id = R.id.txtDatePickerTitle;
      TextView datePickerTitle = ViewBindings.findChildViewById(rootView, id);
      if (datePickerTitle == null) {
        break missingId;
      }

      id = R.id.txtYear;
      TextView yearText = ViewBindings.findChildViewById(rootView, id);
      if (yearText == null) {
        break missingId;
      }

      id = R.id.vLeftArrow;
      ImageView leftArrow = ViewBindings.findChildViewById(rootView, id);
      if (leftArrow == null) {
        break missingId;
      }

      id = R.id.vLine;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.vRightArrow;
      ImageView rightArrow = ViewBindings.findChildViewById(rootView, id);
      if (rightArrow == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned views.
      return new MonthPickerDialogBinding((CoordinatorLayout) rootView, chooseButton, headerLayout,
          chooseButtonCard, closeImage, dialogContainer, monthList, datePickerTitle, yearText,
          leftArrow, divider, rightArrow);
    }
    // For example, a layout lacking both rvMonth and vLine reports rvMonth, because that lookup
    // comes first and the break skips the rest.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
