/*
 * Binds the views of one FAQ row whose root is a ConstraintLayout that serves as both rootView and
 * layoutRoot. The class offers only bind, so callers inflate the row themselves and pass its root
 * in. bind casts the root first, then finds four children in order, throwing a
 * NullPointerException that names the first id it cannot find.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quavivik.commonandroid.divider.LPDivider;
import com.quavivik.services.consumer.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FavoriteFaqItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind passes the cast root for both.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final ImageView ivChevron;

  @NonNull
  public final ImageView ivFavoriteFaq;

  @NonNull
  public final TextView tvFavoriteFaq;

  /**
   * Typed as LPDivider, so the view under this id must be that class or a subclass, otherwise bind
   * throws ClassCastException.
   */
  @NonNull
  public final LPDivider vFaqDivider;

  public FavoriteFaqItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutRoot, @NonNull ImageView ivChevron,
      @NonNull ImageView ivFavoriteFaq, @NonNull TextView tvFavoriteFaq,
      @NonNull LPDivider vFaqDivider) {
    this.rootView = rootView;
    this.layoutRoot = layoutRoot;
    this.ivChevron = ivChevron;
    this.ivFavoriteFaq = ivFavoriteFaq;
    this.tvFavoriteFaq = tvFavoriteFaq;
    this.vFaqDivider = vFaqDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FavoriteFaqItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Cast before any lookup, so a root of another type fails with ClassCastException at once,
      // before any id is checked.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      id = R.id.ivChevron;
      ImageView ivChevron = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivChevron == null) {
        break missingId;
      }

      id = R.id.ivFavoriteFaq;
      ImageView ivFavoriteFaq = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFavoriteFaq == null) {
        break missingId;
      }

      id = R.id.tvFavoriteFaq;
      TextView tvFavoriteFaq = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFavoriteFaq == null) {
        break missingId;
      }

      id = R.id.vFaqDivider;
      LPDivider vFaqDivider = (LPDivider) ViewBindings.findChildViewById(rootView, id);
      if (vFaqDivider == null) {
        break missingId;
      }

      // Four lookups must pass to get here; the one cast root fills both of the first two
      // constructor slots.
      return new FavoriteFaqItemBinding(layoutRoot, layoutRoot, ivChevron,
          ivFavoriteFaq, tvFavoriteFaq, vFaqDivider);
    }
    // Only the breaks above reach this line, and each leaves id set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
