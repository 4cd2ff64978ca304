/*
 * Binds one FAQ row from a root that is already inflated: bind finds the question text and the
 * divider beneath it, and throws naming the first id it cannot find.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.commonandroid.divider.LPDivider;
import com.quavivik.services.consumer.R;

public final class FaqItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Same object as rootView, since bind fills both fields from the given root; it is not looked up
   * by id.
   */
  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final TextView tvFaqQuestion;

  /**
   * Found under id vItemDivider; the field name and the id differ.
   */
  @NonNull
  public final LPDivider divider;

  public FaqItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout itemLayout,
      @NonNull TextView tvFaqQuestion, @NonNull LPDivider divider) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.tvFaqQuestion = tvFaqQuestion;
    this.divider = divider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FaqItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a LinearLayout fails with ClassCastException
      // even when both child ids are present.
      LinearLayout itemLayout = (LinearLayout) rootView;

      id = R.id.tvFaqQuestion;
      TextView question = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (question == null) {
        break missingId;
      }

      id = R.id.vItemDivider;
      LPDivider divider = (LPDivider) ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      return new FaqItemBinding((LinearLayout) rootView, itemLayout, question, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
