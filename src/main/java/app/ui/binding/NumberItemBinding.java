/*
 * Binds a number item: a LinearLayout root, its number text and an underline view. bind finds the
 * two children by ID in that order and throws naming the first ID missing.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.quavivik.services.consumer.R;

public final class NumberItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView numberText;

  /**
   * Plain View with no cast, so only its presence under underlineView is checked.
   */
  @NonNull
  public final View underline;

  public NumberItemBinding(@NonNull LinearLayout rootView, @NonNull TextView numberText,
      @NonNull View underline) {
    this.rootView = rootView;
    this.numberText = numberText;
    this.underline = underline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NumberItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.txtNumber;
      TextView numberText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (numberText == null) {
        break missingId;
      }

      // Reached only when txtNumber was found, so if both are missing, the error names txtNumber.
      id = R.id.underlineView;
      View underline = ViewBindings.findChildViewById(rootView, id);
      if (underline == null) {
        break missingId;
      }

      // The root cast comes last, so a wrong root type surfaces only when both children exist.
      return new NumberItemBinding((LinearLayout) rootView, numberText, underline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
