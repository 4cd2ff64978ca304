/*
 * Gives typed access to a list row whose root is a LinearLayout and which holds a bullet image, a
 * nested RecyclerView, two text views and a WebView. A caller hands an already inflated row to
 * bind. bind finds each required child by ID in a fixed order and builds the binding only when all
 * five exist. Otherwise it throws, naming the first ID it could not find. getRoot returns the same
 * root view that was passed to bind.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.services.consumer.R;

public final class CodContentItemRowBinding implements ViewBinding {

  @NonNull
  public final ImageView ivBullet;

  @NonNull
  public final RecyclerView rvContents;

  @NonNull
  public final TextView txtContentItem;

  @NonNull
  public final TextView txtNumbering;

  @NonNull
  public final WebView webViewContentItem;

  @NonNull
  public final LinearLayout rootView;

  public CodContentItemRowBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBullet,
      @NonNull RecyclerView rvContents, @NonNull TextView txtContentItem,
      @NonNull TextView txtNumbering, @NonNull WebView webViewContentItem) {
    this.rootView = rootView;
    this.ivBullet = ivBullet;
    this.rvContents = rvContents;
    this.txtContentItem = txtContentItem;
    this.txtNumbering = txtNumbering;
    this.webViewContentItem = webViewContentItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CodContentItemRowBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before it searches, so a break out of this labeled block leaves id holding
    // the failed ID. For example, if rvContents is absent the message names id/rvContents, even
    // when txtNumbering or the WebView are missing too.
    missingId: {
      id = R.id.ivBullet;
      ImageView ivBullet = ViewBindings.findChildViewById(rootView, id);
      if (ivBullet == null) {
        break missingId;
      }

      id = R.id.rvContents;
      RecyclerView rvContents = ViewBindings.findChildViewById(rootView, id);
      if (rvContents == null) {
        break missingId;
      }

      id = R.id.txtContentItem;
      TextView txtContentItem = ViewBindings.findChildViewById(rootView, id);
      if (txtContentItem == null) {
        break missingId;
      }

      id = R.id.txtNumbering;
      TextView txtNumbering = ViewBindings.findChildViewById(rootView, id);
      if (txtNumbering == null) {
        break missingId;
      }

      id = R.id.webViewContentItem;
      WebView webViewContentItem = ViewBindings.findChildViewById(rootView, id);
      if (webViewContentItem == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a LinearLayout fails with
      // ClassCastException, but only after all five children were found.
      return new CodContentItemRowBinding((LinearLayout) rootView, ivBullet, rvContents, txtContentItem,
          txtNumbering, webViewContentItem);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the exception
    // text is readable instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
