/*
 * Binds the FAQ search layout, help_search_faq_fragment, to typed fields for a search field, a
 * content frame, a result list and two error texts. inflate creates the tree and passes its root
 * to bind. bind resolves the five children by id in a fixed order and builds the binding only when
 * all are present. Otherwise it throws NullPointerException naming the first absent id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.services.consumer.R;
import com.quavivik.services.consumer.view.common.widget.lion.LionAppCompatAutoCompleteTextView;

public final class HelpSearchFaqBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LionAppCompatAutoCompleteTextView edtSearch;

  @NonNull
  public final FrameLayout pageContent;

  @NonNull
  public final RecyclerView rvFaqItems;

  @NonNull
  public final TextView tvCharacterLimitError;

  @NonNull
  public final TextView tvEmptyResultError;

  public HelpSearchFaqBinding(@NonNull ConstraintLayout rootView,
      @NonNull LionAppCompatAutoCompleteTextView edtSearch, @NonNull FrameLayout pageContent,
      @NonNull RecyclerView rvFaqItems, @NonNull TextView tvCharacterLimitError,
      @NonNull TextView tvEmptyResultError) {
    this.rootView = rootView;
    this.edtSearch = edtSearch;
    this.pageContent = pageContent;
    this.rvFaqItems = rvFaqItems;
    this.tvCharacterLimitError = tvCharacterLimitError;
    this.tvEmptyResultError = tvEmptyResultError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HelpSearchFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the inflated root parent-specific layout params without
    // adding it, so bind receives the layout's root rather than parent. When attachToParent is
    // true the root is added afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.help_search_faq_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HelpSearchFaqBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.edtSearch;
      // The lookup returns null if no view under rootView has this id. The result is cast to the
      // declared widget type, so a view of another type under this id throws ClassCastException.
      LionAppCompatAutoCompleteTextView edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.pageContentView;
      FrameLayout pageContent = ViewBindings.findChildViewById(rootView, id);
      if (pageContent == null) {
        break missingId;
      }

      id = R.id.rvFaqItems;
      RecyclerView rvFaqItems = ViewBindings.findChildViewById(rootView, id);
      if (rvFaqItems == null) {
        break missingId;
      }

      id = R.id.tvCharacterLimitError;
      TextView tvCharacterLimitError = ViewBindings.findChildViewById(rootView, id);
      if (tvCharacterLimitError == null) {
        break missingId;
      }

      id = R.id.tvEmptyResultError;
      TextView tvEmptyResultError = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyResultError == null) {
        break missingId;
      }

      // The root cast runs only after all five lookups succeed, so a root that is not a
      // ConstraintLayout fails here with ClassCastException.
      return new HelpSearchFaqBinding((ConstraintLayout) rootView, edtSearch, pageContent,
          rvFaqItems, tvCharacterLimitError, tvEmptyResultError);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
