/*
 * Gives callers typed access to a LinearLayout root and three of its child views (a button, a
 * nested LinearLayout and a text view) through final public fields. inflate builds the view tree
 * from R.layout.empty_favorite and always passes it to bind. bind resolves each child by id and
 * either constructs the binding or throws a NullPointerException that names the first id it could
 * not find. Once a factory returns, every field is non-null, and nothing is looked up again.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.quavivik.services.consumer.R;

/**
 * The favourite-POS promotion card (R.layout.empty_favorite), included by the nearby-POS map and
 * the sender forms.
 */
public final class EmptyFavoriteBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnPromotion;

  @NonNull
  public final LinearLayout llPromotion;

  @NonNull
  public final TextView txtStartSubscribe;

  public EmptyFavoriteBinding(@NonNull LinearLayout rootView, @NonNull Button btnPromotion,
      @NonNull LinearLayout llPromotion, @NonNull TextView txtStartSubscribe) {
    this.rootView = rootView;
    this.btnPromotion = btnPromotion;
    this.llPromotion = llPromotion;
    this.txtStartSubscribe = txtStartSubscribe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent but not attached, so the parent can turn the root's
    // layout_ attributes into LayoutParams. addView then attaches it only on request.
    // attachToParent may be true only when parent is non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.empty_favorite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyFavoriteBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried, so after a break the exception names that view. For
    // example, if btnPromotion resolves but llPromotion does not, id is R.id.llPromotion and the
    // message carries its resource name.
    missingId: {
      id = R.id.btnPromotion;
      Button btnPromotion = ViewBindings.findChildViewById(rootView, id);
      if (btnPromotion == null) {
        break missingId;
      }

      id = R.id.llPromotion;
      LinearLayout llPromotion = ViewBindings.findChildViewById(rootView, id);
      if (llPromotion == null) {
        break missingId;
      }

      id = R.id.txtStartSubscribe;
      TextView txtStartSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (txtStartSubscribe == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. Any other root type throws
      // ClassCastException here instead of the missing-view exception.
      return new EmptyFavoriteBinding((LinearLayout) rootView, btnPromotion, llPromotion,
          txtStartSubscribe);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
