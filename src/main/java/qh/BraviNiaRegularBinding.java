/*
 * Inflates R.layout.bravi_nia_regular, or takes an existing tree, and holds typed references to
 * the toolbarSection layout and the toolbar. The inflate overloads delegate to bind, which
 * resolves both ids in turn and constructs the binding only if neither lookup returns null.
 */
package qh;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.appcompat.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.services.consumer.R;

/**
 * Holds direct references to the views of R.layout.bravi_nia_regular. Instances come from inflate or
 * bind, which check every view before construction.
 */
public final class BraviNiaRegularBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind obtains it by casting the given view to LinearLayout, which throws
   * ClassCastException for any other root type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout toolbarSection;

  @NonNull
  public final Toolbar toolbar;

  private BraviNiaRegularBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout toolbarSection, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.toolbarSection = toolbarSection;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BraviNiaRegularBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BraviNiaRegularBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bravi_nia_regular, parent, false);
    // The inflater is called with attach false because inflate with attach true would return the
    // parent, not the layout root. Attaching here lets bind run on the root itself.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BraviNiaRegularBinding bind(@NonNull View rootView) {
    // The lookups run in field order and stop at the first view that is missing.
    int id;
    missingId: {
      id = R.id.toolbarSection;
      LinearLayout toolbarSection = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (toolbarSection == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new BraviNiaRegularBinding((LinearLayout) rootView, toolbarSection, toolbar);
    }
    // getResourceName turns the failed id into its package:type/entry name for the message. A view
    // with the right id but the wrong class fails earlier, with ClassCastException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
