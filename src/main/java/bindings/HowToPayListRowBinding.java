/*
 * Gives typed access to eight child views of a layout rooted at a ConstraintLayout: two
 * ConstraintLayouts, an ImageView, two RecyclerViews, two TextViews and a plain View. Both inflate
 * overloads create the layout and pass the root to bind. bind looks the children up by ID in field
 * order and constructs the binding only when every one is found, throwing otherwise.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.services.consumer.R;

/**
 * Holds direct references to the views of R.layout.how_to_pay_list_row. Instances come from inflate or
 * bind, which check every view before construction.
 */
public final class HowToPayListRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clDefault;

  @NonNull
  public final ConstraintLayout clVA;

  @NonNull
  public final ImageView imgChevron;

  @NonNull
  public final RecyclerView rvDescription;

  @NonNull
  public final RecyclerView rvHowToPayItems;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtTitleSection;

  @NonNull
  public final View vLine;

  private HowToPayListRowBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clDefault, @NonNull ConstraintLayout clVA, @NonNull ImageView imgChevron, @NonNull RecyclerView rvDescription, @NonNull RecyclerView rvHowToPayItems, @NonNull TextView txtTitle, @NonNull TextView txtTitleSection, @NonNull View vLine) {
    this.rootView = rootView;
    this.clDefault = clDefault;
    this.clVA = clVA;
    this.imgChevron = imgChevron;
    this.rvDescription = rvDescription;
    this.rvHowToPayItems = rvHowToPayItems;
    this.txtTitle = txtTitle;
    this.txtTitleSection = txtTitleSection;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HowToPayListRowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used and nothing is attached, so the caller must add the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HowToPayListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; with a parent it only borrows its layout params. The manual
    // addView below keeps the return value as the row root.
    View root = inflater.inflate(R.layout.how_to_pay_list_row, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HowToPayListRowBinding bind(@NonNull View rootView) {
    // The lookups run in field order and stop at the first view that is missing.
    int id;
    missingId: {
      // This is the first lookup. Each later lookup overwrites id, so after a break id is the ID
      // that was not found.
      id = R.id.clDefault;
      ConstraintLayout clDefault = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clDefault == null) {
        break missingId;
      }

      id = R.id.clVA;
      ConstraintLayout clVA = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clVA == null) {
        break missingId;
      }

      id = R.id.imgChevron;
      ImageView imgChevron = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgChevron == null) {
        break missingId;
      }

      id = R.id.rvDescription;
      RecyclerView rvDescription = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvDescription == null) {
        break missingId;
      }

      id = R.id.rvHowToPayItems;
      RecyclerView rvHowToPayItems = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvHowToPayItems == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtTitleSection;
      TextView txtTitleSection = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitleSection == null) {
        break missingId;
      }

      id = R.id.vLine;
      // Any view type is accepted for this ID, so only its absence can fail.
      View vLine = (View) ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a layout whose root is another type throws
      // ClassCastException.
      return new HowToPayListRowBinding((ConstraintLayout) rootView, clDefault, clVA, imgChevron, rvDescription, rvHowToPayItems, txtTitle, txtTitleSection, vLine);
    }
    // Example: if rvDescription is missing, then clDefault, clVA and imgChevron were found, the
    // remaining four were never checked, and the message names rvDescription's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
