/*
 * Wraps the views of the claim image preview layout in typed final fields, so callers reach them
 * without repeated lookups. The inflate overloads build the view tree from the layout and hand it
 * to bind. bind finds each required child by id in a fixed order and throws as soon as one is
 * absent, so any object it returns has every field set. The root is itself a NestedScrollView and
 * fills both rootView and scrollView. The toolbar child is stored as the ToolbarBinding built from
 * it, not as a raw view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.services.consumer.R;

public final class ClaimPreviewImageBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView ivImageEmpty;

  @NonNull
  public final ImageView ivImagePreview;

  @NonNull
  public final LinearLayout llPhotoDetail;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView txtImageName;

  public ClaimPreviewImageBinding(@NonNull NestedScrollView rootView,
      @NonNull NestedScrollView scrollView, @NonNull ImageView imgClose,
      @NonNull ImageView ivImageEmpty, @NonNull ImageView ivImagePreview,
      @NonNull LinearLayout llPhotoDetail, @NonNull ToolbarBinding toolbar,
      @NonNull TextView txtImageName) {
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.imgClose = imgClose;
    this.ivImageEmpty = ivImageEmpty;
    this.ivImagePreview = ivImagePreview;
    this.llPhotoDetail = llPhotoDetail;
    this.toolbar = toolbar;
    this.txtImageName = txtImageName;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ClaimPreviewImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view is inflated without layout params from a parent
    // and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClaimPreviewImageBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation here never attaches by itself; the flag below decides whether the view is added by
    // hand, so attachToParent true needs a non-null parent or addView fails.
    View root = inflater.inflate(R.layout.activity_claim_preview_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClaimPreviewImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any child lookup, so a root of another type fails here with
      // ClassCastException; the same object later fills both rootView and scrollView.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      // id is reassigned before each lookup so that, when a break leaves the block, it still holds
      // the id of the view that was not found.
      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.ivImageEmpty;
      ImageView ivImageEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivImageEmpty == null) {
        break missingId;
      }

      id = R.id.ivImagePreview;
      ImageView ivImagePreview = ViewBindings.findChildViewById(rootView, id);
      if (ivImagePreview == null) {
        break missingId;
      }

      id = R.id.llPhotoDetail;
      LinearLayout llPhotoDetail = ViewBindings.findChildViewById(rootView, id);
      if (llPhotoDetail == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is fetched as a plain View and passed to ToolbarBinding.bind only after the
      // null check; the resulting binding is stored, not the view.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.txtImageName;
      TextView txtImageName = ViewBindings.findChildViewById(rootView, id);
      if (txtImageName == null) {
        break missingId;
      }

      return new ClaimPreviewImageBinding((NestedScrollView) rootView, scrollView, imgClose,
          ivImageEmpty, ivImagePreview, llPhotoDetail, binding_toolbar, txtImageName);
    }
    // Reached only through a break. The recorded id is turned into its resource name: a missing
    // ivImagePreview, for example, gives a message ending in a name of the form
    // package:id/ivImagePreview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
