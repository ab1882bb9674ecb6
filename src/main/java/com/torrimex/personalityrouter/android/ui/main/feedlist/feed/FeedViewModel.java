/*
 * Backs one feed row. Callers pass a PRFeed to update, which stores it and calls notifyChange so
 * bound getters are read again. The getters turn the stored feed into display text, and fall back
 * to empty strings or a zero count while no feed is set. A click builds a feed detail intent for
 * the feed's id and starts it through the navigator. A static binding adapter maps the board type
 * string to a label and a background.
 */
package com.torrimex.personalityrouter.android.ui.main.feedlist.feed;

import android.content.Context;
import android.content.Intent;
import android.databinding.BindingAdapter;
import android.view.View;
import android.widget.TextView;

import com.torrimex.personalityrouter.android.R;
import com.torrimex.personalityrouter.android.base.BaseViewModel;
import com.torrimex.personalityrouter.android.di.qualifier.AppContext;
import com.torrimex.personalityrouter.android.di.scopes.PerViewHolder;
import com.torrimex.personalityrouter.android.model.PRFeed;
import com.torrimex.personalityrouter.android.repository.Repository;
import com.torrimex.personalityrouter.android.ui.feeddetail.FeedDetailActivity;
import com.torrimex.personalityrouter.android.utils.navigator.Navigator;
import com.renrofen.android.common.util.HSDateFormatProvider;

import javax.inject.Inject;

@PerViewHolder
public class FeedViewModel extends BaseViewModel<FeedMvvm.View> implements FeedMvvm.ViewModel {

    /**
     * The application context, used both to read string resources and to build the detail intent.
     */
    protected final Context context;
    protected final Repository<PRFeed> feedRepository;
    protected final Navigator navigator;

    /**
     * Null until update is first called; every getter checks for that case.
     */
    private PRFeed feed;

    @Inject
    public FeedViewModel(@AppContext Context context, Repository<PRFeed> feedRepository, Navigator navigator) {
        this.context = context;
        this.feedRepository = feedRepository;
        this.navigator = navigator;
    }

    @Override
    public void update(PRFeed feed) {
        this.feed = feed;
        notifyChange();
    }

    @Override
    public void onClickFeed(View view) {
        // Requires update to have run: with no feed, feed.getId() throws NullPointerException.
        Intent intent = FeedDetailActivity.getIntent(context, feed.getId());
        navigator.startActivity(intent);
    }

    @BindingAdapter({"feedType"})
    public static void bindFeedType(TextView textView, String stringId) {
        // A switch on a null string throws NullPointerException. A type that matches no case, such
        // as the empty string from getType when no feed is set, leaves the TextView's current text
        // and background untouched.
        switch (stringId) {
            case "work":
                textView.setText(R.string.pr_consult_type_work);
                textView.setBackgroundResource(R.drawable.bg_round_rect_intermediate);
                break;
            case "love":
                textView.setText(R.string.pr_consult_type_love);
                textView.setBackgroundResource(R.drawable.bg_round_rect_kaki);
                break;
            case "family":
                textView.setText(R.string.pr_consult_type_family);
                textView.setBackgroundResource(R.drawable.bg_round_rect_advanced);
                break;
            case "friendship":
                textView.setText(R.string.pr_consult_type_friendship);
                textView.setBackgroundResource(R.drawable.bg_round_rect_novice);
                break;
            case "me":
                textView.setText(R.string.pr_consult_type_me);
                textView.setBackgroundResource(R.drawable.bg_round_rect_superior);
                break;
            case "my_tip":
                textView.setText(R.string.pr_my_tips);
                textView.setBackgroundResource(R.drawable.bg_round_rect_accent);
                break;
        }
    }

    @Override
    public String getType() {
        return feed != null ? feed.getBoardType() : "";
    }

    @Override
    public String getTitle() {
        return feed != null ? feed.getTitle() : "";
    }

    @Override
    public String getText() {
        return feed != null ? feed.getText() : "";
    }

    @Override
    public String getDate() {
        // Formats the feed date with the shared medium date format; with no feed the text is
        // empty.
        return feed != null ? HSDateFormatProvider.DF_DATE_MEDIUM.format(feed.getDate()) : "";
    }

    @Override
    public String getCommentCount() {
        // Both branches fill the same format resource, so the label always renders; with no feed
        // the count argument is 0, giving the same text as a feed with zero comments.
        return feed != null ? String.format(context.getString(R.string.pr_comment_with_value),  feed.getCommentCount()) : String.format(context.getString(R.string.pr_comment_with_value), 0);
    }
}
