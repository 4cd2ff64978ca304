/*
 * Gives a screen typed, checked access to seventeen views of one layout: image views, row
 * containers, text views, a loading page and one included section that is held as a binding
 * object. An inflate overload builds the tree and forwards its root to bind, or a caller can pass
 * bind a tree inflated elsewhere. bind looks up each ID beneath the root and wraps the included
 * section by calling that section's own bind. It builds the object only after every lookup has
 * succeeded, and otherwise throws with the resource name of the first ID it could not find.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.binding.ToFaqCtaBinding;
import com.quavivik.services.consumer.view.common.widget.AppLoadingPage;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.services.consumer.R;

/**
 * Holds direct references to the views of R.layout.initiate_drop_package_fav_reg_fragment. Instances come from inflate or
 * bind, which check every view before construction.
 */
public final class FragmentInitiateDropPackageFavRegFragmentBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout inside the constructor call, so a tree whose top element
   * is another class fails before any field is set.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Wraps the view found under R.id.ctaToFaqView.
   */
  @NonNull
  public final ToFaqCtaBinding ctaToFaqView;

  @NonNull
  public final ImageView imgAppBarInfo;

  @NonNull
  public final ImageView imgDropOffCod;

  @NonNull
  public final ImageView imgIndoPaket;

  @NonNull
  public final ImageView imgIndoPaketArrow;

  @NonNull
  public final LinearLayout llDropOffCod;

  @NonNull
  public final LinearLayout llDropOffFavorite;

  @NonNull
  public final LinearLayout llIndoPaket;

  @NonNull
  public final LinearLayout llInitiateDropOff;

  @NonNull
  public final LinearLayout llRevampDropOff;

  @NonNull
  public final AppLoadingPage pageLoadingView;

  @NonNull
  public final TextView tvChooseDropOffType;

  @NonNull
  public final TextView txtAppBarTitle;

  @NonNull
  public final TextView txtDropOffCodDescription;

  @NonNull
  public final TextView txtDropOffCodTitle;

  @NonNull
  public final TextView txtIndoPaketDescription;

  @NonNull
  public final TextView txtIndoPaketTitle;

  /**
   * Private, so every instance comes through bind's null checks. The argument order must match the
   * call at the end of bind exactly, because many parameters share ImageView, LinearLayout or
   * TextView, and a swap would still compile while filling the wrong fields.
   */
  private FragmentInitiateDropPackageFavRegFragmentBinding(@NonNull LinearLayout rootView, @NonNull ToFaqCtaBinding ctaToFaqView, @NonNull ImageView imgAppBarInfo, @NonNull ImageView imgDropOffCod, @NonNull ImageView imgIndoPaket, @NonNull ImageView imgIndoPaketArrow, @NonNull LinearLayout llDropOffCod, @NonNull LinearLayout llDropOffFavorite, @NonNull LinearLayout llIndoPaket, @NonNull LinearLayout llInitiateDropOff, @NonNull LinearLayout llRevampDropOff, @NonNull AppLoadingPage pageLoadingView, @NonNull TextView tvChooseDropOffType, @NonNull TextView txtAppBarTitle, @NonNull TextView txtDropOffCodDescription, @NonNull TextView txtDropOffCodTitle, @NonNull TextView txtIndoPaketDescription, @NonNull TextView txtIndoPaketTitle) {
    this.rootView = rootView;
    this.ctaToFaqView = ctaToFaqView;
    this.imgAppBarInfo = imgAppBarInfo;
    this.imgDropOffCod = imgDropOffCod;
    this.imgIndoPaket = imgIndoPaket;
    this.imgIndoPaketArrow = imgIndoPaketArrow;
    this.llDropOffCod = llDropOffCod;
    this.llDropOffFavorite = llDropOffFavorite;
    this.llIndoPaket = llIndoPaket;
    this.llInitiateDropOff = llInitiateDropOff;
    this.llRevampDropOff = llRevampDropOff;
    this.pageLoadingView = pageLoadingView;
    this.tvChooseDropOffType = tvChooseDropOffType;
    this.txtAppBarTitle = txtAppBarTitle;
    this.txtDropOffCodDescription = txtDropOffCodDescription;
    this.txtDropOffCodTitle = txtDropOffCodTitle;
    this.txtIndoPaketDescription = txtIndoPaketDescription;
    this.txtIndoPaketTitle = txtIndoPaketTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInitiateDropPackageFavRegFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached, and layout_ attributes on the top
    // element get no container to produce params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInitiateDropPackageFavRegFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given so the inflater can build fitting layout params for the root, while
    // attaching is left to the next step. Passing attachToParent as true with a null parent makes
    // addView throw.
    View root = inflater.inflate(R.layout.initiate_drop_package_fav_reg_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInitiateDropPackageFavRegFragmentBinding bind(@NonNull View rootView) {
    // The lookups run in field order and stop at the first view that is missing.
    int id;
    missingId: {
      id = R.id.ctaToFaqView;
      // Looked up as a plain View because the field stores a binding, not the view. The null check
      // comes before wrapping, so a missing include is reported under this layout's own ID.
      View ctaToFaqView = ViewBindings.findChildViewById(rootView, id);
      if (ctaToFaqView == null) {
        break missingId;
      }
      // The section binding is built at once, before the other sixteen lookups, so this call runs
      // even when a later lookup then fails and the whole bind throws.
      ToFaqCtaBinding binding_ctaToFaqView = ToFaqCtaBinding.bind(ctaToFaqView);

      id = R.id.imgAppBarInfo;
      // No cast is written because findChildViewById is generic. The type is inferred from the
      // variable, so a view of a different class under this ID fails with ClassCastException at
      // this assignment.
      ImageView imgAppBarInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgAppBarInfo == null) {
        break missingId;
      }

      id = R.id.imgDropOffCod;
      ImageView imgDropOffCod = ViewBindings.findChildViewById(rootView, id);
      if (imgDropOffCod == null) {
        break missingId;
      }

      id = R.id.imgIndoPaket;
      ImageView imgIndoPaket = ViewBindings.findChildViewById(rootView, id);
      if (imgIndoPaket == null) {
        break missingId;
      }

      id = R.id.imgIndoPaketArrow;
      ImageView imgIndoPaketArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgIndoPaketArrow == null) {
        break missingId;
      }

      id = R.id.llDropOffCod;
      LinearLayout llDropOffCod = ViewBindings.findChildViewById(rootView, id);
      if (llDropOffCod == null) {
        break missingId;
      }

      id = R.id.llDropOffFavorite;
      LinearLayout llDropOffFavorite = ViewBindings.findChildViewById(rootView, id);
      if (llDropOffFavorite == null) {
        break missingId;
      }

      id = R.id.llIndoPaket;
      LinearLayout llIndoPaket = ViewBindings.findChildViewById(rootView, id);
      if (llIndoPaket == null) {
        break missingId;
      }

      id = R.id.llInitiateDropOff;
      LinearLayout llInitiateDropOff = ViewBindings.findChildViewById(rootView, id);
      if (llInitiateDropOff == null) {
        break missingId;
      }

      id = R.id.llRevampDropOff;
      LinearLayout llRevampDropOff = ViewBindings.findChildViewById(rootView, id);
      if (llRevampDropOff == null) {
        break missingId;
      }

      id = R.id.pageLoadingView;
      // The loading page is a custom view class, and the inferred type makes this lookup fail if
      // the layout declares a different class under this ID.
      AppLoadingPage pageLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (pageLoadingView == null) {
        break missingId;
      }

      id = R.id.tvChooseDropOffType;
      TextView tvChooseDropOffType = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseDropOffType == null) {
        break missingId;
      }

      id = R.id.txtAppBarTitle;
      TextView txtAppBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtAppBarTitle == null) {
        break missingId;
      }

      id = R.id.txtDropOffCodDescription;
      TextView txtDropOffCodDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDropOffCodDescription == null) {
        break missingId;
      }

      id = R.id.txtDropOffCodTitle;
      TextView txtDropOffCodTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtDropOffCodTitle == null) {
        break missingId;
      }

      id = R.id.txtIndoPaketDescription;
      TextView txtIndoPaketDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtIndoPaketDescription == null) {
        break missingId;
      }

      id = R.id.txtIndoPaketTitle;
      TextView txtIndoPaketTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtIndoPaketTitle == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned non-null, so no @NonNull field ever
      // receives null.
      return new FragmentInitiateDropPackageFavRegFragmentBinding((LinearLayout) rootView, binding_ctaToFaqView, imgAppBarInfo, imgDropOffCod, imgIndoPaket, imgIndoPaketArrow, llDropOffCod, llDropOffFavorite, llIndoPaket, llInitiateDropOff, llRevampDropOff, pageLoadingView, tvChooseDropOffType, txtAppBarTitle, txtDropOffCodDescription, txtDropOffCodTitle, txtIndoPaketDescription, txtIndoPaketTitle);
    }
    // For example, if llIndoPaket is absent, the first seven lookups succeed, the eighth breaks
    // out with id equal to R.id.llIndoPaket, and the remaining nine are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws instead of returning null, so neither inflate overload can hand back a partly
    // filled binding, and a layout lacking any ID fails at inflation time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
