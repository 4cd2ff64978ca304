/*
 * Holds typed references to a guide section: an announcement icon, a chevron, a photo, a label, a
 * description and a separator. It has no inflate method, so callers pass an already inflated tree
 * to bind, which finds the six children in the order of the fields. bind returns a holder only
 * when all six exist, and otherwise throws, naming the first id that was absent.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.services.consumer.R;

public final class GuideSectionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgAnnounce;

  @NonNull
  public final ImageView imgChevron;

  @NonNull
  public final ImageView imgGuidePhoto;

  @NonNull
  public final TextView txtGuideDescription;

  @NonNull
  public final TextView txtGuideLabel;

  @NonNull
  public final View vSeparatorGuide;

  /**
   * Stores the references without checks; callers who build a holder here rather than through bind
   * must supply views from one tree themselves.
   */
  public GuideSectionBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgAnnounce,
      @NonNull ImageView imgChevron, @NonNull ImageView imgGuidePhoto,
      @NonNull TextView txtGuideDescription, @NonNull TextView txtGuideLabel,
      @NonNull View vSeparatorGuide) {
    this.rootView = rootView;
    this.imgAnnounce = imgAnnounce;
    this.imgChevron = imgChevron;
    this.imgGuidePhoto = imgGuidePhoto;
    this.txtGuideDescription = txtGuideDescription;
    this.txtGuideLabel = txtGuideLabel;
    this.vSeparatorGuide = vSeparatorGuide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Each lookup runs only if the previous one succeeded. For example, with imgGuidePhoto missing,
   * imgAnnounce and imgChevron are found, id becomes R.id.imgGuidePhoto, and the text views are
   * never looked up.
   */
  @NonNull
  public static GuideSectionBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.imgAnnounce;
      ImageView imgAnnounce = ViewBindings.findChildViewById(rootView, id);
      if (imgAnnounce == null) {
        break missingId;
      }

      id = R.id.imgChevron;
      ImageView imgChevron = ViewBindings.findChildViewById(rootView, id);
      if (imgChevron == null) {
        break missingId;
      }

      id = R.id.imgGuidePhoto;
      ImageView imgGuidePhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgGuidePhoto == null) {
        break missingId;
      }

      id = R.id.txtGuideDescription;
      TextView txtGuideDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtGuideDescription == null) {
        break missingId;
      }

      id = R.id.txtGuideLabel;
      TextView txtGuideLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtGuideLabel == null) {
        break missingId;
      }

      id = R.id.vSeparatorGuide;
      View vSeparatorGuide = ViewBindings.findChildViewById(rootView, id);
      if (vSeparatorGuide == null) {
        break missingId;
      }

      // Reached only after all six lookups; the cast of rootView throws ClassCastException if the
      // section's root is not a ConstraintLayout.
      return new GuideSectionBinding((ConstraintLayout) rootView, imgAnnounce, imgChevron,
          imgGuidePhoto, txtGuideDescription, txtGuideLabel, vSeparatorGuide);
    }
    // id keeps the value set just before the failed lookup, so the resource name matches the view
    // that was missing rather than the last one checked.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the prefix joined to that name, for example Missing
    // required view with ID: package:id/imgGuidePhoto.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
