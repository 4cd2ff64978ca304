/*
 * Binds the twelve children of a ConstraintLayout root: a Button, two ImageViews, three
 * ProgressBars, three TextViews and three plain Views. inflate builds the tree from
 * R.layout.walkthrough_sender_form_link_fragment, adds it to parent when asked, and calls bind.
 * bind looks each child up by id in field order and throws, naming the first one it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.services.consumer.R;

public final class WalkthroughSenderFormBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivIllustration;

  /**
   * pbSenderForm1 to pbSenderForm3 are three separate ProgressBars, each under its own id. bind
   * looks them up in numeric order.
   */
  @NonNull
  public final ProgressBar pbSenderForm1;

  @NonNull
  public final ProgressBar pbSenderForm2;

  @NonNull
  public final ProgressBar pbSenderForm3;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtSubTitle;

  @NonNull
  public final TextView txtTitle;

  /**
   * vDivider, vLeft and vRight are typed as plain View, so any view class under those ids binds
   * without a cast failure.
   */
  @NonNull
  public final View vDivider;

  @NonNull
  public final View vLeft;

  @NonNull
  public final View vRight;

  /**
   * Parameters follow field order, and bind passes its locals in the same order. The three
   * ProgressBars and the three Views each share a type, so swapping two of them still compiles but
   * binds the wrong view.
   */
  public WalkthroughSenderFormBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnNext,
      @NonNull ImageView ivClose, @NonNull ImageView ivIllustration,
      @NonNull ProgressBar pbSenderForm1, @NonNull ProgressBar pbSenderForm2,
      @NonNull ProgressBar pbSenderForm3, @NonNull TextView txtDescription,
      @NonNull TextView txtSubTitle, @NonNull TextView txtTitle, @NonNull View vDivider,
      @NonNull View vLeft, @NonNull View vRight) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.ivClose = ivClose;
    this.ivIllustration = ivIllustration;
    this.pbSenderForm1 = pbSenderForm1;
    this.pbSenderForm2 = pbSenderForm2;
    this.pbSenderForm3 = pbSenderForm3;
    this.txtDescription = txtDescription;
    this.txtSubTitle = txtSubTitle;
    this.txtTitle = txtTitle;
    this.vDivider = vDivider;
    this.vLeft = vLeft;
    this.vRight = vRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalkthroughSenderFormBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // id is set before each lookup. A null result breaks out with id naming that view, and only a
    // full run reaches the return.
    missingId: {
      id = R.id.btnNext;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivIllustration;
      ImageView ivIllustration = ViewBindings.findChildViewById(rootView, id);
      if (ivIllustration == null) {
        break missingId;
      }

      id = R.id.pbSenderForm1;
      ProgressBar pbSenderForm1 = ViewBindings.findChildViewById(rootView, id);
      if (pbSenderForm1 == null) {
        break missingId;
      }

      id = R.id.pbSenderForm2;
      ProgressBar pbSenderForm2 = ViewBindings.findChildViewById(rootView, id);
      if (pbSenderForm2 == null) {
        break missingId;
      }

      id = R.id.pbSenderForm3;
      ProgressBar pbSenderForm3 = ViewBindings.findChildViewById(rootView, id);
      if (pbSenderForm3 == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txtSubTitle;
      TextView txtSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSubTitle == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.vDivider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      id = R.id.vLeft;
      View vLeft = ViewBindings.findChildViewById(rootView, id);
      if (vLeft == null) {
        break missingId;
      }

      id = R.id.vRight;
      View vRight = ViewBindings.findChildViewById(rootView, id);
      if (vRight == null) {
        break missingId;
      }

      // Reached only when all twelve lookups return a view. The cast requires a ConstraintLayout
      // root.
      return new WalkthroughSenderFormBinding((ConstraintLayout) rootView, btnNext, ivClose,
          ivIllustration, pbSenderForm1, pbSenderForm2, pbSenderForm3, txtDescription, txtSubTitle,
          txtTitle, vDivider, vLeft, vRight);
    }
    // Only the first missing id is named. For example, if pbSenderForm2 and txtTitle are both
    // absent, the message names pbSenderForm2 because it is tried first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static WalkthroughSenderFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still uses parent for layout params. parent may be null
    // only when attachToParent is false, since addView below is called on it.
    View root = inflater.inflate(R.layout.walkthrough_sender_form_link_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if it throws, the new tree has already been added to parent.
    return bind(root);
  }
}
