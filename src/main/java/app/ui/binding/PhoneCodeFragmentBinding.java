/*
 * Binds the phone code screen: a ConstraintLayout root holding a nested page error layout and a
 * RecyclerView. inflate builds the tree from phone_code_fragment and passes the root to bind. bind
 * wraps the error container in its own PageErrorBinding before looking up the list, and it fails
 * with the resource name of whichever of the two ids is missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.quavivik.services.consumer.R;

public final class PhoneCodeFragmentBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final RecyclerView contentList;

    @NonNull
    public final PageErrorBinding pageError;

    @NonNull
    public final ConstraintLayout rootView;

    public PhoneCodeFragmentBinding(@NonNull ConstraintLayout rootView2, @NonNull PageErrorBinding pageError2, @NonNull RecyclerView contentList2) {
        this.rootView = rootView2;
        this.pageError = pageError2;
        this.contentList = contentList2;
    }

    @NonNull
    public static PhoneCodeFragmentBinding bind(@NonNull View rootView2) {
        // Unlike the other lookups, i keeps pageErrorView's id until the rvContent check fails,
        // and only then is it switched to rvContent before control falls through to the throw.
        int i = R.id.pageErrorView;
        View pageErrorView = androidx.viewbinding.ViewBindings.findChildViewById(rootView2, R.id.pageErrorView);
        if (pageErrorView != null) {
            // The error container's children are bound through PageErrorBinding; any exception it
            // throws propagates before rvContent is searched.
            PageErrorBinding pageError2 = PageErrorBinding.bind(pageErrorView);
            RecyclerView contentList2 = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView2, R.id.rvContent);
            if (contentList2 != null) {
                return new PhoneCodeFragmentBinding((ConstraintLayout) rootView2, pageError2, contentList2);
            }
            i = R.id.rvContent;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(i)));
    }

    @NonNull
    public static PhoneCodeFragmentBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // false keeps the returned view as the layout root rather than the parent; attaching
        // happens through addView below when requested.
        View root = inflater.inflate(R.layout.phone_code_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
