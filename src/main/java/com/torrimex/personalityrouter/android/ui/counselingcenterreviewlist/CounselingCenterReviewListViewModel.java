/*
 * Loads a counseling center's reviews from PRApi page by page, stores them through the review
 * repository, and fills the adapter from that repository. init reads the center id from the
 * intent, and attachView subscribes to the repository's update subject. onRefresh and onLoadMore
 * only write fetched pages to the repository. Each update event then reloads every stored review,
 * newest lastModifiedDate first, into the adapter.
 */
package com.torrimex.personalityrouter.android.ui.counselingcenterreviewlist;

import android.content.Context;
import android.content.Intent;
import android.databinding.BindingAdapter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.torrimex.personalityrouter.android.PRPreferences;
import com.torrimex.personalityrouter.android.R;
import com.torrimex.personalityrouter.android.api.PRApi;
import com.torrimex.personalityrouter.android.base.BaseViewModel;
import com.torrimex.personalityrouter.android.di.qualifier.AppContext;
import com.torrimex.personalityrouter.android.di.scopes.PerFragment;
import com.torrimex.personalityrouter.android.model.counseling.PRCounselingCenterReview;
import com.torrimex.personalityrouter.android.repository.BaseRealmSpecification;
import com.torrimex.personalityrouter.android.repository.Repository;
import com.torrimex.personalityrouter.android.utils.navigator.Navigator;
import com.renrofen.android.common.recyclerview.HSRecyclerViewStatus;
import com.renrofen.android.common.recyclerview.HSRefreshListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.realm.Sort;

import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

@PerFragment
public class CounselingCenterReviewListViewModel extends BaseViewModel<CounselingCenterReviewListMvvm.View> implements CounselingCenterReviewListMvvm.ViewModel, HSRefreshListener {
    protected final Context context;
    protected final PRApi api;
    protected final Navigator navigator;
    protected final CounselingCenterReviewListAdapter adapter;
    protected final PRPreferences preferences;
    protected final Repository<PRCounselingCenterReview> counselingCenterReviewRepository;

    private String counselingCenterId;
    /**
     * Holds the update-subject subscription and every API call, so detachView can cancel them
     * together.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Inject
    public CounselingCenterReviewListViewModel(@AppContext Context context,
                                               PRApi api,
                                               Navigator navigator,
                                               CounselingCenterReviewListAdapter adapter,
                                               PRPreferences preferences,
                                               Repository<PRCounselingCenterReview> counselingCenterReviewRepository) {
        this.context = context;
        this.api = api;
        this.navigator = navigator;
        this.adapter = adapter;
        this.preferences = preferences;
        this.counselingCenterReviewRepository = counselingCenterReviewRepository;
    }

    @Override
    public void init(Intent intent) {
        counselingCenterId = intent.getStringExtra("ARG_COUNSELING_CENTER_ID");

        // TextUtils.isEmpty covers both a missing extra and an empty string; either way the user
        // sees an error toast and the activity is finished.
        if (TextUtils.isEmpty(counselingCenterId)) {
            Timber.e("counselingCenterId is null");
            mvvmView.toast(R.string.pr_err_unknown);
            navigator.finishActivity(false);
        }
    }

    @Override
    public void attachView(CounselingCenterReviewListMvvm.View mvvmView, @Nullable Bundle savedInstanceState) {
        super.attachView(mvvmView, savedInstanceState);

        compositeDisposable.add(counselingCenterReviewRepository.getUpdateSubject().subscribe(s -> {
            BaseRealmSpecification specification = new BaseRealmSpecification.Builder<>(PRCounselingCenterReview.class)
                    .sort("lastModifiedDate", Sort.DESCENDING).build();
            List<PRCounselingCenterReview> lists = counselingCenterReviewRepository.findAll(specification);

            // This is the only place rows enter the adapter: the API success paths never notify
            // it, so the list changes only when the repository emits here.
            adapter.addData(lists, true);
            adapter.notifyDataSetChanged();
        }, Timber::e));
    }

    @Override
    public void detachView() {
        // clear, unlike dispose, leaves the container usable, so a later attachView can add new
        // subscriptions to it.
        compositeDisposable.clear();
        super.detachView();
    }

    @Override
    public void onRefresh() {
        // Hides the swipe spinner at once; the LOADING status set next makes the adapter show
        // progress instead.
        mvvmView.onRefresh(false);
        adapter.setStatus(HSRecyclerViewStatus.LOADING);
        adapter.notifyDataSetChanged();

        compositeDisposable.add(api.getCounselingCenterReviewList(counselingCenterId, 0)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(counselingCenterReviewList -> {
                    // Load-more stays on only for a full response: 20 or more reviews keeps it
                    // enabled, while 13 turns it off.
                    adapter.setCanLoadMore(counselingCenterReviewList.size() >= 20);
                    adapter.setStatus(HSRecyclerViewStatus.DONE);

                    BaseRealmSpecification specification = new BaseRealmSpecification.Builder<>(PRCounselingCenterReview.class).build();
                    // A specification built from the class alone is passed to remove before the
                    // first page is written, a step onLoadMore does not take.
                    counselingCenterReviewRepository.remove(specification);
                    counselingCenterReviewRepository.update(counselingCenterReviewList);
                }, throwable -> {
                    Timber.e(throwable);
                    // A failure writes nothing to the repository, so the update subscriber will
                    // not redraw; the FAILED status therefore needs its own notify.
                    adapter.setStatus(HSRecyclerViewStatus.FAILED);
                    adapter.notifyDataSetChanged();
                }));
    }

    @Override
    public void onLoadMore(int offset) {
        // The caller's offset goes to the API unchanged, and success writes the page with update
        // alone, without a remove first.
        compositeDisposable.add(api.getCounselingCenterReviewList(counselingCenterId, offset)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(counselingCenterReviewList -> {
                    adapter.setCanLoadMore(counselingCenterReviewList.size() >= 20);
                    adapter.setStatus(HSRecyclerViewStatus.DONE);

                    counselingCenterReviewRepository.update(counselingCenterReviewList);
                }, throwable -> {
                    Timber.e(throwable);
                    adapter.setStatus(HSRecyclerViewStatus.FAILED);
                    adapter.notifyDataSetChanged();
                }));
    }

    /**
     * Data binding calls this for AdView attributes named bindAd. true makes the view visible and
     * requests a new ad on every call; false hides it with GONE, so it takes no space and sends no
     * request.
     */
    @BindingAdapter("bindAd")
    public static void bindAd(AdView adView, boolean showAD) {
        if (showAD) {
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.setVisibility(View.VISIBLE);
            adView.loadAd(adRequest);
        } else {
            adView.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean getShowAd() {
        // Ads show unless preferences record the ads-free purchase.
        return !preferences.isPurchasedAdsFree();
    }
}
