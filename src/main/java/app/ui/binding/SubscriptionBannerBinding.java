/*
 * Binds a card banner to typed references: a badge image, a navigation image, a container, and
 * title and subtitle texts. inflate creates the tree from the layout resource and passes the root
 * to bind. bind fetches the five required children by id in a fixed order and builds the binding,
 * or it throws naming the first id not found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.quavivik.services.consumer.R;

public final class SubscriptionBannerBinding implements ViewBinding {
  /**
   * The top view of the layout. bind casts the passed root to MaterialCardView, and getRoot
   * returns it.
   */
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final ImageView imgSubscriptionBadge;

  @NonNull
  public final ImageView imgToSubscriptionPage;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView txtSubscriptionSubtitle;

  @NonNull
  public final TextView txtSubscriptionTitle;

  /**
   * Stores all six references without checks; bind is what makes sure none is null.
   */
  public SubscriptionBannerBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView imgSubscriptionBadge, @NonNull ImageView imgToSubscriptionPage,
      @NonNull LinearLayout llContainer, @NonNull TextView txtSubscriptionSubtitle,
      @NonNull TextView txtSubscriptionTitle) {
    this.rootView = rootView;
    this.imgSubscriptionBadge = imgSubscriptionBadge;
    this.imgToSubscriptionPage = imgToSubscriptionPage;
    this.llContainer = llContainer;
    this.txtSubscriptionSubtitle = txtSubscriptionSubtitle;
    this.txtSubscriptionTitle = txtSubscriptionTitle;
  }

  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionBannerBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, with parent used only for layout params. When attachToParent
    // is true the root is added to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.subscription_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionBannerBinding bind(@NonNull View rootView) {
    int id;
    // Leaves the block with the id of the first missing view.
    missingId: {
      id = R.id.imgSubscriptionBadge;
      // A view with this id but another type throws ClassCastException from the cast instead of
      // reaching the null check.
      ImageView imgSubscriptionBadge = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgSubscriptionBadge == null) {
        break missingId;
      }

      id = R.id.imgToSubscriptionPage;
      ImageView imgToSubscriptionPage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgToSubscriptionPage == null) {
        break missingId;
      }

      id = R.id.llContainer;
      LinearLayout llContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.txtSubscriptionSubtitle;
      TextView txtSubscriptionSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSubscriptionSubtitle == null) {
        break missingId;
      }

      id = R.id.txtSubscriptionTitle;
      TextView txtSubscriptionTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSubscriptionTitle == null) {
        break missingId;
      }

      return new SubscriptionBannerBinding((MaterialCardView) rootView, imgSubscriptionBadge,
          imgToSubscriptionPage, llContainer, txtSubscriptionSubtitle, txtSubscriptionTitle);
    }
    // Converts the numeric id into its full resource name. For example, if llContainer is missing,
    // the two image lookups succeed, the break leaves id at R.id.llContainer, and the message
    // reports that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
