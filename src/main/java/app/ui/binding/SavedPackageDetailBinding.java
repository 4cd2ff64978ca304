/*
 * Binds a CoordinatorLayout root that holds a FragmentContainerView and an included toolbar
 * layout. The toolbar is wrapped in its own AppBarBinding rather than exposed as a raw view.
 * inflate builds the tree from R.layout.saved_package_detail_activity and hands it to bind, which
 * finds both children by id and throws, naming the first one that is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.services.consumer.R;

public final class SavedPackageDetailBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final FragmentContainerView contentFragment;

  @NonNull
  public final AppBarBinding savedPackageToolbar;

  public SavedPackageDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FragmentContainerView contentFragment, @NonNull AppBarBinding savedPackageToolbar) {
    this.rootView = rootView;
    this.contentFragment = contentFragment;
    this.savedPackageToolbar = savedPackageToolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SavedPackageDetailBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      id = R.id.contentFragment;
      FragmentContainerView contentFragment = ViewBindings.findChildViewById(rootView, id);
      if (contentFragment == null) {
        break missingId;
      }

      id = R.id.savedPackageToolbar;
      // Looked up as a plain View because it serves as the root for the nested AppBarBinding
      // created next.
      View savedPackageToolbar = ViewBindings.findChildViewById(rootView, id);
      if (savedPackageToolbar == null) {
        break missingId;
      }
      // This runs only after the toolbar view has been found. Any exception thrown inside
      // AppBarBinding.bind passes straight out of this method, bypassing the missing-id message
      // below.
      AppBarBinding binding_savedPackageToolbar = AppBarBinding.bind(savedPackageToolbar);

      // The cast requires the root passed to bind to be a CoordinatorLayout.
      return new SavedPackageDetailBinding((CoordinatorLayout) rootView, contentFragment,
          binding_savedPackageToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static SavedPackageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching happens below, and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.saved_package_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Because addView runs first, a failed bind leaves the new tree already inside parent.
    return bind(root);
  }
}
