/*
 * Gives typed access to the children of a layout rooted at a LinearLayout: an ImageView, two
 * TextViews and a plain View. Both inflate overloads create the layout and hand the root to bind.
 * bind looks up each child by ID and builds the binding only when all four are found; otherwise it
 * throws. getRoot returns that same LinearLayout.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.services.consumer.R;

/**
 * Holds direct references to the views of R.layout.benefits_pos_fav_item. Instances come from inflate or
 * bind, which check every view before construction.
 */
public final class BenefitsPosFavItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIllustration;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final View vStartSpace;

  private BenefitsPosFavItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIllustration, @NonNull TextView txtDescription, @NonNull TextView txtTitle, @NonNull View vStartSpace) {
    this.rootView = rootView;
    this.ivIllustration = ivIllustration;
    this.txtDescription = txtDescription;
    this.txtTitle = txtTitle;
    this.vStartSpace = vStartSpace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BenefitsPosFavItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BenefitsPosFavItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for its layout params. Attaching is done by hand below so that
    // bind receives the new root rather than the parent.
    View root = inflater.inflate(R.layout.benefits_pos_fav_item, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BenefitsPosFavItemBinding bind(@NonNull View rootView) {
    // The lookups run in field order and stop at the first view that is missing.
    int id;
    missingId: {
      id = R.id.ivIllustration;
      ImageView ivIllustration = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIllustration == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      TextView txtDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.vStartSpace;
      View vStartSpace = (View) ViewBindings.findChildViewById(rootView, id);
      if (vStartSpace == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a layout with another root type throws
      // ClassCastException here.
      return new BenefitsPosFavItemBinding((LinearLayout) rootView, ivIllustration, txtDescription, txtTitle, vStartSpace);
    }
    // Reached only by a break, with id still set to the first missing view. For example, if
    // txtTitle is absent, the message names txtTitle and vStartSpace is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
