/*
 * Pairs one feed with a list of feed comments as a plain holder; both fields start null, and the
 * getters return the stored references unchanged.
 */
package com.torrimex.personalityrouter.android.model.response;

import com.torrimex.personalityrouter.android.model.PRFeed;
import com.torrimex.personalityrouter.android.model.PRFeedComment;

import java.util.List;

public class PRFeedCommentListResponse {

    private PRFeed feed;

    private List<PRFeedComment> feedCommentList;

    public PRFeed getFeed() {
        return feed;
    }

    public void setFeed(PRFeed feed) {
        this.feed = feed;
    }

    public List<PRFeedComment> getFeedCommentList() {
        return feedCommentList;
    }

    public void setFeedCommentList(List<PRFeedComment> feedCommentList) {
        // The list is kept by reference rather than copied, so the caller and this object share
        // it.
        this.feedCommentList = feedCommentList;
    }
}
