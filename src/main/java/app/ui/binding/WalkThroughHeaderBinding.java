/*
 * Binds a walkthrough header the caller has already inflated, whose ConstraintLayout root also
 * serves as contentLayout. bind casts the root, finds the dummyContent child and wraps it with
 * DummyContentBinding.bind. It then finds five more required children in order. The first absent
 * ID produces a NullPointerException that names it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.services.consumer.R;

public final class WalkThroughHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * A nested binding over the dummyContent child, not the raw View.
   */
  @NonNull
  public final DummyContentBinding dummyContent;

  @NonNull
  public final ImageView leftArrow;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View walkThroughView;

  @NonNull
  public final View walkThroughArrow;

  public WalkThroughHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull DummyContentBinding dummyContent,
      @NonNull ImageView leftArrow, @NonNull LinearLayout headerLayout,
      @NonNull TextView titleText, @NonNull View walkThroughView, @NonNull View walkThroughArrow) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.dummyContent = dummyContent;
    this.leftArrow = leftArrow;
    this.headerLayout = headerLayout;
    this.titleText = titleText;
    this.walkThroughView = walkThroughView;
    this.walkThroughArrow = walkThroughArrow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalkThroughHeaderBinding bind(@NonNull View rootView) {
    // This cast happens before any lookup, so a root that is not a ConstraintLayout throws
    // ClassCastException first. contentLayout and rootView end up as the same object.
    ConstraintLayout contentLayout = (ConstraintLayout) rootView;
    int id;
    // Each null result breaks out with id holding that lookup's ID. For example, with dummyContent
    // and ivLeftArrow found but llHeader absent, the error names llHeader and the last three
    // lookups never run.
    missingId: {
      id = R.id.dummyContent;
      View dummyContent = ViewBindings.findChildViewById(rootView, id);
      if (dummyContent == null) {
        break missingId;
      }
      // The nested bind runs right away, before ivLeftArrow is searched. Any exception it throws
      // therefore surfaces ahead of a missing-view error for the five later IDs.
      DummyContentBinding binddummyContent = DummyContentBinding.bind(dummyContent);

      id = R.id.ivLeftArrow;
      ImageView leftArrow = ViewBindings.findChildViewById(rootView, id);
      if (leftArrow == null) {
        break missingId;
      }

      id = R.id.llHeader;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.vWalkThrough5;
      View walkThroughView = ViewBindings.findChildViewById(rootView, id);
      if (walkThroughView == null) {
        break missingId;
      }

      id = R.id.vWalkThrough5Arrow;
      View walkThroughArrow = ViewBindings.findChildViewById(rootView, id);
      if (walkThroughArrow == null) {
        break missingId;
      }

      // Arguments follow constructor order. walkThroughView and walkThroughArrow are both View, so
      // swapping them would still compile.
      return new WalkThroughHeaderBinding((ConstraintLayout) rootView, contentLayout,
          binddummyContent, leftArrow, headerLayout, titleText, walkThroughView, walkThroughArrow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
