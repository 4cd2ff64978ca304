/*
 * Gives typed access to one image view and two text views inside an already-inflated view tree
 * whose root is a ConstraintLayout. The static bind method looks each child up by id and stops at
 * the first one it cannot find, throwing with that id's resource name. When all three are found it
 * passes them to the constructor, and getRoot hands the root back so the caller can attach or show
 * it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quavivik.services.consumer.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BenefitRankWinnerBinding implements ViewBinding {
  @NonNull
  public final ImageView imgBenefitRankWinner;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final ConstraintLayout rootView;

  public BenefitRankWinnerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgBenefitRankWinner, @NonNull TextView txtDescription,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgBenefitRankWinner = imgBenefitRankWinner;
    this.txtDescription = txtDescription;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Lookups run image, then description, then title. If both the image and the title are absent,
   * the message names only the image id, because the first failed check ends the block.
   */
  @NonNull
  public static BenefitRankWinnerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported.
    int id;
    missingId: {
      id = R.id.imgBenefitRankWinner;
      ImageView imgBenefitRankWinner = ViewBindings.findChildViewById(rootView, id);
      if (imgBenefitRankWinner == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the given view is not a ConstraintLayout, even if
      // all three children were found.
      return new BenefitRankWinnerBinding((ConstraintLayout) rootView, imgBenefitRankWinner,
          txtDescription, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
