/*
 * Binds a FAQ call-to-action block the caller has already inflated, whose ConstraintLayout root
 * also serves as ctaLayout. bind casts the root first, then finds seven required children in
 * declaration order: a card, two images, a LinearLayout, two texts and an LPDivider. If a child is
 * absent, it throws a NullPointerException naming the first one missing.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.commonandroid.divider.LPDivider;
import com.quavivik.services.consumer.R;

public final class ToFaqCtaBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView, since both fields receive the one cast root.
   */
  @NonNull
  public final ConstraintLayout ctaLayout;

  @NonNull
  public final CardView ctaCard;

  @NonNull
  public final ImageView ctaBackground;

  @NonNull
  public final ImageView ctaIcon;

  @NonNull
  public final LinearLayout faqLayout;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView faqText;

  /**
   * Typed as LPDivider. A view of any other class under vDivider fails the assignment in bind with
   * ClassCastException.
   */
  @NonNull
  public final LPDivider divider;

  public ToFaqCtaBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout ctaLayout,
      @NonNull CardView ctaCard, @NonNull ImageView ctaBackground, @NonNull ImageView ctaIcon,
      @NonNull LinearLayout faqLayout, @NonNull TextView descriptionText,
      @NonNull TextView faqText, @NonNull LPDivider divider) {
    this.rootView = rootView;
    this.ctaLayout = ctaLayout;
    this.ctaCard = ctaCard;
    this.ctaBackground = ctaBackground;
    this.ctaIcon = ctaIcon;
    this.faqLayout = faqLayout;
    this.descriptionText = descriptionText;
    this.faqText = faqText;
    this.divider = divider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToFaqCtaBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
    // ClassCastException before any missing-view check.
    ConstraintLayout ctaLayout = (ConstraintLayout) rootView;
    int id;
    // Each null lookup breaks out with id set to that child's ID. For example, if cvCtaToFaq is
    // found but ivBackgroundCtaToFaq is not, the message names ivBackgroundCtaToFaq and the last
    // five lookups are skipped.
    missingId: {
      id = R.id.cvCtaToFaq;
      CardView ctaCard = ViewBindings.findChildViewById(rootView, id);
      if (ctaCard == null) {
        break missingId;
      }

      id = R.id.ivBackgroundCtaToFaq;
      ImageView ctaBackground = ViewBindings.findChildViewById(rootView, id);
      if (ctaBackground == null) {
        break missingId;
      }

      id = R.id.ivCtaToFaq;
      ImageView ctaIcon = ViewBindings.findChildViewById(rootView, id);
      if (ctaIcon == null) {
        break missingId;
      }

      id = R.id.llToFaq;
      LinearLayout faqLayout = ViewBindings.findChildViewById(rootView, id);
      if (faqLayout == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.tvToFaq;
      TextView faqText = ViewBindings.findChildViewById(rootView, id);
      if (faqText == null) {
        break missingId;
      }

      id = R.id.vDivider;
      LPDivider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      return new ToFaqCtaBinding((ConstraintLayout) rootView, ctaLayout, ctaCard, ctaBackground,
          ctaIcon, faqLayout, descriptionText, faqText, divider);
    }
    // Only reached by break, with id naming the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
