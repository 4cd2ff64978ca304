/*
 * Gives a screen typed, checked access to nine views of one layout: three row containers, an
 * image, three text views, a loading page and one included section held as a binding object. An
 * inflate overload builds the tree and forwards its root to bind, which searches beneath that root
 * for each ID in turn. The constructor runs only after every lookup has succeeded; the first ID
 * not found ends bind with an exception naming it. The fields are final references into that
 * single tree.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.quavivik.services.consumer.view.common.widget.AppLoadingPage;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.services.consumer.R;
import app.ui.binding.ToFaqCtaBinding;

/**
 * Holds direct references to the views of R.layout.fragment_initiate_pickup_appbar_content. Instances come from inflate or
 * bind, which check every view before construction.
 */
public final class FragmentInitiatePickupAppbarContentBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout in the constructor call, so a tree with another top
   * element class fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRegularPickup;

  @NonNull
  public final LinearLayout llFavoritePickup;

  @NonNull
  public final LinearLayout llPickupCod;

  @NonNull
  public final ImageView ivCodImage;

  @NonNull
  public final TextView tvCodTitle;

  @NonNull
  public final TextView tvCodDescription;

  @NonNull
  public final TextView tvChoosePickupType;

  @NonNull
  public final AppLoadingPage pageLoadingView;

  /**
   * Holds the binding built from the included section, not the raw view, and the section's own
   * views are reached through it.
   */
  @NonNull
  public final ToFaqCtaBinding ctaToFaqView;

  /**
   * Private, so instances only come from bind. The argument order must match bind's final call,
   * because several parameters share LinearLayout or TextView and a swap would compile unnoticed.
   */
  private FragmentInitiatePickupAppbarContentBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llRegularPickup, @NonNull LinearLayout llFavoritePickup, @NonNull LinearLayout llPickupCod, @NonNull ImageView ivCodImage, @NonNull TextView tvCodTitle, @NonNull TextView tvCodDescription, @NonNull TextView tvChoosePickupType, @NonNull AppLoadingPage pageLoadingView, @NonNull ToFaqCtaBinding ctaToFaqView) {
    this.rootView = rootView;
    this.llRegularPickup = llRegularPickup;
    this.llFavoritePickup = llFavoritePickup;
    this.llPickupCod = llPickupCod;
    this.ivCodImage = ivCodImage;
    this.tvCodTitle = tvCodTitle;
    this.tvCodDescription = tvCodDescription;
    this.tvChoosePickupType = tvChoosePickupType;
    this.pageLoadingView = pageLoadingView;
    this.ctaToFaqView = ctaToFaqView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInitiatePickupAppbarContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and the caller places the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInitiatePickupAppbarContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params at this point. Attaching happens below, and
    // attachToParent true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.fragment_initiate_pickup_appbar_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInitiatePickupAppbarContentBinding bind(@NonNull View rootView) {
    // The lookups run in field order and stop at the first view that is missing.
    int id;
    missingId: {
      id = R.id.llRegularPickup;
      LinearLayout llRegularPickup = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llRegularPickup == null) {
        break missingId;
      }

      id = R.id.llFavoritePickup;
      LinearLayout llFavoritePickup = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llFavoritePickup == null) {
        break missingId;
      }

      id = R.id.llPickupCod;
      LinearLayout llPickupCod = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llPickupCod == null) {
        break missingId;
      }

      id = R.id.ivCodImage;
      ImageView ivCodImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCodImage == null) {
        break missingId;
      }

      id = R.id.tvCodTitle;
      TextView tvCodTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCodTitle == null) {
        break missingId;
      }

      id = R.id.tvCodDescription;
      TextView tvCodDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCodDescription == null) {
        break missingId;
      }

      id = R.id.tvChoosePickupType;
      TextView tvChoosePickupType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvChoosePickupType == null) {
        break missingId;
      }

      id = R.id.pageLoadingView;
      // The explicit cast to the custom loading page class throws ClassCastException if the layout
      // declares a different class under this ID.
      AppLoadingPage pageLoadingView = (AppLoadingPage) ViewBindings.findChildViewById(rootView, id);
      if (pageLoadingView == null) {
        break missingId;
      }

      id = R.id.ctaToFaqView;
      // Checked last of the nine and looked up as a plain View, so the section binding is created
      // only after every other view was found.
      View ctaToFaqView = ViewBindings.findChildViewById(rootView, id);
      if (ctaToFaqView == null) {
        break missingId;
      }
      // The raw view is replaced by its section binding, and only that binding is passed to the
      // constructor.
      ToFaqCtaBinding binding_ctaToFaqView = ToFaqCtaBinding.bind(ctaToFaqView);

      return new FragmentInitiatePickupAppbarContentBinding((LinearLayout) rootView, llRegularPickup, llFavoritePickup, llPickupCod, ivCodImage, tvCodTitle, tvCodDescription, tvChoosePickupType, pageLoadingView, binding_ctaToFaqView);
    }
    // For example, if llPickupCod is absent, the two row lookups before it pass, id is
    // R.id.llPickupCod when the break runs, and the message names that resource while the later
    // six lookups never happen.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
