/*
 * Binds a day cell whose FrameLayout root holds two background LinearLayouts, a day label and a
 * round background view. Only bind is offered, so the caller inflates the layout and passes the
 * root in, and bind fails with NullPointerException naming the first missing id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.quavivik.services.consumer.R;

import androidx.viewbinding.ViewBinding;

public final class DayItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout bgEndLayout;

  @NonNull
  public final LinearLayout bgStartLayout;

  @NonNull
  public final TextView dayText;

  @NonNull
  public final View roundBackground;

  public DayItemBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout bgEndLayout,
      @NonNull LinearLayout bgStartLayout, @NonNull TextView dayText,
      @NonNull View roundBackground) {
    this.rootView = rootView;
    this.bgEndLayout = bgEndLayout;
    this.bgStartLayout = bgStartLayout;
    this.dayText = dayText;
    this.roundBackground = roundBackground;
  }

  @NonNull
  public static DayItemBinding bind(@NonNull View view) {
    // Field names differ from the layout ids (llBgEnd feeds bgEndLayout, llBgStart feeds
    // bgStartLayout, txtDay feeds dayText, vRoundBackground feeds roundBackground), so renaming an
    // id in the layout means editing the lookup here, not the field.
    int id;
    missingId: {
      id = R.id.llBgEnd;
      LinearLayout bgEndLayout = ViewBindings.findChildViewById(view, id);
      if (bgEndLayout == null) {
        break missingId;
      }

      id = R.id.llBgStart;
      LinearLayout bgStartLayout = ViewBindings.findChildViewById(view, id);
      if (bgStartLayout == null) {
        break missingId;
      }

      id = R.id.txtDay;
      TextView dayText = ViewBindings.findChildViewById(view, id);
      if (dayText == null) {
        break missingId;
      }

      id = R.id.vRoundBackground;
      View roundBackground = ViewBindings.findChildViewById(view, id);
      if (roundBackground == null) {
        break missingId;
      }

      // All four children were found; the root itself must be a FrameLayout or this cast throws
      // ClassCastException.
      return new DayItemBinding((FrameLayout) view, bgEndLayout, bgStartLayout, dayText,
          roundBackground);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
