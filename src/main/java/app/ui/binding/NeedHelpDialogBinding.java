/*
 * Binds the need-help dialog layout, a ConstraintLayout with a close icon, a title, a plain View
 * and two LinearLayout rows, to typed final fields. inflate builds the view tree from the layout
 * resource and hands it to bind. bind finds the five children in field order and either returns a
 * full binding or throws, naming the first absent id.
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

public final class NeedHelpDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * When built by bind, this is the same object as rootView, because the root is cast once for
   * this field and again in the constructor call.
   */
  @NonNull
  public final ConstraintLayout contentRoot;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llFAQ;

  @NonNull
  public final LinearLayout llTermsCondition;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vSwipe;

  public NeedHelpDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentRoot, @NonNull ImageView ivClose,
      @NonNull LinearLayout llFAQ, @NonNull LinearLayout llTermsCondition,
      @NonNull TextView tvTitle, @NonNull View vSwipe) {
    this.rootView = rootView;
    this.contentRoot = contentRoot;
    this.ivClose = ivClose;
    this.llFAQ = llFAQ;
    this.llTermsCondition = llTermsCondition;
    this.tvTitle = tvTitle;
    this.vSwipe = vSwipe;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NeedHelpDialogBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so parent only supplies layout parameters, then adds the
    // view itself when asked. parent must be non-null whenever attachToParent is true, for the
    // addView call below.
    View root = inflater.inflate(R.layout.bottom_need_help_membership_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NeedHelpDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block and is reported.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before a missing child can be reported.
      ConstraintLayout contentRoot = (ConstraintLayout) rootView;

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llFAQ;
      LinearLayout llFAQ = ViewBindings.findChildViewById(rootView, id);
      if (llFAQ == null) {
        break missingId;
      }

      id = R.id.llTermsCondition;
      LinearLayout llTermsCondition = ViewBindings.findChildViewById(rootView, id);
      if (llTermsCondition == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // vSwipe is typed as plain View, so any view class at this id is accepted; only its absence
      // fails.
      id = R.id.vSwipe;
      View vSwipe = ViewBindings.findChildViewById(rootView, id);
      if (vSwipe == null) {
        break missingId;
      }

      return new NeedHelpDialogBinding((ConstraintLayout) rootView, contentRoot, ivClose, llFAQ,
          llTermsCondition, tvTitle, vSwipe);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
