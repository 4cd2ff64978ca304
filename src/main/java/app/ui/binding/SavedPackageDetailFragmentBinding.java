/*
 * Gives typed access to the views of the saved_package_detail_fragment layout. inflate builds the
 * view tree from that layout and hands its root to bind. bind looks up every required child by ID,
 * wraps the included pageErrorView in its own PageErrorBinding, and packs the results into one
 * immutable instance through the constructor. Callers keep the instance and read its final fields
 * instead of looking views up themselves, and getRoot returns the top ConstraintLayout. If the
 * layout lacks any of the listed IDs, bind throws rather than returning a partial binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.quavivik.commonandroid.button.LPButton;
import com.quavivik.services.consumer.R;
import com.quavivik.services.consumer.view.common.widget.lion.LionAppCompatAutoCompleteTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SavedPackageDetailFragmentBinding implements ViewBinding {
  /**
   * The layout's top view. bind casts it from its argument rather than looking it up, and every
   * other field was found beneath it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LPButton btnCreateNew;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clSearchHistory;

  @NonNull
  public final LionAppCompatAutoCompleteTextView edtSearch;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final ImageView ivIllustration;

  /**
   * Holds a nested binding for the included page error layout, not the raw View, so its inner
   * views are reached through that object.
   */
  @NonNull
  public final PageErrorBinding pageErrorView;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final RecyclerView rvSearchHistory;

  @NonNull
  public final TextView txtDeleteAllSearchHistory;

  @NonNull
  public final TextView txtEmptyViewMessage;

  @NonNull
  public final TextView txtEmptyViewTittle;

  @NonNull
  public final TextView txtSearchErrorMessage;

  @NonNull
  public final TextView txtSearchHistoryTittle;

  @NonNull
  public final TextView txtSuccessDeleteMessage;

  @NonNull
  public final View vSearchSeparator;

  /**
   * Stores the views as given without checking them; bind is the path that verifies each one is
   * present before calling this.
   */
  public SavedPackageDetailFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LPButton btnCreateNew, @NonNull ConstraintLayout clContent,
      @NonNull ConstraintLayout clSearchHistory,
      @NonNull LionAppCompatAutoCompleteTextView edtSearch, @NonNull LinearLayout emptyView,
      @NonNull ImageView ivIllustration, @NonNull PageErrorBinding pageErrorView,
      @NonNull RecyclerView rvContent, @NonNull RecyclerView rvSearchHistory,
      @NonNull TextView txtDeleteAllSearchHistory, @NonNull TextView txtEmptyViewMessage,
      @NonNull TextView txtEmptyViewTittle, @NonNull TextView txtSearchErrorMessage,
      @NonNull TextView txtSearchHistoryTittle, @NonNull TextView txtSuccessDeleteMessage,
      @NonNull View vSearchSeparator) {
    this.rootView = rootView;
    this.btnCreateNew = btnCreateNew;
    this.clContent = clContent;
    this.clSearchHistory = clSearchHistory;
    this.edtSearch = edtSearch;
    this.emptyView = emptyView;
    this.ivIllustration = ivIllustration;
    this.pageErrorView = pageErrorView;
    this.rvContent = rvContent;
    this.rvSearchHistory = rvSearchHistory;
    this.txtDeleteAllSearchHistory = txtDeleteAllSearchHistory;
    this.txtEmptyViewMessage = txtEmptyViewMessage;
    this.txtEmptyViewTittle = txtEmptyViewTittle;
    this.txtSearchErrorMessage = txtSearchErrorMessage;
    this.txtSearchHistoryTittle = txtSearchHistoryTittle;
    this.txtSuccessDeleteMessage = txtSuccessDeleteMessage;
    this.vSearchSeparator = vSearchSeparator;
  }

  /**
   * Returns the same ConstraintLayout on every call, which is the view a caller installs on
   * screen.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SavedPackageDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use parent to build the root's layout params
    // without adding it. Attaching then happens at most once, below, and only when asked.
    View root = inflater.inflate(R.layout.saved_package_detail_fragment, parent, false);
    if (attachToParent) {
      // This branch runs only when attachToParent is true and needs a non-null parent.
      parent.addView(root);
    }
    // Both paths end in bind, so an inflated tree is checked the same way as a view handed to bind
    // directly.
    return bind(root);
  }

  @NonNull
  public static SavedPackageDetailFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    // A break out of this labeled block skips the return and leaves id holding the ID that failed.
    // Lookups run in field order, so the first missing one is reported; if both edtSearch and
    // rvContent are absent, the block stops at edtSearch and names it.
    missingId: {
      id = R.id.btnCreateNew;
      // findChildViewById searches only beneath rootView and returns null when nothing carries
      // this ID.
      LPButton btnCreateNew = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateNew == null) {
        break missingId;
      }

      id = R.id.clContent;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.clSearchHistory;
      ConstraintLayout clSearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (clSearchHistory == null) {
        break missingId;
      }

      id = R.id.edtSearch;
      LionAppCompatAutoCompleteTextView edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.emptyView;
      LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.ivIllustration;
      ImageView ivIllustration = ViewBindings.findChildViewById(rootView, id);
      if (ivIllustration == null) {
        break missingId;
      }

      id = R.id.pageErrorView;
      // Looked up as a plain View because it is the root of an included layout; it is converted to
      // PageErrorBinding only after the null check.
      View pageErrorView = ViewBindings.findChildViewById(rootView, id);
      if (pageErrorView == null) {
        break missingId;
      }
      PageErrorBinding binding_pageErrorView = PageErrorBinding.bind(pageErrorView);

      id = R.id.rvContent;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.rvSearchHistory;
      RecyclerView rvSearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchHistory == null) {
        break missingId;
      }

      id = R.id.txtDeleteAllSearchHistory;
      TextView txtDeleteAllSearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (txtDeleteAllSearchHistory == null) {
        break missingId;
      }

      id = R.id.txtEmptyViewMessage;
      TextView txtEmptyViewMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtEmptyViewMessage == null) {
        break missingId;
      }

      id = R.id.txtEmptyViewTittle;
      TextView txtEmptyViewTittle = ViewBindings.findChildViewById(rootView, id);
      if (txtEmptyViewTittle == null) {
        break missingId;
      }

      id = R.id.txtSearchErrorMessage;
      TextView txtSearchErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtSearchErrorMessage == null) {
        break missingId;
      }

      id = R.id.txtSearchHistoryTittle;
      TextView txtSearchHistoryTittle = ViewBindings.findChildViewById(rootView, id);
      if (txtSearchHistoryTittle == null) {
        break missingId;
      }

      id = R.id.txtSuccessDeleteMessage;
      TextView txtSuccessDeleteMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtSuccessDeleteMessage == null) {
        break missingId;
      }

      id = R.id.vSearchSeparator;
      View vSearchSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vSearchSeparator == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other type throws
      // ClassCastException even when every child was found.
      return new SavedPackageDetailFragmentBinding((ConstraintLayout) rootView, btnCreateNew, clContent,
          clSearchHistory, edtSearch, emptyView, ivIllustration, binding_pageErrorView, rvContent,
          rvSearchHistory, txtDeleteAllSearchHistory, txtEmptyViewMessage, txtEmptyViewTittle,
          txtSearchErrorMessage, txtSearchHistoryTittle, txtSuccessDeleteMessage, vSearchSeparator);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/entry name, so the message names the view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
