/*
 * Binds the dangerous_goods_activity layout, whose only typed child is an included toolbar wrapped
 * in a CollapsingAppBarBinding. The single-argument inflate forwards to the three-argument one
 * with no parent. That version inflates detached, optionally attaches, and then calls bind to
 * resolve the toolbar and build the instance around the coordinator root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.quavivik.services.consumer.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DangerousGoodsActivityBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final CollapsingAppBarBinding toolbar;

  public DangerousGoodsActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CollapsingAppBarBinding toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DangerousGoodsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DangerousGoodsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; addView below does it instead. Because addView
    // dereferences parent, attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dangerous_goods_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DangerousGoodsActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.incToolbar;
      View incToolbar = ViewBindings.findChildViewById(rootView, id);
      if (incToolbar == null) {
        break missingId;
      }
      // If the included layout lacks any view CollapsingAppBarBinding requires, its bind throws
      // before this binding is built.
      CollapsingAppBarBinding binding_incToolbar = CollapsingAppBarBinding.bind(incToolbar);

      return new DangerousGoodsActivityBinding((CoordinatorLayout) rootView, binding_incToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
