/*
 * Row holder for one comment. The constructor passes null as the base class's second argument,
 * injects the view model through the view holder component, and only then binds the inflated view.
 */
package com.torrimex.personalityrouter.android.ui.mycommentlist.comment;

import android.view.View;

import com.torrimex.personalityrouter.android.base.viewholder.HSBaseViewHolder;
import com.torrimex.personalityrouter.android.databinding.ViewMyCommentListItemBinding;

public class MyCommentViewHolder extends HSBaseViewHolder<ViewMyCommentListItemBinding, MyCommentMvvm.ViewModel> implements MyCommentMvvm.View {

    public MyCommentViewHolder(View v) {
        super(v, null);

        viewHolderComponent().inject(this);
        bindContentView(v);
    }
}
