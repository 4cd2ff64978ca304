/*
 * Wraps the views of the choose_sender_location_fragment layout in one object of final fields,
 * including a nested page-error section held as its own binding. inflate builds the layout
 * unattached, adds it to the parent if asked, then delegates to bind; bind can also be called on a
 * view inflated elsewhere. bind resolves twenty-one ids one after another, and the first one
 * absent ends the search with a NullPointerException naming it. The view found under pageErrorView
 * is handed to PageErrorBinding.bind before the search goes on.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.quavivik.services.consumer.R;
import com.quavivik.services.consumer.view.common.widget.lion.LionAppCompatAutoCompleteTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ChooseSenderLocationBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to ConstraintLayout; unlike the other fields it is not found by
   * id.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clLocationDetail;

  @NonNull
  public final ConstraintLayout clLocationDetailSection;

  @NonNull
  public final ConstraintLayout clSearchNotFound;

  /**
   * Typed as LionAppCompatAutoCompleteTextView, so the view under this id must be that class or a
   * subclass, otherwise the cast in bind throws ClassCastException.
   */
  @NonNull
  public final LionAppCompatAutoCompleteTextView edtSearchLocation;

  @NonNull
  public final ImageView ivChevron;

  @NonNull
  public final ImageView ivCurrentLocation;

  @NonNull
  public final ImageView ivSearchNotFound;

  @NonNull
  public final LinearLayout llButtonSection;

  @NonNull
  public final LinearLayout llChooseLocation;

  @NonNull
  public final LinearLayout llShimmerLocationDetail;

  /**
   * A binding object rather than a view: it wraps the view found under pageErrorView, and that
   * section's own views are reached through it.
   */
  @NonNull
  public final PageErrorBinding pageError;

  @NonNull
  public final RecyclerView rvSearchResult;

  /**
   * Cast to the shimmer library's ShimmerFrameLayout in bind, so the layout must use that class
   * under this id.
   */
  @NonNull
  public final ShimmerFrameLayout sflShimmerLocationDetail;

  @NonNull
  public final TextView tvLocationDetailDescription;

  @NonNull
  public final TextView tvLocationDetailHint;

  @NonNull
  public final TextView tvLocationDetailTitle;

  @NonNull
  public final TextView tvSearchNotFoundTitle;

  @NonNull
  public final TextView txtLabel;

  /**
   * Kept as a plain View since bind applies no cast to its lookup result.
   */
  @NonNull
  public final View vCenterLine;

  public ChooseSenderLocationBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSave,
      @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout clLocationDetail,
      @NonNull ConstraintLayout clLocationDetailSection,
      @NonNull ConstraintLayout clSearchNotFound,
      @NonNull LionAppCompatAutoCompleteTextView edtSearchLocation, @NonNull ImageView ivChevron,
      @NonNull ImageView ivCurrentLocation, @NonNull ImageView ivSearchNotFound,
      @NonNull LinearLayout llButtonSection, @NonNull LinearLayout llChooseLocation,
      @NonNull LinearLayout llShimmerLocationDetail, @NonNull PageErrorBinding pageError,
      @NonNull RecyclerView rvSearchResult, @NonNull ShimmerFrameLayout sflShimmerLocationDetail,
      @NonNull TextView tvLocationDetailDescription, @NonNull TextView tvLocationDetailHint,
      @NonNull TextView tvLocationDetailTitle, @NonNull TextView tvSearchNotFoundTitle,
      @NonNull TextView txtLabel, @NonNull View vCenterLine) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.clContent = clContent;
    this.clLocationDetail = clLocationDetail;
    this.clLocationDetailSection = clLocationDetailSection;
    this.clSearchNotFound = clSearchNotFound;
    this.edtSearchLocation = edtSearchLocation;
    this.ivChevron = ivChevron;
    this.ivCurrentLocation = ivCurrentLocation;
    this.ivSearchNotFound = ivSearchNotFound;
    this.llButtonSection = llButtonSection;
    this.llChooseLocation = llChooseLocation;
    this.llShimmerLocationDetail = llShimmerLocationDetail;
    this.pageError = pageError;
    this.rvSearchResult = rvSearchResult;
    this.sflShimmerLocationDetail = sflShimmerLocationDetail;
    this.tvLocationDetailDescription = tvLocationDetailDescription;
    this.tvLocationDetailHint = tvLocationDetailHint;
    this.tvLocationDetailTitle = tvLocationDetailTitle;
    this.tvSearchNotFoundTitle = tvSearchNotFoundTitle;
    this.txtLabel = txtLabel;
    this.vCenterLine = vCenterLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Exposes the root as ConstraintLayout, the type bind cast it to.
    return rootView;
  }

  @NonNull
  public static ChooseSenderLocationBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; parent still lends its layout params to the new root.
    View root = inflater.inflate(R.layout.choose_sender_location_fragment, parent, false);
    // The manual addView requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both paths end in bind, so a layout missing a required id throws from inflate too.
    return bind(root);
  }

  @NonNull
  public static ChooseSenderLocationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Every break below lands after this block with id naming the failed lookup; only the return
    // leaves the block normally.
    missingId: {
      // Ids are checked in field order, so when several are missing the first in this sequence is
      // the one reported; btnSave wins over all others.
      id = R.id.btnSave;
      Button btnSave = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.clContent;
      ConstraintLayout clContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.clLocationDetail;
      ConstraintLayout clLocationDetail = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clLocationDetail == null) {
        break missingId;
      }

      id = R.id.clLocationDetailSection;
      ConstraintLayout clLocationDetailSection = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clLocationDetailSection == null) {
        break missingId;
      }

      id = R.id.clSearchNotFound;
      ConstraintLayout clSearchNotFound = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clSearchNotFound == null) {
        break missingId;
      }

      id = R.id.edtSearchLocation;
      // Unlike most lookups here, the cast targets an app-specific class, so a plain
      // AutoCompleteTextView in the layout would fail this cast.
      LionAppCompatAutoCompleteTextView edtSearchLocation =
          (LionAppCompatAutoCompleteTextView) ViewBindings.findChildViewById(rootView, id);
      if (edtSearchLocation == null) {
        break missingId;
      }

      id = R.id.ivChevron;
      ImageView ivChevron = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivChevron == null) {
        break missingId;
      }

      id = R.id.ivCurrentLocation;
      ImageView ivCurrentLocation = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCurrentLocation == null) {
        break missingId;
      }

      id = R.id.ivSearchNotFound;
      ImageView ivSearchNotFound = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSearchNotFound == null) {
        break missingId;
      }

      id = R.id.llButtonSection;
      LinearLayout llButtonSection = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llButtonSection == null) {
        break missingId;
      }

      id = R.id.llChooseLocation;
      LinearLayout llChooseLocation = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llChooseLocation == null) {
        break missingId;
      }

      id = R.id.llShimmerLocationDetail;
      LinearLayout llShimmerLocationDetail = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llShimmerLocationDetail == null) {
        break missingId;
      }

      // The id differs from the field name: the view is found as pageErrorView and only then
      // wrapped into pageError.
      id = R.id.pageErrorView;
      View pageErrorView = ViewBindings.findChildViewById(rootView, id);
      if (pageErrorView == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so anything PageErrorBinding.bind throws leaves this
      // method at once and skips the message below.
      PageErrorBinding pageError = PageErrorBinding.bind(pageErrorView);

      id = R.id.rvSearchResult;
      RecyclerView rvSearchResult = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvSearchResult == null) {
        break missingId;
      }

      id = R.id.sflShimmerLocationDetail;
      ShimmerFrameLayout sflShimmerLocationDetail = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (sflShimmerLocationDetail == null) {
        break missingId;
      }

      id = R.id.tvLocationDetailDescription;
      TextView tvLocationDetailDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLocationDetailDescription == null) {
        break missingId;
      }

      id = R.id.tvLocationDetailHint;
      TextView tvLocationDetailHint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLocationDetailHint == null) {
        break missingId;
      }

      id = R.id.tvLocationDetailTitle;
      TextView tvLocationDetailTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLocationDetailTitle == null) {
        break missingId;
      }

      id = R.id.tvSearchNotFoundTitle;
      TextView tvSearchNotFoundTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSearchNotFoundTitle == null) {
        break missingId;
      }

      id = R.id.txtLabel;
      TextView txtLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtLabel == null) {
        break missingId;
      }

      id = R.id.vCenterLine;
      View vCenterLine = ViewBindings.findChildViewById(rootView, id);
      if (vCenterLine == null) {
        break missingId;
      }

      // Reached only after all twenty-one lookups; the root cast here comes last, so a root that
      // is not a ConstraintLayout is caught only once every child has been found.
      return new ChooseSenderLocationBinding((ConstraintLayout) rootView, btnSave, clContent,
          clLocationDetail, clLocationDetailSection, clSearchNotFound, edtSearchLocation, ivChevron,
          ivCurrentLocation, ivSearchNotFound, llButtonSection, llChooseLocation,
          llShimmerLocationDetail, pageError, rvSearchResult, sflShimmerLocationDetail,
          tvLocationDetailDescription, tvLocationDetailHint, tvLocationDetailTitle,
          tvSearchNotFoundTitle, txtLabel, vCenterLine);
    }
    // id still holds the failed lookup; its resource name makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that name, for example a name of the form
    // package:id/entry.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
