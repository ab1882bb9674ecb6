/*
 * Turns an MMPI-2 answer string and a gender taken from the launching Intent into a scored result,
 * and can also record the test locally and on the server. init reads and validates the extras and
 * scores the answers with MMPIUtils into mResult. It stops there unless an access token exists and
 * the save flag is set. When saving, it writes an unsynced PRMmpiHistory locally and then uploads
 * it; on success it replaces the stored user and deletes the local history rows whose dates the
 * server returns. The failure paths call mvvmView, so it must be non-null when init runs.
 */
package com.torrimex.personalityrouter.android.ui.mmpi2result;

import android.content.Context;
import android.content.Intent;

import com.torrimex.personalityrouter.android.PRPreferences;
import com.torrimex.personalityrouter.android.api.PRApi;
import com.torrimex.personalityrouter.android.base.BaseViewModel;
import com.torrimex.personalityrouter.android.di.qualifier.AppContext;
import com.torrimex.personalityrouter.android.di.scopes.PerFragment;
import com.torrimex.personalityrouter.android.model.PRAccessToken2;
import com.torrimex.personalityrouter.android.model.PRMmpiResult;
import com.torrimex.personalityrouter.android.model.PRUser;
import com.torrimex.personalityrouter.android.model.mmpi.PRMmpiHistory;
import com.torrimex.personalityrouter.android.repository.BaseRealmSpecification;
import com.torrimex.personalityrouter.android.repository.Repository;
import com.torrimex.personalityrouter.android.repository.Specification;
import com.torrimex.personalityrouter.android.utils.MMPIUtils;
import com.torrimex.personalityrouter.android.utils.navigator.Navigator;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

@PerFragment
public class Mmpi2ResultViewModel extends BaseViewModel<Mmpi2ResultMvvm.View> implements Mmpi2ResultMvvm.ViewModel {
    protected final Context context;
    protected final PRApi api;
    protected final Navigator navigator;
    protected final PRPreferences preferences;
    protected final Repository<PRUser> userRepository;
    protected final Repository<PRMmpiHistory> mmpiHistoryRepository;

    private String mUserAnswer = null;
    private PRMmpiResult mResult = null;
    /**
     * Stays -1 until init accepts a gender; only 0 and 1 pass validation.
     */
    private int mGender = -1;

    @Inject
    public Mmpi2ResultViewModel(@AppContext Context context,
                                PRApi api,
                                Navigator navigator,
                                PRPreferences preferences,
                                Repository<PRUser> userRepository,
                                Repository<PRMmpiHistory> mmpiHistoryRepository) {
        this.context = context;
        this.api = api;
        this.navigator = navigator;
        this.preferences = preferences;

        this.userRepository = userRepository;
        this.mmpiHistoryRepository = mmpiHistoryRepository;
    }

    @Override
    public void init(Intent intent) {
        mUserAnswer = intent.getStringExtra("ARG_ANSWERS");

        // 567 = MMPI-2 문항 수
        if (mUserAnswer == null || mUserAnswer.length() < 567) {
            mvvmView.toast("user answers count is not valid");
            navigator.finishActivity(false);
            return;
        }

        Timber.i("user answers=" + mUserAnswer);

        // A missing extra yields -1, which fails the check below like any value other than 0 or 1.
        mGender = intent.getIntExtra("ARG_GENDER", -1);
        if (mGender != 0 && mGender != 1) {
            mvvmView.toast("user gender is not valid");
            navigator.finishActivity(false);
            return;
        }

        // Scoring happens before the token check, so a result is produced even for a user with no
        // stored access token.
        mResult = MMPIUtils.getInstance(context, mGender).score(context, mUserAnswer);

        PRAccessToken2 accessToken = preferences.getAccessToken2();
        if (accessToken == null) {
            return;
        }

        // The flag defaults to false, so an Intent without it only scores the answers.
        if (intent.getBooleanExtra("ARG_NEED_TO_SAVE", false)) {
            PRMmpiHistory mmpiHistory = new PRMmpiHistory();
            mmpiHistory.setAnswer(mUserAnswer);
            // This millisecond timestamp is also the key that is later matched against the
            // server's dates to delete the local copy.
            mmpiHistory.setDate(System.currentTimeMillis());
            mmpiHistory.setGender(mGender);

            mmpiHistory.setPackageName("com.torrimex.personalityrouter.android");
            mmpiHistory.setPaid(preferences.isPurchasedMmpi2());
            mmpiHistory.setPayload("");
            mmpiHistory.setProductId("");
            mmpiHistory.setProfileElevation(mResult.getProfileElevation());
            mmpiHistory.setPurchaseToken("");
            // 동기화 여부
            mmpiHistory.setUnsynced(true);
            // The entry is stored before the upload, so if the request fails it stays in the local
            // repository flagged as unsynced.
            mmpiHistoryRepository.add(mmpiHistory);

            api.addMmpi2Result(accessToken.toString(), mmpiHistory)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(user -> {
                        /* MMPI Result를 저장할 때 UserModel 갱신됨 */
                        userRepository.update(user);

                        /* 서버에 저장된 로컬데이터 삭제 */
                        List<Long> dates = new ArrayList<>();
                        // For example, if the returned user lists histories dated t1 and t2, local
                        // rows dated t1 or t2 are removed and a row dated t3 stays.
                        for (PRMmpiHistory property : user.getMmpiHistory()) {
                            dates.add(property.getDate());
                        }
                        Specification specification = new BaseRealmSpecification.Builder<PRMmpiHistory>(PRMmpiHistory.class)
                                .in("date", dates)
                                .build();
                        mmpiHistoryRepository.remove(specification);
                    }, throwable -> {
                        // On failure nothing is removed, so the unsynced local entry is kept.
                        Timber.e(throwable);
                        mvvmView.onApiFailed(throwable, false);
                    });
        }
    }
}
