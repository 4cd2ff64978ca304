/*
 * Binds the accordion layout's views to typed fields, so callers don't repeat findViewById
 * lookups. Either inflate overload creates the view tree and passes its root to bind. bind looks
 * up each required child by id and builds the binding only when all of them are present; otherwise
 * it throws a NullPointerException naming the first missing id. getRoot hands back the
 * LinearLayout that bind was given.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.services.consumer.R;

/**
 * Holds direct references to the views of R.layout.accordion: the header (c) with its title (f)
 * and icon (d), the content (b) with its title (h), gap (i) and text (g), and the dividers (k, l,
 * m). Instances come from inflate or bind, which check every view before construction.
 */
public final class AccordionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final LinearLayout b;
  @NonNull
  public final ConstraintLayout c;
  @NonNull
  public final ImageView d;
  @NonNull
  public final TextView f;
  @NonNull
  public final TextView g;
  @NonNull
  public final TextView h;
  @NonNull
  public final View i;
  @NonNull
  public final View k;
  @NonNull
  public final View l;
  @NonNull
  public final View m;
  private AccordionBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout b, @NonNull ConstraintLayout c, @NonNull ImageView d, @NonNull TextView f, @NonNull TextView g, @NonNull TextView h, @NonNull View i, @NonNull View k, @NonNull View l, @NonNull View m) {
    this.rootView = rootView;
    this.b = b;
    this.c = c;
    this.d = d;
    this.f = f;
    this.g = g;
    this.h = h;
    this.i = i;
    this.k = k;
    this.l = l;
    this.m = m;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccordionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root gets no layout params from a parent, and the caller
    // must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccordionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attachToRoot as false even when the caller wants the view attached. The parent only
    // supplies layout params here, and the view is added by hand below. That way bind gets the
    // layout's own root: with true, inflate would return the parent instead.
    View root = inflater.inflate(R.layout.accordion, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccordionBinding bind(@NonNull View rootView) {
    // The lookups run in field order and stop at the first view that is missing.
    int id;
    // Labeled block. A missing view breaks out to the throw below while id still holds that view's
    // id; a full success returns from inside the block.
    missingId: {
      id = R.id.b;
      LinearLayout b = ViewBindings.findChildViewById(rootView, id);
      if (b == null) {
        break missingId;
      }

      id = R.id.c;
      ConstraintLayout c = ViewBindings.findChildViewById(rootView, id);
      if (c == null) {
        break missingId;
      }

      id = R.id.d;
      ImageView d = ViewBindings.findChildViewById(rootView, id);
      if (d == null) {
        break missingId;
      }

      id = R.id.f;
      TextView f = ViewBindings.findChildViewById(rootView, id);
      if (f == null) {
        break missingId;
      }

      id = R.id.g;
      TextView g = ViewBindings.findChildViewById(rootView, id);
      if (g == null) {
        break missingId;
      }

      id = R.id.h;
      TextView h = ViewBindings.findChildViewById(rootView, id);
      if (h == null) {
        break missingId;
      }

      id = R.id.i;
      View i = ViewBindings.findChildViewById(rootView, id);
      if (i == null) {
        break missingId;
      }

      id = R.id.k;
      View k = ViewBindings.findChildViewById(rootView, id);
      if (k == null) {
        break missingId;
      }

      id = R.id.l;
      View l = ViewBindings.findChildViewById(rootView, id);
      if (l == null) {
        break missingId;
      }

      id = R.id.m;
      View m = ViewBindings.findChildViewById(rootView, id);
      if (m == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException. A child of
      // the wrong type fails the same way at its own assignment above, not as a missing view.
      return new AccordionBinding((LinearLayout) rootView, b, c, d, f, g, h, i, k, l, m);
    }
    // getResourceName turns the numeric id of the failed lookup into its full name, with package
    // and type, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
