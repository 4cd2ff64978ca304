/*
 * Holds typed references to the ranking header layout, whose root is a LinearLayout. bind resolves
 * eighteen children by id under a view the caller has already inflated, in the same order as the
 * constructor's parameters. The constructor stores each child in a public final field, and getRoot
 * returns the root. There is no inflate method, so the root view must be created elsewhere before
 * bind is called.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.quavivik.services.consumer.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * All fields are final, so one instance describes one view tree, and each new tree needs its own
 * call to bind.
 */
public final class RankingHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clUserContent;

  /**
   * Typed as LinearLayout to match the cast in bind. Changing this view's class in the layout
   * requires changing both the field and the cast.
   */
  @NonNull
  public final LinearLayout flRankNumber;

  @NonNull
  public final ImageView imgEmptyState;

  @NonNull
  public final ImageView imgRankTopThree;

  @NonNull
  public final ImageView imgWhatsapp;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout llEmptyState;

  @NonNull
  public final LinearLayout llShimmerHeader;

  @NonNull
  public final ShimmerFrameLayout sflHeader;

  @NonNull
  public final TextView txtBonus;

  @NonNull
  public final TextView txtBonusLabel;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtNumberOrder;

  @NonNull
  public final TextView txtPhoneNumber;

  @NonNull
  public final TextView txtSubTitle;

  @NonNull
  public final TextView txtTitle;

  /**
   * Kept as a plain View, so bind applies no cast and accepts any view class under this id.
   */
  @NonNull
  public final View vSeparator;

  /**
   * Performs no checks of its own. The guarantee that every field is non-null comes from bind's
   * lookups, so direct callers must supply real views for all nineteen parameters.
   */
  public RankingHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout clUserContent,
      @NonNull LinearLayout flRankNumber, @NonNull ImageView imgEmptyState,
      @NonNull ImageView imgRankTopThree, @NonNull ImageView imgWhatsapp,
      @NonNull LinearLayout linearLayout2, @NonNull LinearLayout llEmptyState,
      @NonNull LinearLayout llShimmerHeader, @NonNull ShimmerFrameLayout sflHeader,
      @NonNull TextView txtBonus, @NonNull TextView txtBonusLabel, @NonNull TextView txtName,
      @NonNull TextView txtNumberOrder, @NonNull TextView txtPhoneNumber,
      @NonNull TextView txtSubTitle, @NonNull TextView txtTitle, @NonNull View vSeparator) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.clUserContent = clUserContent;
    this.flRankNumber = flRankNumber;
    this.imgEmptyState = imgEmptyState;
    this.imgRankTopThree = imgRankTopThree;
    this.imgWhatsapp = imgWhatsapp;
    this.linearLayout2 = linearLayout2;
    this.llEmptyState = llEmptyState;
    this.llShimmerHeader = llShimmerHeader;
    this.sflHeader = sflHeader;
    this.txtBonus = txtBonus;
    this.txtBonusLabel = txtBonusLabel;
    this.txtName = txtName;
    this.txtNumberOrder = txtNumberOrder;
    this.txtPhoneNumber = txtPhoneNumber;
    this.txtSubTitle = txtSubTitle;
    this.txtTitle = txtTitle;
    this.vSeparator = vSeparator;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The root must be a LinearLayout that contains all eighteen ids. A missing child raises
   * NullPointerException naming it, and a view of the wrong type raises ClassCastException at the
   * cast that meets it.
   */
  @NonNull
  public static RankingHeaderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // id tracks the current lookup, so the code after this block can name whichever view caused
    // the break.
    missingId: {
      id = R.id.clContent;
      ConstraintLayout clContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.clUserContent;
      ConstraintLayout clUserContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clUserContent == null) {
        break missingId;
      }

      id = R.id.flRankNumber;
      // If a view with this id exists but is not a LinearLayout, the cast throws
      // ClassCastException here instead of the missing-view error.
      LinearLayout flRankNumber = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (flRankNumber == null) {
        break missingId;
      }

      id = R.id.imgEmptyState;
      ImageView imgEmptyState = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgEmptyState == null) {
        break missingId;
      }

      id = R.id.imgRankTopThree;
      ImageView imgRankTopThree = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgRankTopThree == null) {
        break missingId;
      }

      id = R.id.imgWhatsapp;
      ImageView imgWhatsapp = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgWhatsapp == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.llEmptyState;
      LinearLayout llEmptyState = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llEmptyState == null) {
        break missingId;
      }

      id = R.id.llShimmerHeader;
      LinearLayout llShimmerHeader = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llShimmerHeader == null) {
        break missingId;
      }

      id = R.id.sflHeader;
      ShimmerFrameLayout sflHeader = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (sflHeader == null) {
        break missingId;
      }

      id = R.id.txtBonus;
      TextView txtBonus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtBonus == null) {
        break missingId;
      }

      id = R.id.txtBonusLabel;
      TextView txtBonusLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtBonusLabel == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtNumberOrder;
      TextView txtNumberOrder = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtNumberOrder == null) {
        break missingId;
      }

      id = R.id.txtPhoneNumber;
      TextView txtPhoneNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtPhoneNumber == null) {
        break missingId;
      }

      id = R.id.txtSubTitle;
      TextView txtSubTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSubTitle == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.vSeparator;
      // No cast is applied, so this lookup can fail only if the view is absent.
      View vSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vSeparator == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups pass. The LinearLayout cast of the root is the
      // last check, so a root of another type fails here.
      return new RankingHeaderBinding((LinearLayout) rootView, clContent, clUserContent,
          flRankNumber, imgEmptyState, imgRankTopThree, imgWhatsapp, linearLayout2, llEmptyState,
          llShimmerHeader, sflHeader, txtBonus, txtBonusLabel, txtName, txtNumberOrder,
          txtPhoneNumber, txtSubTitle, txtTitle, vSeparator);
    }
    // Example: with txtBonusLabel absent, the lookups up to txtBonus succeed, the break leaves id
    // set to R.id.txtBonusLabel, and the resource name ends with id/txtBonusLabel.
    String missingId = rootView.getResources().getResourceName(id);
    // The error is a NullPointerException, so callers that catch by type must catch that rather
    // than a resource-related exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
