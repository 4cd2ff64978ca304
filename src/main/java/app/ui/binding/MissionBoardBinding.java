/*
 * Binds a mission board view tree that the caller has already inflated. Its ConstraintLayout root
 * contains two ImageViews and a LottieAnimationView. With no inflate method, callers pass an
 * existing root to bind, which looks up the three children in order and throws a
 * NullPointerException naming the first id it cannot find.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.quavivik.services.consumer.R;

public final class MissionBoardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBoardMission;

  /**
   * Typed as LottieAnimationView, so the view with this id must be that class or a subclass, or
   * bind throws ClassCastException.
   */
  @NonNull
  public final LottieAnimationView imgBoardMissionAnimated;

  @NonNull
  public final ImageView imgCloseMission;

  public MissionBoardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgBoardMission, @NonNull LottieAnimationView imgBoardMissionAnimated,
      @NonNull ImageView imgCloseMission) {
    this.rootView = rootView;
    this.imgBoardMission = imgBoardMission;
    this.imgBoardMissionAnimated = imgBoardMissionAnimated;
    this.imgCloseMission = imgCloseMission;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Children are searched in the order imgBoardMission, imgBoardMissionAnimated, imgCloseMission.
   * This order decides which id is reported when several are missing.
   */
  @NonNull
  public static MissionBoardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgBoardMission;
      ImageView imgBoardMission = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgBoardMission == null) {
        break missingId;
      }

      id = R.id.imgBoardMissionAnimated;
      LottieAnimationView imgBoardMissionAnimated = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (imgBoardMissionAnimated == null) {
        break missingId;
      }

      id = R.id.imgCloseMission;
      ImageView imgCloseMission = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgCloseMission == null) {
        break missingId;
      }

      // The root is cast only after all three children are found, so a root that is not a
      // ConstraintLayout fails here with ClassCastException.
      return new MissionBoardBinding((ConstraintLayout) rootView, imgBoardMission,
          imgBoardMissionAnimated, imgCloseMission);
    }
    // Example: with imgBoardMission present but imgBoardMissionAnimated absent, id is
    // R.id.imgBoardMissionAnimated when the block is left, so imgCloseMission is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
