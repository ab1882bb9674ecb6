/*
 * View model behind one feed list row: update stores a PRFeed and signals a change, data binding
 * reads the getters, and a click opens the detail screen for that feed. While no feed is set, the
 * getters return empty text and a zero comment count. The static feedType binding adapter turns a
 * board type code into a label and a coloured background.
 */
package com.torrimex.personalityrouter.android.ui.main.mytiplist.mytip;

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
public class MyTipViewModel extends BaseViewModel<MyTipMvvm.View> implements MyTipMvvm.ViewModel {

    protected final Context context;
    protected final Repository<PRFeed> feedRepository;
    protected final Navigator navigator;

    /**
     * Null until update is first called; every getter checks it and falls back to an empty or zero
     * value.
     */
    private PRFeed feed;

    @Inject
    public MyTipViewModel(@AppContext Context context,
                              Repository<PRFeed> feedRepository,
                              Navigator navigator) {
        super();
        this.context = context;
        this.feedRepository = feedRepository;
        this.navigator = navigator;
    }

    @Override
    public void update(PRFeed feed) {
        this.feed = feed;
        // Signals that the whole model changed, so bound views read the getters again for the new
        // feed, as when a recycled row receives a different feed.
        notifyChange();
    }

    @Override
    public void onClickFeed(View view) {
        // Requires update to have been called first, since the id comes from the stored feed.
        Intent intent = FeedDetailActivity.getIntent(context, feed.getId());
        navigator.startActivity(intent);
    }

    /**
     * Only the five listed codes change the view; any other value, including the empty string
     * getType returns when no feed is set, leaves the view's previous text and background in
     * place.
     */
    @BindingAdapter({"feedType"})
    public static void bindFeedType(TextView view, String code) {
        switch (code) {
            case "me":
                view.setText(R.string.pr_consult_type_me);
                view.setBackgroundResource(R.drawable.bg_round_rect_superior);
                break;
            case "friendship":
                view.setText(R.string.pr_consult_type_friendship);
                view.setBackgroundResource(R.drawable.bg_round_rect_novice);
                break;
            case "love":
                view.setText(R.string.pr_consult_type_love);
                view.setBackgroundResource(R.drawable.bg_round_rect_kaki);
                break;
            case "family":
                view.setText(R.string.pr_consult_type_family);
                view.setBackgroundResource(R.drawable.bg_round_rect_advanced);
                break;
            case "work":
                view.setText(R.string.pr_consult_type_work);
                view.setBackgroundResource(R.drawable.bg_round_rect_intermediate);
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
        // Formats the feed date with the shared medium date format; with no feed the result is an
        // empty string.
        return feed != null ? HSDateFormatProvider.DF_DATE_MEDIUM.format(feed.getDate()) : "";
    }

    @Override
    public String getCommentCount() {
        // Both branches fill the same template, so a row without a feed still shows a count: a
        // feed with 3 comments fills the template with 3, and no feed fills it with 0.
        return feed != null ? String.format(context.getString(R.string.pr_comment_with_value), feed.getCommentCount()) : String.format(context.getString(R.string.pr_comment_with_value), 0);
    }
}
