/*
 * Binds the apply_activity_menu layout: a LinearLayout root with a search field, a menu list and
 * an included top title bar. inflate builds the tree and passes the root to bind, which looks up
 * etSearch, rvMenu and top_title in that order and wraps top_title in a
 * CommonProvincetitleBackBarBinding. A binding is returned only when all three are found;
 * otherwise bind throws a NullPointerException naming the first missing id.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;

public final class ApplyActivityMenuBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Plain EditText; the binding attaches no text listener, so any search filtering belongs to
     * the caller.
     */
    @NonNull
    public final EditText etSearch;

    /**
     * Found only; the caller supplies its adapter and layout manager.
     */
    @NonNull
    public final RecyclerView rvMenu;

    /**
     * Nested binding for the included bar under top_title; its children are reached through this
     * object.
     */
    @NonNull
    public final CommonProvincetitleBackBarBinding topTitle;

    private ApplyActivityMenuBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
            @NonNull RecyclerView rvMenu, @NonNull CommonProvincetitleBackBarBinding topTitle) {
        this.rootView = rootView;
        this.etSearch = etSearch;
        this.rvMenu = rvMenu;
        this.topTitle = topTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ApplyActivityMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ApplyActivityMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached with parent used only for layout params; attachToParent true then
        // requires a non-null parent for addView.
        View root = inflater.inflate(R.layout.apply_activity_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ApplyActivityMenuBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; id then names it in the error.
        int id;
        // The ids mix camelCase (etSearch, rvMenu) and snake_case (top_title); each must match the
        // XML exactly, and the first failed lookup leaves its id for the message.
        missingId: {
            id = R.id.etSearch;
            EditText etSearch = rootView.findViewById(id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.rvMenu;
            RecyclerView rvMenu = rootView.findViewById(id);
            if (rvMenu == null) {
                break missingId;
            }

            id = R.id.top_title;
            // Found as a plain View, since its type comes from the included layout.
            View topTitle = rootView.findViewById(id);
            if (topTitle == null) {
                break missingId;
            }
            // Runs only after top_title is found, and resolves the bar's own children inside that
            // binding.
            CommonProvincetitleBackBarBinding binding_topTitle = CommonProvincetitleBackBarBinding.bind(topTitle);


            // Cast to LinearLayout after every lookup succeeds; another root type throws
            // ClassCastException.
            return new ApplyActivityMenuBinding((LinearLayout) rootView, etSearch, rvMenu,
                    binding_topTitle);
        }
        // getResourceName maps the id to its package:id/entry form, for example ending in
        // id/rvMenu when the list is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
