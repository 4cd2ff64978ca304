/*
 * Binds the activity_initiate_cod layout: a pick-up block and a drop-off block, each with a
 * container, image, title and subtitle, plus a prompt text and two included sections that get
 * their own binding objects. inflate creates the tree and passes its root to bind. bind finds each
 * view in field order and binds each included section as soon as its view is found. It constructs
 * this object only after the last lookup succeeds, and otherwise throws for the first id it could
 * not find.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.binding.ToFaqCtaBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.services.consumer.R;

/**
 * Holds direct references to the views of R.layout.activity_initiate_cod. Instances come from inflate or
 * bind, which check every view before construction.
 */
public final class ActivityInitiateCodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Wraps the view found under R.id.ctaToFaqView.
   */
  @NonNull
  public final ToFaqCtaBinding ctaToFaqView;

  @NonNull
  public final ImageView imgDropOffCod;

  @NonNull
  public final ImageView imgPickupCod;

  @NonNull
  public final LinearLayout llDropOffCod;

  @NonNull
  public final LinearLayout llPickUpCod;

  /**
   * Wraps the view found under R.id.toolbarSection.
   */
  @NonNull
  public final ToolbarSectionBinding toolbarSection;

  @NonNull
  public final TextView tvChooseCodType;

  @NonNull
  public final TextView txtDropSubtitle;

  @NonNull
  public final TextView txtDropTitle;

  @NonNull
  public final TextView txtPickupSubtitle;

  @NonNull
  public final TextView txtPickupTitle;

  private ActivityInitiateCodBinding(@NonNull LinearLayout rootView, @NonNull ToFaqCtaBinding ctaToFaqView, @NonNull ImageView imgDropOffCod, @NonNull ImageView imgPickupCod, @NonNull LinearLayout llDropOffCod, @NonNull LinearLayout llPickUpCod, @NonNull ToolbarSectionBinding toolbarSection, @NonNull TextView tvChooseCodType, @NonNull TextView txtDropSubtitle, @NonNull TextView txtDropTitle, @NonNull TextView txtPickupSubtitle, @NonNull TextView txtPickupTitle) {
    this.rootView = rootView;
    this.ctaToFaqView = ctaToFaqView;
    this.imgDropOffCod = imgDropOffCod;
    this.imgPickupCod = imgPickupCod;
    this.llDropOffCod = llDropOffCod;
    this.llPickUpCod = llPickUpCod;
    this.toolbarSection = toolbarSection;
    this.tvChooseCodType = tvChooseCodType;
    this.txtDropSubtitle = txtDropSubtitle;
    this.txtDropTitle = txtDropTitle;
    this.txtPickupSubtitle = txtPickupSubtitle;
    this.txtPickupTitle = txtPickupTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInitiateCodBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInitiateCodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout's own root, which bind
    // needs. The parent only lends layout params, and attaching happens by hand below.
    View root = inflater.inflate(R.layout.activity_initiate_cod, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInitiateCodBinding bind(@NonNull View rootView) {
    // The lookups run in field order and stop at the first view that is missing.
    int id;
    // Labeled block. Each failed lookup breaks out to the throw below with id still set; success
    // returns from inside.
    missingId: {
      id = R.id.ctaToFaqView;
      View ctaToFaqView = ViewBindings.findChildViewById(rootView, id);
      if (ctaToFaqView == null) {
        break missingId;
      }
      // The nested bind runs as soon as the included view is found. A failure inside
      // ToFaqCtaBinding.bind therefore leaves this method from here, before any later id is
      // checked.
      ToFaqCtaBinding binding_ctaToFaqView = ToFaqCtaBinding.bind(ctaToFaqView);

      id = R.id.imgDropOffCod;
      ImageView imgDropOffCod = ViewBindings.findChildViewById(rootView, id);
      if (imgDropOffCod == null) {
        break missingId;
      }

      id = R.id.imgPickupCod;
      ImageView imgPickupCod = ViewBindings.findChildViewById(rootView, id);
      if (imgPickupCod == null) {
        break missingId;
      }

      id = R.id.llDropOffCod;
      LinearLayout llDropOffCod = ViewBindings.findChildViewById(rootView, id);
      if (llDropOffCod == null) {
        break missingId;
      }

      id = R.id.llPickUpCod;
      LinearLayout llPickUpCod = ViewBindings.findChildViewById(rootView, id);
      if (llPickUpCod == null) {
        break missingId;
      }

      id = R.id.toolbarSection;
      View toolbarSection = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSection == null) {
        break missingId;
      }
      // As with ctaToFaqView, the included toolbar section is bound straight away, and its field
      // holds the wrapper rather than the raw view.
      ToolbarSectionBinding binding_toolbarSection = ToolbarSectionBinding.bind(toolbarSection);

      id = R.id.tvChooseCodType;
      TextView tvChooseCodType = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseCodType == null) {
        break missingId;
      }

      id = R.id.txtDropSubtitle;
      TextView txtDropSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (txtDropSubtitle == null) {
        break missingId;
      }

      id = R.id.txtDropTitle;
      TextView txtDropTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtDropTitle == null) {
        break missingId;
      }

      id = R.id.txtPickupSubtitle;
      TextView txtPickupSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (txtPickupSubtitle == null) {
        break missingId;
      }

      id = R.id.txtPickupTitle;
      TextView txtPickupTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtPickupTitle == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout or this cast throws ClassCastException. A child of
      // the wrong type fails at its own assignment above, not as a missing view.
      return new ActivityInitiateCodBinding((LinearLayout) rootView, binding_ctaToFaqView, imgDropOffCod, imgPickupCod, llDropOffCod, llPickUpCod, binding_toolbarSection, tvChooseCodType, txtDropSubtitle, txtDropTitle, txtPickupSubtitle, txtPickupTitle);
    }
    // id still holds the lookup that failed. For example, if txtDropTitle is missing, the message
    // names txtDropTitle even when later views are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
