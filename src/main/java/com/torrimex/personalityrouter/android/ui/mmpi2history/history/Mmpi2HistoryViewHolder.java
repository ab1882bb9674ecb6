/*
 * A list row holder that binds one history item layout to an injected Mmpi2HistoryViewModel.
 */
package com.torrimex.personalityrouter.android.ui.mmpi2history.history;

import android.view.View;

import com.torrimex.personalityrouter.android.base.viewholder.HSBaseViewHolder;
import com.torrimex.personalityrouter.android.databinding.ViewActMmpi2HistoryListItemBinding;
import com.renrofen.android.common.mvvm.MvvmView;

public class Mmpi2HistoryViewHolder
    extends HSBaseViewHolder<ViewActMmpi2HistoryListItemBinding, Mmpi2HistoryViewModel>
    implements MvvmView {

  public Mmpi2HistoryViewHolder(View view) {
    super(view, null);

    // Injection comes before bindContentView so the view model is in place when the row's binding
    // is set up.
    viewHolderComponent().inject(this);
    bindContentView(view);
  }
}
