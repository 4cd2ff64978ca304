package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import c3.a_2;
import c3.b_2;
import com.quavivik.services.consumer.R;

/**
 * Has no inflate method, so it can only bind to a view tree created elsewhere, whose root must be
 * a ConstraintLayout.
 */
public final class AppUpdateProgressBinding implements a_2 {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar pbAppUpdateProgress;

  public AppUpdateProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar pbAppUpdateProgress) {
    this.rootView = rootView;
    this.pbAppUpdateProgress = pbAppUpdateProgress;
  }

  @NonNull
  public ConstraintLayout b() {
    return rootView;
  }

  @NonNull
  public static AppUpdateProgressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pbAppUpdateProgress;
      ProgressBar pbAppUpdateProgress = (ProgressBar) b_2.a(rootView, id);
      if (pbAppUpdateProgress == null) {
        break missingId;
      }

      // The root cast happens only after pbAppUpdateProgress is found, so a missing child is
      // reported before a wrong root type.
      return new AppUpdateProgressBinding((ConstraintLayout) rootView, pbAppUpdateProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
