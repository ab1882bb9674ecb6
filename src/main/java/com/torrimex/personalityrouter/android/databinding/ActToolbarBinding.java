/*
 * Base for every toolbar-only screen binding. A subclass's bind checks the layout tag through
 * checkTag, then this constructor maps the root and the toolbar and schedules a pass. There are no
 * variables or observed fields, so each pass just clears the dirty flags and setVariable refuses
 * every id.
 */
package com.torrimex.personalityrouter.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;

import com.torrimex.personalityrouter.android.R;

/**
 * Binding of a screen that is a toolbar, found by id, over the fragment its layout holds. It has
 * no variables, so the activity's vm is not taken. Each such act_* layout has its own subclass.
 */
public abstract class ActToolbarBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Index 1 in the bindings array receives the view with id toolbar; index 0 holds the root.
        sViewsWithIds.put(R.id.toolbar, 1);
    }

    @NonNull
    public final Toolbar toolbar;

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    protected ActToolbarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Two slots, the root and the toolbar, with no included layouts passed.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, null, sViewsWithIds);
        ((View) bindings[0]).setTag(null);
        this.toolbar = (Toolbar) bindings[1];
        // setRootTag attaches the binding to the root once the plain layout tag has been cleared.
        setRootTag(root);
        invalidateAll();
    }

    protected static void checkTag(@NonNull View view, String tag) {
        // Comparing from the expected string makes a null tag fail the check instead of throwing a
        // NullPointerException.
        if (!tag.equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single flag 0x1 means rebind everything; executeBindings has nothing to
                // apply and just resets it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
