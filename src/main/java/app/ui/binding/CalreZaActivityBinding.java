/*
 * Wraps a layout rooted in a LinearLayout that holds a fragment container and a toolbar, giving
 * typed references to both. inflate builds the view tree from the layout resource and hands it to
 * bind. bind looks up each child by id in a fixed order and either builds the binding or throws,
 * naming the first missing child.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.services.consumer.R;

public final class CalreZaActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView contentFragment;

  @NonNull
  public final Toolbar toolbar;

  public CalreZaActivityBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView contentFragment, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.contentFragment = contentFragment;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalreZaActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater take layout parameters from parent
    // without adding the view. Adding happens below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.board_of_sender_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalreZaActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.contentFragment;
      FragmentContainerView contentFragment = ViewBindings.findChildViewById(rootView, id);
      if (contentFragment == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new CalreZaActivityBinding((LinearLayout) rootView, contentFragment, toolbar);
    }
    // Reached only after a break. For example, if contentFragment is found but toolbar is not, id
    // still holds R.id.toolbar, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
