package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.quavivik.services.consumer.R;
import com.quavivik.services.consumer.view.pickup.improvement.LPOptionButton;

/**
 * Holds direct references to the views of R.layout.return_option_dummy, the sample return option of
 * the walk through. Instances come from inflate or bind, which check every view before
 * construction.
 */
public final class ReturnOptionDummyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LPOptionButton optionDefault;

  @NonNull
  public final LPOptionButton optionOther;

  private ReturnOptionDummyBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container, @NonNull LPOptionButton optionDefault, @NonNull LPOptionButton optionOther) {
    this.rootView = rootView;
    this.container = container;
    this.optionDefault = optionDefault;
    this.optionOther = optionOther;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReturnOptionDummyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReturnOptionDummyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.return_option_dummy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReturnOptionDummyBinding bind(@NonNull View rootView) {
    // The lookups run in field order and stop at the first view that is missing; an included
    // layout is bound as soon as its view is found.
    int id;
    missingId: {
      // container is the layout's root, so it is the view being bound.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.optionDefault;
      LPOptionButton optionDefault = (LPOptionButton) ViewBindings.findChildViewById(rootView, id);
      if (optionDefault == null) {
        break missingId;
      }

      id = R.id.optionOther;
      LPOptionButton optionOther = (LPOptionButton) ViewBindings.findChildViewById(rootView, id);
      if (optionOther == null) {
        break missingId;
      }

      return new ReturnOptionDummyBinding((LinearLayout) rootView, container, optionDefault, optionOther);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
