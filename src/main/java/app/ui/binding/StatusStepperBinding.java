/*
 * Holds references to the twenty child views of a layout rooted in a ConstraintLayout. Eighteen of
 * them come in First, Second and Third sets: icons, icon containers, number containers, number
 * texts, titles and descriptions. Two separators carry only First and Second suffixes. inflate
 * builds the tree and passes it to bind, which looks up all twenty ids in alphabetical field order
 * and throws at the first one missing. The binding stores no step index or other state; callers
 * reach each view only through these fields.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.services.consumer.R;

/**
 * @noinspection ALL
 */
public final class StatusStepperBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The suffixes pair these icons with the like-suffixed containers, numbers, titles and
   * descriptions. The code ties the sets together only by name; nothing here groups them into a
   * structure.
   */
  @NonNull
  public final ImageView imgIconFirst;

  @NonNull
  public final ImageView imgIconSecond;

  @NonNull
  public final ImageView imgIconThird;

  @NonNull
  public final LinearLayout llIconClaimStatusFirst;

  @NonNull
  public final LinearLayout llIconClaimStatusSecond;

  @NonNull
  public final LinearLayout llIconClaimStatusThird;

  @NonNull
  public final LinearLayout llNumberFirst;

  @NonNull
  public final LinearLayout llNumberSecond;

  @NonNull
  public final LinearLayout llNumberThird;

  @NonNull
  public final TextView txtDescriptionFirst;

  @NonNull
  public final TextView txtDescriptionSecond;

  @NonNull
  public final TextView txtDescriptionThird;

  /**
   * Unlike its siblings txtNumberSecond and txtNumberThird, this field has no First suffix. Code
   * that picks a number view by suffix must handle it separately.
   */
  @NonNull
  public final TextView txtNumber;

  @NonNull
  public final TextView txtNumberSecond;

  @NonNull
  public final TextView txtNumberThird;

  @NonNull
  public final TextView txtTitleFirst;

  @NonNull
  public final TextView txtTitleSecond;

  @NonNull
  public final TextView txtTitleThird;

  /**
   * There are two separators against three of every other group. Any code that indexes separators
   * per step needs a bound of two, not three.
   */
  @NonNull
  public final View vSeparatorFirst;

  @NonNull
  public final View vSeparatorSecond;

  /**
   * All twenty-one references are taken by position, and many share a type. Swapping two TextView
   * or LinearLayout arguments compiles without error but misbinds views, so this order must match
   * the call at the end of bind.
   */
  public StatusStepperBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgIconFirst,
      @NonNull ImageView imgIconSecond, @NonNull ImageView imgIconThird,
      @NonNull LinearLayout llIconClaimStatusFirst, @NonNull LinearLayout llIconClaimStatusSecond,
      @NonNull LinearLayout llIconClaimStatusThird, @NonNull LinearLayout llNumberFirst,
      @NonNull LinearLayout llNumberSecond, @NonNull LinearLayout llNumberThird,
      @NonNull TextView txtDescriptionFirst, @NonNull TextView txtDescriptionSecond,
      @NonNull TextView txtDescriptionThird, @NonNull TextView txtNumber,
      @NonNull TextView txtNumberSecond, @NonNull TextView txtNumberThird,
      @NonNull TextView txtTitleFirst, @NonNull TextView txtTitleSecond,
      @NonNull TextView txtTitleThird, @NonNull View vSeparatorFirst, @NonNull View vSeparatorSecond) {
    this.rootView = rootView;
    this.imgIconFirst = imgIconFirst;
    this.imgIconSecond = imgIconSecond;
    this.imgIconThird = imgIconThird;
    this.llIconClaimStatusFirst = llIconClaimStatusFirst;
    this.llIconClaimStatusSecond = llIconClaimStatusSecond;
    this.llIconClaimStatusThird = llIconClaimStatusThird;
    this.llNumberFirst = llNumberFirst;
    this.llNumberSecond = llNumberSecond;
    this.llNumberThird = llNumberThird;
    this.txtDescriptionFirst = txtDescriptionFirst;
    this.txtDescriptionSecond = txtDescriptionSecond;
    this.txtDescriptionThird = txtDescriptionThird;
    this.txtNumber = txtNumber;
    this.txtNumberSecond = txtNumberSecond;
    this.txtNumberThird = txtNumberThird;
    this.txtTitleFirst = txtTitleFirst;
    this.txtTitleSecond = txtTitleSecond;
    this.txtTitleThird = txtTitleThird;
    this.vSeparatorFirst = vSeparatorFirst;
    this.vSeparatorSecond = vSeparatorSecond;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatusStepperBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only for layout params. When attachToParent is true, parent must be
    // non-null for addView below.
    View root = inflater.inflate(R.layout.status_stepper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatusStepperBinding bind(@NonNull View rootView) {
    int id;
    // Twenty lookups run in sequence. The first null breaks out of the block with id still set to
    // that lookup's id, and every lookup after it is skipped.
    missingId: {
      id = R.id.imgIconFirst;
      ImageView imgIconFirst = ViewBindings.findChildViewById(rootView, id);
      if (imgIconFirst == null) {
        break missingId;
      }

      id = R.id.imgIconSecond;
      ImageView imgIconSecond = ViewBindings.findChildViewById(rootView, id);
      if (imgIconSecond == null) {
        break missingId;
      }

      id = R.id.imgIconThird;
      ImageView imgIconThird = ViewBindings.findChildViewById(rootView, id);
      if (imgIconThird == null) {
        break missingId;
      }

      id = R.id.llIconClaimStatusFirst;
      LinearLayout llIconClaimStatusFirst = ViewBindings.findChildViewById(rootView, id);
      if (llIconClaimStatusFirst == null) {
        break missingId;
      }

      id = R.id.llIconClaimStatusSecond;
      LinearLayout llIconClaimStatusSecond = ViewBindings.findChildViewById(rootView, id);
      if (llIconClaimStatusSecond == null) {
        break missingId;
      }

      id = R.id.llIconClaimStatusThird;
      LinearLayout llIconClaimStatusThird = ViewBindings.findChildViewById(rootView, id);
      if (llIconClaimStatusThird == null) {
        break missingId;
      }

      id = R.id.llNumberFirst;
      LinearLayout llNumberFirst = ViewBindings.findChildViewById(rootView, id);
      if (llNumberFirst == null) {
        break missingId;
      }

      id = R.id.llNumberSecond;
      LinearLayout llNumberSecond = ViewBindings.findChildViewById(rootView, id);
      if (llNumberSecond == null) {
        break missingId;
      }

      id = R.id.llNumberThird;
      LinearLayout llNumberThird = ViewBindings.findChildViewById(rootView, id);
      if (llNumberThird == null) {
        break missingId;
      }

      id = R.id.txtDescriptionFirst;
      TextView txtDescriptionFirst = ViewBindings.findChildViewById(rootView, id);
      if (txtDescriptionFirst == null) {
        break missingId;
      }

      id = R.id.txtDescriptionSecond;
      TextView txtDescriptionSecond = ViewBindings.findChildViewById(rootView, id);
      if (txtDescriptionSecond == null) {
        break missingId;
      }

      id = R.id.txtDescriptionThird;
      TextView txtDescriptionThird = ViewBindings.findChildViewById(rootView, id);
      if (txtDescriptionThird == null) {
        break missingId;
      }

      // The lookup uses R.id.txtNumber, so the layout's first number text must carry that exact id
      // rather than a suffixed one.
      id = R.id.txtNumber;
      TextView txtNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtNumber == null) {
        break missingId;
      }

      id = R.id.txtNumberSecond;
      TextView txtNumberSecond = ViewBindings.findChildViewById(rootView, id);
      if (txtNumberSecond == null) {
        break missingId;
      }

      id = R.id.txtNumberThird;
      TextView txtNumberThird = ViewBindings.findChildViewById(rootView, id);
      if (txtNumberThird == null) {
        break missingId;
      }

      id = R.id.txtTitleFirst;
      TextView txtTitleFirst = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleFirst == null) {
        break missingId;
      }

      id = R.id.txtTitleSecond;
      TextView txtTitleSecond = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleSecond == null) {
        break missingId;
      }

      id = R.id.txtTitleThird;
      TextView txtTitleThird = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleThird == null) {
        break missingId;
      }

      id = R.id.vSeparatorFirst;
      View vSeparatorFirst = ViewBindings.findChildViewById(rootView, id);
      if (vSeparatorFirst == null) {
        break missingId;
      }

      id = R.id.vSeparatorSecond;
      View vSeparatorSecond = ViewBindings.findChildViewById(rootView, id);
      if (vSeparatorSecond == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root. The argument order here mirrors the constructor
      // and must change with it.
      return new StatusStepperBinding((ConstraintLayout) rootView, imgIconFirst, imgIconSecond,
          imgIconThird, llIconClaimStatusFirst, llIconClaimStatusSecond, llIconClaimStatusThird,
          llNumberFirst, llNumberSecond, llNumberThird, txtDescriptionFirst, txtDescriptionSecond,
          txtDescriptionThird, txtNumber, txtNumberSecond, txtNumberThird, txtTitleFirst,
          txtTitleSecond, txtTitleThird, vSeparatorFirst, vSeparatorSecond);
    }
    // For example, if only vSeparatorSecond is missing, all nineteen earlier lookups succeed and
    // the message names the vSeparatorSecond entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
