package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.services.consumer.R;

/**
 * Holds typed references to the home popup banner views. Every field is set once in the
 * constructor and is never null.
 */
public final class HomePopupBannerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivHomePopupBanner;

  public HomePopupBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView ivClose,
      @NonNull ImageView ivHomePopupBanner) {
    this.rootView = rootView;
    this.container = container;
    this.ivClose = ivClose;
    this.ivHomePopupBanner = ivHomePopupBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new instance of HomePopupBannerBinding from a LayoutInflater. Adds it to the parent
   * when attachToParent is true.
   * @param inflater The LayoutInflater to inflate the new view.
   * @param parent The parent view to which it has to be added.
   * @param attachToParent A bool to determine the new view has to be added to parent or not.
   * @return The new instance of HomePopupBannerBinding.
   */
  @NonNull
  public static HomePopupBannerBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added afterwards, so the parent still supplies layout
    // params. A null parent with attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.home_popup_banner_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binding class of the layout when provided with an inflated instance of the layout.
   * @param rootView The inflated layout instance.
   * @return Bound view of the layout.
   */
  @NonNull
  public static HomePopupBannerBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its ID.
    int id;
    missingId: {
      // container is the root view itself, so both fields refer to the same object. A root that is
      // not a ConstraintLayout throws ClassCastException here, before any lookup.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivHomePopupBanner;
      ImageView ivHomePopupBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivHomePopupBanner == null) {
        break missingId;
      }

      return new HomePopupBannerBinding((ConstraintLayout) rootView, container, ivClose,
          ivHomePopupBanner);
    }
    // id still holds the lookup that failed, so the message names the first missing child in
    // lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
