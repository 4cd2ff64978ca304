/*
 * Binds one timeline row, whose ConstraintLayout root also serves as the container field, to its
 * checklist icon, content column, schedule time text and connecting line. Callers pass an already
 * inflated root to bind, since there is no inflate method. bind resolves the four children by id
 * in order and throws a NullPointerException naming the first one that is missing.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quavivik.services.consumer.R;

public final class TimelineItemBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView checklist;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView scheduleTime;

  @NonNull
  public final View line;

  public TimelineItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView checklist,
      @NonNull LinearLayout content, @NonNull TextView scheduleTime, @NonNull View line) {
    this.rootView = rootView;
    this.container = container;
    this.checklist = checklist;
    this.content = content;
    this.scheduleTime = scheduleTime;
    this.line = line;
  }

  @NonNull
  public static TimelineItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of the wrong type fails with ClassCastException
      // before any missing-view check.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.ivChecklist;
      ImageView checklist = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (checklist == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout content = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.txtScheduleTime;
      TextView scheduleTime = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (scheduleTime == null) {
        break missingId;
      }

      id = R.id.vLine;
      // Kept as a plain View, so no cast is applied and any view class at vLine is accepted.
      View line = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      return new TimelineItemBinding((ConstraintLayout) rootView, container, checklist, content,
          scheduleTime, line);
    }
    // For example, a row layout without txtScheduleTime gives a message ending in
    // id/txtScheduleTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
