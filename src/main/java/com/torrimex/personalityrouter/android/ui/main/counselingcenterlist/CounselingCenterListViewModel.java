/*
 * Drives the counseling-center list. Refresh and search fetch the first page from the API using
 * the current search key, and load-more fetches later pages; both write their results into the
 * repository rather than into the adapter. While a view is attached, a subscription to the
 * repository's update subject reloads every stored center, sorted by averageRating descending, and
 * hands that list to the adapter. The success handlers here never give rows to the adapter
 * directly, so that subscription is the only path by which rows reach the screen. All
 * subscriptions live in one CompositeDisposable, filled in attachView and the fetch methods and
 * cleared in detachView.
 */
package com.torrimex.personalityrouter.android.ui.main.counselingcenterlist;

import android.content.Context;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.widget.TextView;

import com.torrimex.personalityrouter.android.PRPreferences;
import com.torrimex.personalityrouter.android.api.PRApi;
import com.torrimex.personalityrouter.android.base.BaseViewModel;
import com.torrimex.personalityrouter.android.di.qualifier.AppContext;
import com.torrimex.personalityrouter.android.di.scopes.PerFragment;
import com.torrimex.personalityrouter.android.model.counseling.PRCounselingCenter;
import com.torrimex.personalityrouter.android.repository.BaseRealmSpecification;
import com.torrimex.personalityrouter.android.repository.Repository;
import com.renrofen.android.common.recyclerview.HSRecyclerViewStatus;
import com.renrofen.android.common.recyclerview.HSRefreshListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.realm.Sort;

import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

@PerFragment
public class CounselingCenterListViewModel extends BaseViewModel<CounselingCenterListMvvm.View>
        implements CounselingCenterListMvvm.ViewModel, HSRefreshListener {
    private final Context context;
    private final CounselingCenterListAdapter adapter;
    private final PRApi api;
    private final PRPreferences preferences;
    private final Repository<PRCounselingCenter> counselingCenterRepository;

    /**
     * Holds the update-subject subscription and every in-flight API request, so detaching the view
     * cancels them together.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * Starts as an empty string, which is what a refresh sends as the search key when nothing has
     * been entered.
     */
    private ObservableField<String> tvSearchKey = new ObservableField<>("");

    @Inject
    public CounselingCenterListViewModel(@AppContext Context context, CounselingCenterListAdapter adapter, PRApi api,
                                         Repository<PRCounselingCenter> counselingCenterRepository,
                                         PRPreferences preferences) {
        this.context = context;
        this.adapter = adapter;
        this.api = api;
        this.preferences = preferences;
        this.counselingCenterRepository = counselingCenterRepository;
    }

    @Override
    public void attachView(CounselingCenterListMvvm.View mvvmView, @Nullable Bundle savedInstanceState) {
        super.attachView(mvvmView, savedInstanceState);
        // A new subscription is added on each attach; the clear in detachView is what keeps a
        // re-attach from stacking a second one.
        compositeDisposable.add(counselingCenterRepository.getUpdateSubject()
                                                          .subscribe(s -> {
                                                              mvvmView.hideKeyboard();

                                                              // The query is rebuilt on each emission and reads
                                                              // all stored centers, not only the latest page.
                                                              // After two load-mores, for example, the adapter
                                                              // receives all three pages merged, with the highest
                                                              // rating first.
                                                              BaseRealmSpecification spec = new BaseRealmSpecification.Builder<>(PRCounselingCenter.class)
                                                                      .sort("averageRating", Sort.DESCENDING)
                                                                      .build();
                                                              List<PRCounselingCenter> counselingCenterList = counselingCenterRepository.findAll(spec);

                                                              adapter.addData(counselingCenterList, true);
                                                              adapter.notifyDataSetChanged();
                                                          }, Timber::e));
    }

    @Override
    public void detachView() {
        // clear() rather than dispose() keeps the container usable, so a later attachView can add
        // new subscriptions to it.
        compositeDisposable.clear();
        super.detachView();
    }

    /**
     * 处理onRefresh事件
     */
    @Override
    public void onRefresh() {
        // The view is told false before the request starts, and the adapter shows LOADING until
        // the response sets DONE or FAILED.
        mvvmView.onRefresh(false);
        adapter.setStatus(HSRecyclerViewStatus.LOADING);
        adapter.notifyDataSetChanged();

        // Skip 0 requests the first page, which is why a refresh can replace the stored rows
        // wholesale.
        compositeDisposable.add(api.getCounselingCenterList(0, tvSearchKey.get())
                                   .observeOn(AndroidSchedulers.mainThread())
                                   .subscribe(counselingCenterList -> {
                                       // A full page means more may exist. 20 rows gives true,
                                       // while 19 or an empty list gives false, which stops paging
                                       // until the next refresh.
                                       adapter.setCanLoadMore(counselingCenterList.size() >= 20);
                                       // Stored rows are removed before the new ones are written,
                                       // so the removal cannot delete rows from this response. The
                                       // redraw then arrives through the update-subject
                                       // subscription.
                                       adapter.setStatus(HSRecyclerViewStatus.DONE);

                                       // 移除旧数据
                                       counselingCenterRepository.remove(new BaseRealmSpecification.Builder<>(PRCounselingCenter.class).build());

                                       // 更新UI
                                       counselingCenterRepository.update(counselingCenterList);
                                   }, throwable -> {
                                       // On failure the stored rows stay as they were and only the
                                       // status changes. It needs an explicit notify because this
                                       // path writes nothing to the repository.
                                       Timber.e(throwable);
                                       adapter.setStatus(HSRecyclerViewStatus.FAILED);
                                       adapter.notifyDataSetChanged();
                                   }));
    }

    @Override
    public void onLoadMore(int skip) {
        // The search key is read at call time, so text entered since the last search also applies
        // to this page.
        compositeDisposable.add(api.getCounselingCenterList(skip, tvSearchKey.get())
                                   .observeOn(AndroidSchedulers.mainThread())
                                   .subscribe(counselingCenterList -> {
                                       // 更新UI
                                       counselingCenterRepository.update(counselingCenterList);

                                       // The same 20-row threshold as in onRefresh decides whether
                                       // paging continues; here the repository is written before
                                       // the flag and status change.
                                       adapter.setCanLoadMore(counselingCenterList.size() >= 20);
                                       adapter.setStatus(HSRecyclerViewStatus.DONE);
                                   }, throwable -> {
                                       Timber.e(throwable);
                                       adapter.setStatus(HSRecyclerViewStatus.FAILED);
                                       adapter.notifyDataSetChanged();
                                   }));
    }

    @Override
    public ObservableField<String> getSearchKey() {
        return tvSearchKey;
    }

    @Override
    public void onClickSearch() {
        // A search is a refresh with the current key: it restarts from skip 0 and replaces the
        // stored list.
        onRefresh();
    }

    @Override
    public boolean onEditorAction(@NonNull TextView textView,
                                  int actionId,
                                  @Nullable KeyEvent event) {
        // Any action id triggers a search, not only the search action. Returning false reports the
        // event as not consumed, so when this serves as an editor-action listener the widget's
        // default handling still runs.
        mvvmView.hideKeyboard();
        onClickSearch();
        return false;
    }
}
