/*
 * Holds typed references to a root ConstraintLayout and ten of its descendants, so callers reach
 * them through final fields instead of repeated lookups. bind does the lookups in a fixed order
 * and calls the constructor only after every one has returned a view. The constructor stores the
 * references unchanged, and getRoot hands back that same root. Because every field is final, a
 * binding stays tied to the one view tree it was built from.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.services.consumer.R;

public final class ContentItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBullet;

  @NonNull
  public final LinearLayout llListItem;

  @NonNull
  public final LinearLayout llTableItem;

  @NonNull
  public final RecyclerView rvContents;

  @NonNull
  public final TextView txtContentItem;

  @NonNull
  public final TextView txtLeftContent;

  @NonNull
  public final TextView txtRightContent;

  @NonNull
  public final View vLineBottom;

  @NonNull
  public final View vLineTop;

  @NonNull
  public final WebView webViewContentItem;

  /**
   * Stores each argument as given and checks none of them. The non-null guarantee holds only for
   * bindings built by bind, so code that calls this constructor directly must supply real views
   * itself.
   */
  public ContentItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBullet,
      @NonNull LinearLayout llListItem, @NonNull LinearLayout llTableItem,
      @NonNull RecyclerView rvContents, @NonNull TextView txtContentItem,
      @NonNull TextView txtLeftContent, @NonNull TextView txtRightContent,
      @NonNull View vLineBottom, @NonNull View vLineTop, @NonNull WebView webViewContentItem) {
    this.rootView = rootView;
    this.ivBullet = ivBullet;
    this.llListItem = llListItem;
    this.llTableItem = llTableItem;
    this.rvContents = rvContents;
    this.txtContentItem = txtContentItem;
    this.txtLeftContent = txtLeftContent;
    this.txtRightContent = txtRightContent;
    this.vLineBottom = vLineBottom;
    this.vLineTop = vLineTop;
    this.webViewContentItem = webViewContentItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * All ten children are required, including both line views and the RecyclerView. A layout
   * lacking any one of them makes bind throw NullPointerException naming that view; bind never
   * returns a binding with a null field.
   */
  @NonNull
  public static ContentItemBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one missing is reported by its resource name.
    int id;
    // A failed lookup breaks out of this labelled block to the throw below, with id still set to
    // the identifier just tried. The success path returns from inside the block, so the code after
    // it runs only on failure. Lookup order decides what is reported: if ivBullet and vLineTop are
    // both absent, the message names ivBullet.
    missingId: {
      id = R.id.ivBullet;
      // Assigning the generic result to an ImageView inserts a cast, so a view of another type at
      // this id throws ClassCastException instead of returning null.
      ImageView ivBullet = ViewBindings.findChildViewById(rootView, id);
      if (ivBullet == null) {
        break missingId;
      }

      id = R.id.llListItem;
      LinearLayout llListItem = ViewBindings.findChildViewById(rootView, id);
      if (llListItem == null) {
        break missingId;
      }

      id = R.id.llTableItem;
      LinearLayout llTableItem = ViewBindings.findChildViewById(rootView, id);
      if (llTableItem == null) {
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

      id = R.id.txtLeftContent;
      TextView txtLeftContent = ViewBindings.findChildViewById(rootView, id);
      if (txtLeftContent == null) {
        break missingId;
      }

      id = R.id.txtRightContent;
      TextView txtRightContent = ViewBindings.findChildViewById(rootView, id);
      if (txtRightContent == null) {
        break missingId;
      }

      id = R.id.vLineBottom;
      View vLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (vLineBottom == null) {
        break missingId;
      }

      id = R.id.vLineTop;
      View vLineTop = ViewBindings.findChildViewById(rootView, id);
      if (vLineTop == null) {
        break missingId;
      }

      id = R.id.webViewContentItem;
      WebView webViewContentItem = ViewBindings.findChildViewById(rootView, id);
      if (webViewContentItem == null) {
        break missingId;
      }

      // The root is cast only here, after all ten lookups pass, so a root that is not a
      // ConstraintLayout throws ClassCastException even when every child exists.
      return new ContentItemBinding((ConstraintLayout) rootView, ivBullet, llListItem, llTableItem,
          rvContents, txtContentItem, txtLeftContent, txtRightContent, vLineBottom, vLineTop,
          webViewContentItem);
    }
    // Java keeps labels in their own namespace, so this String may share the label's name.
    // getResourceName turns id into the package:type/entry form that appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
