/*
 * Binds a layout whose root is itself a ThemeableRecyclerView, so bind needs no child lookups. It
 * casts the inflated view and stores it as both root and list. inflate creates the view from
 * LayoutIds.themeableRecycler and then binds it.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.sendbird.uikit.widgets.ThemeableRecyclerView;

import app.res.LayoutIds;
import androidx.viewbinding.ViewBinding;

public final class ThemeableRecyclerBinding implements ViewBinding {
    @NonNull
    public final ThemeableRecyclerView root;

    /**
     * Same object as root, because bind passes the one cast view for both.
     */
    @NonNull
    public final ThemeableRecyclerView list;

    public ThemeableRecyclerBinding(@NonNull ThemeableRecyclerView root,
            @NonNull ThemeableRecyclerView list) {
        this.root = root;
        this.list = list;
    }

    @Override
    @NonNull
    public ThemeableRecyclerView getRoot() {
        return root;
    }

    @NonNull
    public static ThemeableRecyclerBinding bind(@NonNull View view) {
        // Runtime guard, since the annotation alone does not stop null. Without it, a null view
        // would pass the casts and yield a binding with null fields.
        if (view == null) {
            throw new NullPointerException("rootView");
        }

        ThemeableRecyclerView list = (ThemeableRecyclerView) view;
        return new ThemeableRecyclerBinding((ThemeableRecyclerView) view, list);
    }

    @NonNull
    public static ThemeableRecyclerBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(LayoutIds.themeableRecycler, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
