/*
 * Wraps the lp_option_button layout: inflate builds the view tree and passes its root to bind,
 * which finds five required child views by id, casts each to its widget type and stores it with
 * the root in final fields. A caller either inflates new views or calls bind on a root it already
 * has. Either way a missing child fails at once with a NullPointerException naming its resource
 * id, so later code can use the fields without null checks.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quavivik.services.consumer.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OptionButtonBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivStart;

  @NonNull
  public final LinearLayout llOption;

  @NonNull
  public final TextView txtContent;

  @NonNull
  public final View vBottomSpace;

  @NonNull
  public final View vSpace;

  public OptionButtonBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivStart,
      @NonNull LinearLayout llOption, @NonNull TextView txtContent, @NonNull View vBottomSpace,
      @NonNull View vSpace) {
    this.rootView = rootView;
    this.ivStart = ivStart;
    this.llOption = llOption;
    this.txtContent = txtContent;
    this.vBottomSpace = vBottomSpace;
    this.vSpace = vSpace;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OptionButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while inflating unattached lets the parent supply layout parameters for the
    // root without adding it; the add happens on the next line only when asked. parent must be
    // non-null when attachToParent is true, or addView is called on null.
    View root = inflater.inflate(R.layout.lp_option_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OptionButtonBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the id of the first missing one is reported.
    int id;
    // id always holds the id of the most recent lookup, so when a break leaves this block it names
    // the view that was not found.
    missingId: {
      id = R.id.ivStart;
      ImageView ivStart = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivStart == null) {
        break missingId;
      }

      id = R.id.llOption;
      LinearLayout llOption = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llOption == null) {
        break missingId;
      }

      id = R.id.txtContent;
      TextView txtContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      id = R.id.vBottomSpace;
      View vBottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (vBottomSpace == null) {
        break missingId;
      }

      id = R.id.vSpace;
      View vSpace = ViewBindings.findChildViewById(rootView, id);
      if (vSpace == null) {
        break missingId;
      }

      // Reaching here means all five lookups succeeded; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new OptionButtonBinding((ConstraintLayout) rootView, ivStart, llOption, txtContent,
          vBottomSpace, vSpace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
