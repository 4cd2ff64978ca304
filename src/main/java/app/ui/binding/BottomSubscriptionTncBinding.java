/*
 * Holds typed references to the views of one inflated dialog layout. inflate creates the view tree
 * unattached, adds it to the parent when asked, then hands it to bind, which looks up six required
 * children by id and builds the instance. Every field is final and set once in the constructor, so
 * a binding always refers to the tree it was built from.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.services.consumer.R;

/**
 * Binding for the terms and conditions bottom dialog.
 */
public final class BottomSubscriptionTncBinding implements ViewBinding {
  /**
   * The layout's root view, returned by getRoot; bind casts the given view to ConstraintLayout, so
   * a root of any other type fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Button btnUnderstand;

  @NonNull
  public final ImageView imgBanner;

  @NonNull
  public final ImageView imgCloseRegular;

  @NonNull
  public final LinearLayout llTnc;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final View vLine;

  public BottomSubscriptionTncBinding(@NonNull ConstraintLayout root, @NonNull Button btnUnderstand,
      @NonNull ImageView imgBanner, @NonNull ImageView imgCloseRegular,
      @NonNull LinearLayout llTnc, @NonNull TextView txtTitle, @NonNull View vLine) {
    this.root = root;
    this.btnUnderstand = btnUnderstand;
    this.imgBanner = imgBanner;
    this.imgCloseRegular = imgCloseRegular;
    this.llTnc = llTnc;
    this.txtTitle = txtTitle;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static BottomSubscriptionTncBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so a break out of this labelled block leaves id naming the
    // first view not found; lookups run in field order, so with btnUnderstand present and
    // imgBanner absent the message names imgBanner.
    missingId: {
      id = R.id.btnUnderstand;
      // findChildViewById searches the children of rootView, not rootView itself, and returns null
      // when nothing matches; a match of the wrong class fails the implicit cast with
      // ClassCastException instead.
      Button btnUnderstand = ViewBindings.findChildViewById(rootView, id);
      if (btnUnderstand == null) {
        break missingId;
      }

      id = R.id.imgBanner;
      ImageView imgBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgBanner == null) {
        break missingId;
      }

      id = R.id.imgCloseRegular;
      ImageView imgCloseRegular = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseRegular == null) {
        break missingId;
      }

      id = R.id.llTnc;
      LinearLayout llTnc = ViewBindings.findChildViewById(rootView, id);
      if (llTnc == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      return new BottomSubscriptionTncBinding((ConstraintLayout) rootView, btnUnderstand,
          imgBanner, imgCloseRegular, llTnc, txtTitle, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static BottomSubscriptionTncBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes inflate return the layout's own root rather than
    // parent, which is what bind needs; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_subscription_tnc_on_time_guarantee_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
