/*
 * Pairs the message list's contracts. The view model refreshes, loads pages by offset and reports
 * unread messages, and the view gets a refresh-state callback.
 */
package com.torrimex.personalityrouter.android.ui.messagelist;

import com.torrimex.personalityrouter.android.model.PRMessage;
import com.renrofen.android.common.mvvm.MvvmView;
import com.renrofen.android.common.mvvm.MvvmViewModel;

import java.util.List;

public interface MessageListMvvm {
    interface View extends MvvmView {
        void onRefresh(boolean isRefreshing);
    }

    interface ViewModel extends MvvmViewModel<View> {
        void onRefresh();
        void updateReadStatus(List<PRMessage> data);
        void onLoadMore(int offset);
    }
}
