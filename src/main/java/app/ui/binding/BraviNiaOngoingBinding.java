/*
 * Wraps the drop_package_ongoing_fragment layout. It exposes a content frame, a scrolling page
 * body, an included error page, a loading page and a title text. inflate builds the tree and
 * passes its root to bind. bind looks up each id in a fixed order, casts it to the field's type
 * and returns the binding, or throws naming the first id it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.quavivik.services.consumer.R;
import com.quavivik.services.consumer.view.common.widget.AppLoadingPage;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BraviNiaOngoingBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final NestedScrollView pageContent;

  @NonNull
  public final ErrorPageBinding pageError;

  @NonNull
  public final AppLoadingPage pageLoading;

  @NonNull
  public final TextView title;

  public BraviNiaOngoingBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout content,
      @NonNull NestedScrollView pageContent, @NonNull ErrorPageBinding pageError,
      @NonNull AppLoadingPage pageLoading, @NonNull TextView title) {
    this.rootView = rootView;
    this.content = content;
    this.pageContent = pageContent;
    this.pageError = pageError;
    this.pageLoading = pageLoading;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BraviNiaOngoingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout root, not the parent. A true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.drop_package_ongoing_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BraviNiaOngoingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is reassigned before every lookup, so when a check jumps out of the block the shared
    // throw reads the failing id. For example, if flContent is found but pageContentView is not,
    // the message names pageContentView and txtTitle is never searched.
    missingId: {
      id = R.id.flContent;
      FrameLayout content = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.pageContentView;
      NestedScrollView pageContent = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (pageContent == null) {
        break missingId;
      }

      id = R.id.pageErrorView;
      View pageErrorView = ViewBindings.findChildViewById(rootView, id);
      if (pageErrorView == null) {
        break missingId;
      }
      // The error page is an included layout. Its root is passed to ErrorPageBinding.bind, and the
      // pageError field keeps the nested binding instead of the root view.
      ErrorPageBinding pageError = ErrorPageBinding.bind(pageErrorView);

      id = R.id.pageLoadingView;
      // Each cast assumes the layout declares this id with a matching type; a different type
      // throws ClassCastException here instead of reaching the missing-view path.
      AppLoadingPage pageLoading = (AppLoadingPage) ViewBindings.findChildViewById(rootView, id);
      if (pageLoading == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Casting rootView to FrameLayout fails with ClassCastException if the layout root is
      // another view type.
      return new BraviNiaOngoingBinding((FrameLayout) rootView, content, pageContent, pageError,
          pageLoading, title);
    }
    // getResourceName turns the numeric id back into its full resource name, so the message reads
    // as a name such as package:id/txtTitle rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
