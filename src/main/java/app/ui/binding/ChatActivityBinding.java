/*
 * Binds a chat screen layout rooted in a ConstraintLayout to eleven child references. One of them,
 * the error page, is held as its own nested PageErrorBinding rather than as a View. Two inflate
 * overloads both end in bind. bind looks up each id in a fixed order, wraps the error page view,
 * and then either constructs the binding or throws naming the first missing id. All references are
 * final and set once in the constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.services.consumer.R;
import com.quavivik.services.consumer.view.common.widget.AppLoadingPage;

/**
 * @noinspection ALL
 */
public final class ChatActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnAddPosFavorite;

  @NonNull
  public final FrameLayout chatFragment;

  @NonNull
  public final ConstraintLayout clEmptyChannel;

  @NonNull
  public final ImageView ivAdditionalBg;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final FrameLayout pageContentView;

  /**
   * The field's type is a binding, not a View; the error page's own children are reached through
   * it. It is built from the view found under R.id.pageErrorView.
   */
  @NonNull
  public final PageErrorBinding pageErrorView;

  /**
   * AppLoadingPage is a custom widget type. The layout must declare that class (or a subclass) at
   * this id, or the typed lookup in bind throws ClassCastException.
   */
  @NonNull
  public final AppLoadingPage pageLoadingView;

  @NonNull
  public final TextView txtSubtitle;

  @NonNull
  public final TextView txtTittle;

  @NonNull
  public final View vSeparator;

  /**
   * Many arguments share a type (two ImageViews, two FrameLayouts, two TextViews, two
   * ConstraintLayouts). Their order must match the call in bind, because a swap compiles silently
   * and misbinds views.
   */
  public ChatActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAddPosFavorite, @NonNull FrameLayout chatFragment,
      @NonNull ConstraintLayout clEmptyChannel, @NonNull ImageView ivAdditionalBg,
      @NonNull ImageView ivBack, @NonNull FrameLayout pageContentView,
      @NonNull PageErrorBinding pageErrorView, @NonNull AppLoadingPage pageLoadingView,
      @NonNull TextView txtSubtitle, @NonNull TextView txtTittle, @NonNull View vSeparator) {
    this.rootView = rootView;
    this.btnAddPosFavorite = btnAddPosFavorite;
    this.chatFragment = chatFragment;
    this.clEmptyChannel = clEmptyChannel;
    this.ivAdditionalBg = ivAdditionalBg;
    this.ivBack = ivBack;
    this.pageContentView = pageContentView;
    this.pageErrorView = pageErrorView;
    this.pageLoadingView = pageLoadingView;
    this.txtSubtitle = txtSubtitle;
    this.txtTittle = txtTittle;
    this.vSeparator = vSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes a null parent and false. The root therefore gets no layout
    // params from a parent and is never attached here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatActivityBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is used only for layout params. Attaching is done by hand below, so a true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.chat_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatActivityBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id at the value that failed, which the code after the block turns into the
    // error message. No lookup after the failed one runs.
    missingId: {
      id = R.id.btnAddPosFavorite;
      Button btnAddPosFavorite = ViewBindings.findChildViewById(rootView, id);
      if (btnAddPosFavorite == null) {
        break missingId;
      }

      id = R.id.chatFragment;
      FrameLayout chatFragment = ViewBindings.findChildViewById(rootView, id);
      if (chatFragment == null) {
        break missingId;
      }

      id = R.id.clEmptyChannel;
      ConstraintLayout clEmptyChannel = ViewBindings.findChildViewById(rootView, id);
      if (clEmptyChannel == null) {
        break missingId;
      }

      id = R.id.ivAdditionalBg;
      ImageView ivAdditionalBg = ViewBindings.findChildViewById(rootView, id);
      if (ivAdditionalBg == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.pageContentView;
      FrameLayout pageContentView = ViewBindings.findChildViewById(rootView, id);
      if (pageContentView == null) {
        break missingId;
      }

      // The error page is first found as a plain View and null-checked like the others; only then
      // is it passed to PageErrorBinding.bind. Any failure inside that call comes from
      // PageErrorBinding, not from this method's message.
      id = R.id.pageErrorView;
      View pageErrorView = ViewBindings.findChildViewById(rootView, id);
      if (pageErrorView == null) {
        break missingId;
      }
      PageErrorBinding binding_pageErrorView = PageErrorBinding.bind(pageErrorView);

      id = R.id.pageLoadingView;
      AppLoadingPage pageLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (pageLoadingView == null) {
        break missingId;
      }

      id = R.id.txtSubtitle;
      TextView txtSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSubtitle == null) {
        break missingId;
      }

      id = R.id.txtTittle;
      TextView txtTittle = ViewBindings.findChildViewById(rootView, id);
      if (txtTittle == null) {
        break missingId;
      }

      id = R.id.vSeparator;
      View vSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vSeparator == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new ChatActivityBinding((ConstraintLayout) rootView, btnAddPosFavorite, chatFragment,
          clEmptyChannel, ivAdditionalBg, ivBack, pageContentView, binding_pageErrorView,
          pageLoadingView, txtSubtitle, txtTittle, vSeparator);
    }
    // For example, if only vSeparator is missing, the ten lookups before it succeed and the
    // message names the vSeparator entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
