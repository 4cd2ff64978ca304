/*
 * Holds a LinearLayout root with three image views and four text views as final fields. bind finds
 * each child by ID in a fixed sequence and stops at the first missing one. That ID's resource name
 * is then put into a NullPointerException message. No inflate method is offered here, so the view
 * must already exist before bind is called.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.services.consumer.R;

public final class FavoriteItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivCancelFavorite;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final TextView tvFavorite;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtIndopaketLocation;

  @NonNull
  public final TextView txtName;

  public FavoriteItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCancelFavorite,
      @NonNull ImageView ivLocation, @NonNull ImageView ivPhone, @NonNull TextView tvFavorite,
      @NonNull TextView txtAddress, @NonNull TextView txtIndopaketLocation,
      @NonNull TextView txtName) {
    this.rootView = rootView;
    this.ivCancelFavorite = ivCancelFavorite;
    this.ivLocation = ivLocation;
    this.ivPhone = ivPhone;
    this.tvFavorite = tvFavorite;
    this.txtAddress = txtAddress;
    this.txtIndopaketLocation = txtIndopaketLocation;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FavoriteItemBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    // Every lookup writes id before the search. If a search returns null, the break carries
    // exactly that ID to the error path, and later children are never examined.
    missingId: {
      id = R.id.ivCancelFavorite;
      ImageView ivCancelFavorite = ViewBindings.findChildViewById(rootView, id);
      if (ivCancelFavorite == null) {
        break missingId;
      }

      id = R.id.ivLocation;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.ivPhone;
      ImageView ivPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.tvFavorite;
      TextView tvFavorite = ViewBindings.findChildViewById(rootView, id);
      if (tvFavorite == null) {
        break missingId;
      }

      id = R.id.txtAddress;
      TextView txtAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtAddress == null) {
        break missingId;
      }

      // Each result is cast to the declared type through the generic return. A view with this ID
      // but a class other than TextView fails here with ClassCastException, not with the
      // missing-view error.
      id = R.id.txtIndopaketLocation;
      TextView txtIndopaketLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtIndopaketLocation == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      // This assumes the root is a LinearLayout. Any other root type throws ClassCastException
      // even when all seven children were found.
      return new FavoriteItemBinding((LinearLayout) rootView, ivCancelFavorite, ivLocation, ivPhone,
          tvFavorite, txtAddress, txtIndopaketLocation, txtName);
    }
    // Only the first missing ID is reported. Fixing it may reveal another missing ID on the next
    // call.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
