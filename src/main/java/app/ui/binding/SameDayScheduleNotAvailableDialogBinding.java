/*
 * Binds the same_day_schedule_not_available_dialog layout, whose root is a CardView holding two
 * LPButtons, two ImageViews, a LinearLayout and three TextViews. inflate creates the tree and
 * passes its root to bind; bind looks up each of the eight children by id in a fixed order and
 * constructs the binding only when all are found, otherwise it throws a NullPointerException
 * naming the first absent id. Fields are final, so a binding keeps the views it was built with.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.commonandroid.button.LPButton;
import com.quavivik.services.consumer.R;

public final class SameDayScheduleNotAvailableDialogBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  /**
   * cancelButton and continueButton share the LPButton type and are told apart only by their ids,
   * btnCancel and btnContinue, so swapping those ids in the layout swaps the fields.
   */
  @NonNull
  public final LPButton cancelButton;

  @NonNull
  public final LPButton continueButton;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ImageView illustrationImage;

  @NonNull
  public final LinearLayout scheduleLayout;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView scheduleText;

  @NonNull
  public final TextView titleText;

  /**
   * Assigns the views as given without checking them; bind is the path that ensures each one
   * exists.
   */
  public SameDayScheduleNotAvailableDialogBinding(@NonNull CardView rootView,
      @NonNull LPButton cancelButton, @NonNull LPButton continueButton,
      @NonNull ImageView closeImage, @NonNull ImageView illustrationImage,
      @NonNull LinearLayout scheduleLayout, @NonNull TextView descriptionText,
      @NonNull TextView scheduleText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.continueButton = continueButton;
    this.closeImage = closeImage;
    this.illustrationImage = illustrationImage;
    this.scheduleLayout = scheduleLayout;
    this.descriptionText = descriptionText;
    this.scheduleText = scheduleText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SameDayScheduleNotAvailableDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the result is the layout's own CardView root; when
    // attachToParent is true it is added to parent afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.same_day_schedule_not_available_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SameDayScheduleNotAvailableDialogBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by name.
    int id;
    // Example: if ivIllustration is absent, the two buttons and the close image are found first,
    // id then holds R.id.ivIllustration, and the break skips the return.
    missingId: {
      id = R.id.btnCancel;
      LPButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.btnContinue;
      LPButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.ivIllustration;
      ImageView illustrationImage = ViewBindings.findChildViewById(rootView, id);
      if (illustrationImage == null) {
        break missingId;
      }

      id = R.id.llSchedule;
      LinearLayout scheduleLayout = ViewBindings.findChildViewById(rootView, id);
      if (scheduleLayout == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.txtSchedule;
      TextView scheduleText = ViewBindings.findChildViewById(rootView, id);
      if (scheduleText == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // A root that is not a CardView throws ClassCastException here, even when all eight children
      // were found.
      return new SameDayScheduleNotAvailableDialogBinding((CardView) rootView, cancelButton,
          continueButton, closeImage, illustrationImage, scheduleLayout, descriptionText,
          scheduleText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
