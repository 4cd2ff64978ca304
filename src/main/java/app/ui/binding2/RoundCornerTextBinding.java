/*
 * Binds a constraint layout with a rounded-corner view and title, subtitle and time texts. inflate
 * creates the tree and calls bind, which looks up the four children in order. bind returns a
 * binding with all of them or throws with the first missing id.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sendbird.uikit.widgets.RoundCornerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.res.LayoutIds;
import app.res.ViewIds;

public final class RoundCornerTextBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RoundCornerView roundCornerView;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final AppCompatTextView subtitleView;

  @NonNull
  public final AppCompatTextView timeView;

  /**
   * Only copies the root and the four children; it relies on bind having found each one.
   */
  public RoundCornerTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundCornerView roundCornerView, @NonNull AppCompatTextView titleView,
      @NonNull AppCompatTextView subtitleView, @NonNull AppCompatTextView timeView) {
    this.rootView = rootView;
    this.roundCornerView = roundCornerView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.timeView = timeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoundCornerTextBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates detached; parent, when given, only sets the root's layout parameters, and the next
    // step attaches only on request.
    View root = inflater.inflate(LayoutIds.roundCornerText, parent, false);
    // With attachToParent true, a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoundCornerTextBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    // Each roundCorner id is assigned just before its lookup. So when roundCornerSubtitle is
    // absent after the view and the title were found, the exception names roundCornerSubtitle.
    missingId: {
      id = ViewIds.roundCornerView;
      RoundCornerView roundCornerView = (RoundCornerView) ViewBindings.findChildViewById(rootView, id);
      if (roundCornerView == null) {
        break missingId;
      }

      id = ViewIds.roundCornerTitle;
      AppCompatTextView titleView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = ViewIds.roundCornerSubtitle;
      AppCompatTextView subtitleView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = ViewIds.roundCornerTime;
      AppCompatTextView timeView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (timeView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all four children are found.
      return new RoundCornerTextBinding((ConstraintLayout) rootView, roundCornerView, titleView,
          subtitleView, timeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
