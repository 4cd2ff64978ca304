/*
 * Wraps the lion_rating_view layout, a LinearLayout root with five CheckBoxes named for one to
 * five stars, as final fields. inflate creates the layout and hands it to bind. bind looks each
 * CheckBox up by id and either returns a filled binding or throws, naming the first id it could
 * not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.quavivik.services.consumer.R;

public final class LionRatingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CheckBox cbFiveStar;

  @NonNull
  public final CheckBox cbFourStar;

  @NonNull
  public final CheckBox cbOneStar;

  @NonNull
  public final CheckBox cbThreeStar;

  @NonNull
  public final CheckBox cbTwoStar;

  public LionRatingBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbFiveStar,
      @NonNull CheckBox cbFourStar, @NonNull CheckBox cbOneStar, @NonNull CheckBox cbThreeStar,
      @NonNull CheckBox cbTwoStar) {
    this.rootView = rootView;
    this.cbFiveStar = cbFiveStar;
    this.cbFourStar = cbFourStar;
    this.cbOneStar = cbOneStar;
    this.cbThreeStar = cbThreeStar;
    this.cbTwoStar = cbTwoStar;
  }

  @NonNull
  public static LionRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the new layout root rather than the parent. With
    // attachToParent true, the parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.lion_rating_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LionRatingBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported.
    int id;
    // Lookups run five, four, one, three, two, and that order decides which id is reported when
    // several are absent. For example, if both cbFourStar and cbTwoStar are missing, the block
    // breaks at cbFourStar and the message names that id.
    missingId: {
      id = R.id.cbFiveStar;
      CheckBox cbFiveStar = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbFiveStar == null) {
        break missingId;
      }

      id = R.id.cbFourStar;
      CheckBox cbFourStar = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbFourStar == null) {
        break missingId;
      }

      id = R.id.cbOneStar;
      CheckBox cbOneStar = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbOneStar == null) {
        break missingId;
      }

      id = R.id.cbThreeStar;
      CheckBox cbThreeStar = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbThreeStar == null) {
        break missingId;
      }

      id = R.id.cbTwoStar;
      CheckBox cbTwoStar = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbTwoStar == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws ClassCastException.
      return new LionRatingBinding((LinearLayout) rootView, cbFiveStar, cbFourStar, cbOneStar,
          cbThreeStar, cbTwoStar);
    }
    // getResourceName turns the numeric id into its full package:type/entry resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
