/*
 * Connects a layout whose LinearLayout root contains one required FrameLayout: inflate builds the
 * tree and passes it to bind, which finds that FrameLayout by id and returns both references, or
 * throws a NullPointerException naming the id when it is absent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.services.consumer.R;

/**
 * Holds direct references to the views of R.layout.finding_courier_pickup. Instances come from inflate or
 * bind, which check every view before construction.
 */
public final class FindingCourierPickupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout navHostContainer;

  private FindingCourierPickupBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout navHostContainer) {
    this.rootView = rootView;
    this.navHostContainer = navHostContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to build layout params from, so the root's
   * own layout attributes are dropped and the view stays detached.
   */
  @NonNull
  public static FindingCourierPickupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies the root's layout params during inflation; adding is done afterwards by
   * hand, so attachToParent true requires a non-null parent.
   */
  @NonNull
  public static FindingCourierPickupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.finding_courier_pickup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FindingCourierPickupBinding bind(@NonNull View rootView) {
    // The lookups run in field order and stop at the first view that is missing.
    int id;
    missingId: {
      id = R.id.navHostContainer;
      FrameLayout navHostContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (navHostContainer == null) {
        break missingId;
      }

      return new FindingCourierPickupBinding((LinearLayout) rootView, navHostContainer);
    }
    // id still holds the value set just before the failed lookup, and getResourceName turns it
    // into the full resource name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
