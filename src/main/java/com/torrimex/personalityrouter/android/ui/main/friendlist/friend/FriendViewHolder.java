/*
 * Renders a friend list row and opens the MaterialDialog lists that FriendViewModel asks for. Each
 * dialog is built from the item view's context, and each list selection goes back through the
 * callback the view model passes in, so the choice logic stays in the view model.
 */
package com.torrimex.personalityrouter.android.ui.main.friendlist.friend;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.torrimex.personalityrouter.android.R;
import com.torrimex.personalityrouter.android.base.viewholder.HSBaseViewHolder;
import com.torrimex.personalityrouter.android.databinding.ViewFriendListItemBinding;
import com.torrimex.personalityrouter.android.model.PRPersonality;

import java.util.List;

public class FriendViewHolder extends HSBaseViewHolder<ViewFriendListItemBinding, FriendViewModel> implements FriendMvvm.View {

    public FriendViewHolder(View v) {
        super(v, null);
        // Injection comes before bindContentView, so the members injector fills the view model
        // field before the item view is bound.
        viewHolderComponent().inject(this);
        bindContentView(v);
    }

    @Override
    public void showMessageTypeDialog(MaterialDialog.ListCallback callback) {

        // Each entry is a title and its description separated by a blank line; the entry order
        // fixes the index the callback receives, 0 for thank you and 1 for advice.
        String[] msgTypeArr = new String[] {
                itemView.getContext().getString(R.string.pr_message_type_thank_you) + "\n\n" + itemView.getContext().getString(R.string.pr_message_type_thank_you_desc),
                itemView.getContext().getString(R.string.pr_message_type_advice) + "\n\n" + itemView.getContext().getString(R.string.pr_message_type_advice_desc)
        };
        new MaterialDialog.Builder(itemView.getContext())
                .items(msgTypeArr)
                .dividerColorRes(R.color.Gray)
                .itemsCallback(callback)
                .show();
    }

    @Override
    public void showHowToTreatDialog(MaterialDialog.ListCallback callback, PRPersonality personality) {

        new MaterialDialog.Builder(itemView.getContext())
                .items(R.array.how_to_treat)
                .itemsCallback(callback)
                .show();
    }

    @Override
    public void showListDialog(List<String> data) {
        new MaterialDialog.Builder(itemView.getContext())
                .items(data)
                .positiveText(R.string.pr_close)
                .show();
    }
}
