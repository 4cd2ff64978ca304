/*
 * Binds the choose_postal_code_activity layout, a LinearLayout holding a RecyclerView and an
 * included toolbar. The one-argument inflate passes a null parent and no attach. bind finds both
 * views by id and wraps the toolbar in its own CategorySearchToolbarBinding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.services.consumer.R;

public final class ChoosePostalCodeActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvContent;

  /**
   * A nested binding built by CategorySearchToolbarBinding.bind from the view with id
   * toolbarLayout.
   */
  @NonNull
  public final CategorySearchToolbarBinding toolbarLayout;

  public ChoosePostalCodeActivityBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvContent, @NonNull CategorySearchToolbarBinding toolbarLayout) {
    this.rootView = rootView;
    this.rvContent = rvContent;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and false, the only combination that needs no parent; the root then gets no
   * layout params from a parent.
   */
  @NonNull
  public static ChoosePostalCodeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChoosePostalCodeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.choose_postal_code_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChoosePostalCodeActivityBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the view that was not found.
    int id;
    missingId: {
      id = R.id.rvContent;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      // Found as a plain View because only its nested binding is stored.
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      CategorySearchToolbarBinding binding_toolbarLayout = CategorySearchToolbarBinding.bind(toolbarLayout);

      return new ChoosePostalCodeActivityBinding((LinearLayout) rootView, rvContent,
          binding_toolbarLayout);
    }
    // Reports the resource name of the first id not found, checking rvContent before
    // toolbarLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
