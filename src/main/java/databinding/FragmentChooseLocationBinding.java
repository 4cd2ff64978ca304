/*
 * Binds a layout with a LinearLayout root that holds buttons, an address field with its
 * TextInputLayout, text and image views, several container layouts, and two included sections that
 * are wrapped by their own binding classes. inflate creates the tree and always hands it to bind.
 * bind looks each id up beneath the root and passes each include root to the matching nested
 * binding's bind. It builds the instance only when every lookup succeeds. A missing id stops the
 * remaining lookups and is reported by resource name in a NullPointerException, so a returned
 * binding has no null view reference.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.textfield.TextInputLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.services.consumer.R;

/**
 * Holds direct references to the views of R.layout.fragment_choose_location. Instances come from inflate or
 * bind, which check every view before construction.
 */
public final class FragmentChooseLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText edtAddress;

  @NonNull
  public final TextInputLayout tilAddress;

  @NonNull
  public final TextView tvSelectedAddress;

  @NonNull
  public final LinearLayout llButtonSection;

  @NonNull
  public final ConstraintLayout clListEmpty;

  @NonNull
  public final ConstraintLayout clListContent;

  @NonNull
  public final TextView tvEmptyTitle;

  @NonNull
  public final TextView tvEmptyMessage;

  @NonNull
  public final ImageView ivEmpty;

  /**
   * Holds a nested binding rather than the raw view: bind passes the view found under this id to
   * ChooseLocationErrorPageBinding.bind and stores the result.
   */
  @NonNull
  public final ChooseLocationErrorPageBinding pageErrorView;

  @NonNull
  public final ConstraintLayout clContent;

  /**
   * Also a nested binding, built from the view found under R.id.rvFavoriteLocationsSection by
   * ChooseLocationPlacesSectionBinding.bind.
   */
  @NonNull
  public final ChooseLocationPlacesSectionBinding rvFavoriteLocationsSection;

  /**
   * Private; bind is the only caller, and it calls this only after all fourteen lookups have
   * returned non-null views.
   */
  private FragmentChooseLocationBinding(@NonNull LinearLayout rootView, @NonNull Button btnBack, @NonNull Button btnSave, @NonNull EditText edtAddress, @NonNull TextInputLayout tilAddress, @NonNull TextView tvSelectedAddress, @NonNull LinearLayout llButtonSection, @NonNull ConstraintLayout clListEmpty, @NonNull ConstraintLayout clListContent, @NonNull TextView tvEmptyTitle, @NonNull TextView tvEmptyMessage, @NonNull ImageView ivEmpty, @NonNull ChooseLocationErrorPageBinding pageErrorView, @NonNull ConstraintLayout clContent, @NonNull ChooseLocationPlacesSectionBinding rvFavoriteLocationsSection) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnSave = btnSave;
    this.edtAddress = edtAddress;
    this.tilAddress = tilAddress;
    this.tvSelectedAddress = tvSelectedAddress;
    this.llButtonSection = llButtonSection;
    this.clListEmpty = clListEmpty;
    this.clListContent = clListContent;
    this.tvEmptyTitle = tvEmptyTitle;
    this.tvEmptyMessage = tvEmptyMessage;
    this.ivEmpty = ivEmpty;
    this.pageErrorView = pageErrorView;
    this.clContent = clContent;
    this.rvFavoriteLocationsSection = rvFavoriteLocationsSection;
  }

  /**
   * Narrows the return type from View to LinearLayout, so callers need no cast; it is the same
   * object that was passed to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is created detached and without layout params from
   * any container.
   */
  @NonNull
  public static FragmentChooseLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only shapes the root's layout params during inflation; attaching is a separate addView
   * call, which needs parent to be non-null whenever attachToParent is true.
   */
  @NonNull
  public static FragmentChooseLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_choose_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step sets id before its lookup, so a break leaves id naming the view that was not found.
   * Example: if btnBack and btnSave exist but edtAddress does not, id equals R.id.edtAddress when
   * the block exits, and the message names edtAddress.
   */
  @NonNull
  public static FragmentChooseLocationBinding bind(@NonNull View rootView) {
    // The lookups run in field order and stop at the first view that is missing.
    int id;
    missingId: {
      id = R.id.btnBack;
      // The cast runs before the null check; a null passes the cast, but a view of another class
      // under this id throws ClassCastException here.
      Button btnBack = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnSave;
      Button btnSave = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.edtAddress;
      EditText edtAddress = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edtAddress == null) {
        break missingId;
      }

      id = R.id.tilAddress;
      TextInputLayout tilAddress = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (tilAddress == null) {
        break missingId;
      }

      id = R.id.tvSelectedAddress;
      TextView tvSelectedAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedAddress == null) {
        break missingId;
      }

      id = R.id.llButtonSection;
      LinearLayout llButtonSection = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llButtonSection == null) {
        break missingId;
      }

      id = R.id.clListEmpty;
      ConstraintLayout clListEmpty = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clListEmpty == null) {
        break missingId;
      }

      id = R.id.clListContent;
      ConstraintLayout clListContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clListContent == null) {
        break missingId;
      }

      id = R.id.tvEmptyTitle;
      TextView tvEmptyTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyTitle == null) {
        break missingId;
      }

      id = R.id.tvEmptyMessage;
      TextView tvEmptyMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyMessage == null) {
        break missingId;
      }

      id = R.id.ivEmpty;
      ImageView ivEmpty = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.pageErrorView;
      // Kept as a plain View because it is only handed on to the nested binding's bind, which
      // works out the typed children itself.
      View pageErrorView = ViewBindings.findChildViewById(rootView, id);
      if (pageErrorView == null) {
        break missingId;
      }
      // The nested bind is called at once, so whatever it throws is raised before clContent and
      // rvFavoriteLocationsSection are looked up.
      ChooseLocationErrorPageBinding binding_pageErrorView = ChooseLocationErrorPageBinding.bind(pageErrorView);

      id = R.id.clContent;
      ConstraintLayout clContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.rvFavoriteLocationsSection;
      View rvFavoriteLocationsSection = ViewBindings.findChildViewById(rootView, id);
      if (rvFavoriteLocationsSection == null) {
        break missingId;
      }
      ChooseLocationPlacesSectionBinding binding_rvFavoriteLocationsSection = ChooseLocationPlacesSectionBinding.bind(rvFavoriteLocationsSection);

      // Reached only when all lookups succeed; the cast throws ClassCastException if bind was
      // given a root that is not a LinearLayout.
      return new FragmentChooseLocationBinding((LinearLayout) rootView, btnBack, btnSave, edtAddress, tilAddress, tvSelectedAddress, llButtonSection, clListEmpty, clListContent, tvEmptyTitle, tvEmptyMessage, ivEmpty, binding_pageErrorView, clContent, binding_rvFavoriteLocationsSection);
    }
    // The label and this String share the name missingId, which Java allows because labels live in
    // their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
