/*
 * Runs one questionnaire. init loads a test by the intent's TYPE extra, onClickNext and
 * onClickPrev move a position cursor through its questions, and the binding adapters build the
 * description and answer views, writing each chosen answer back into the current PRQuestion. Once
 * the last question is confirmed, processSave scores the answers with a rule picked by test type
 * and opens the matching result screen. It then logs a finish event and, when an access token
 * exists, posts the score.
 */
package com.torrimex.personalityrouter.android.ui.test;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.databinding.BindingAdapter;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.torrimex.personalityrouter.android.PRPreferences;
import com.torrimex.personalityrouter.android.R;
import com.torrimex.personalityrouter.android.api.PRApi;
import com.torrimex.personalityrouter.android.base.BaseViewModel;
import com.torrimex.personalityrouter.android.di.qualifier.AppContext;
import com.torrimex.personalityrouter.android.di.scopes.PerFragment;
import com.torrimex.personalityrouter.android.manager.TestManager;
import com.torrimex.personalityrouter.android.model.PRAccessToken2;
import com.torrimex.personalityrouter.android.model.PRQuestion;
import com.torrimex.personalityrouter.android.model.PRTest;
import com.torrimex.personalityrouter.android.model.PRUser;
import com.torrimex.personalityrouter.android.repository.Repository;
import com.torrimex.personalityrouter.android.ui.enneagramviewer.EnneagramViewerActivity;
import com.torrimex.personalityrouter.android.ui.mmpi2result.Mmpi2ResultActivity;
import com.torrimex.personalityrouter.android.ui.selftestresult.SelfTestResultActivity;
import com.torrimex.personalityrouter.android.utils.navigator.Navigator;

import info.hoang8f.android.segmented.SegmentedGroup;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import javax.inject.Inject;

import timber.log.Timber;

@PerFragment
public class TestViewModel extends BaseViewModel<TestMvvm.View> implements TestMvvm.ViewModel {
    protected final Context context;
    protected final Navigator navigator;

    protected final PRApi api;
    protected final PRPreferences preferences;
    protected final Repository<PRUser> userRepository;
    protected final FirebaseAnalytics firebaseAnalytics;

    /**
     * Holds every API subscription so detachView can clear them; clearing disposes them, so
     * results that arrive after detaching are dropped.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    private PRTest test;
    /**
     * 0 is the intro page before any question; a value k from 1 to the question count shows
     * question k-1, which is why answer lookups use currentPos-1.
     */
    private int currentPos;

    /**
     * Starts at -1, so the gender check in onClickNext fails until a button is chosen. It holds a
     * view id, which processSave compares with R.id.rbMale.
     */
    private ObservableField<Integer> selectedGenderButtonId = new ObservableField<>(-1);

    @Inject
    public TestViewModel(@AppContext Context context,
                         Navigator navigator,

                         PRApi api,
                         PRPreferences preferences,
                         Repository<PRUser> userRepository,
                         FirebaseAnalytics firebaseAnalytics) {
        super();

        this.context = context;
        this.navigator = navigator;

        this.api = api;
        this.preferences = preferences;
        this.userRepository = userRepository;
        this.firebaseAnalytics = firebaseAnalytics;
    }

    @Override
    public void attachView(TestMvvm.View mvvmView, @Nullable Bundle savedInstanceState) {
        super.attachView(mvvmView, savedInstanceState);
    }

    @Override
    public void detachView() {
        // Subscriptions are cleared first so pending API callbacks, which call mvvmView, are
        // dropped once the view goes away.
        compositeDisposable.clear();
        super.detachView();
    }

    @Override
    public void init(Intent intent) {
        String testType = intent.getStringExtra("TYPE");
        // An unknown or missing type leaves test null; the screen then shows a toast and closes,
        // and the analytics below are skipped.
        test = TestManager.getTestByType(context, testType);
        if(test == null) {
            mvvmView.toast(R.string.pr_err_unknown);
            navigator.finishActivity(false);
        } else {
            // notifyChange refreshes all bindings now that test is set. Then the title is pushed
            // and a take_test event records the test title.
            notifyChange();

            updateActionBar();

            Bundle bundle = new Bundle();
            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, test.getTitle());
            bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "test");
            firebaseAnalytics.logEvent("take_test", bundle);
        }
    }

    void updateActionBar() {
        // Example: at position 3 of a 20-question test the title reads "3 / 20"; on the intro page
        // it is the test title.
        if(currentPos > 0) {
            mvvmView.updateActionBar(String.format("%d / %d", currentPos, test.getQuestions().size()));
        } else {
            mvvmView.updateActionBar(test.getTitle());
        }
    }

    @BindingAdapter("preDescriptions")
    public static void setPreDescriptions(LinearLayout parent, List<String> descriptionList) {
        // Rows are built only while the container is empty, so rebinds after notifyChange add no
        // duplicates; a null list leaves it untouched.
        if(descriptionList != null && parent.getChildCount() < 1) {
            parent.removeAllViews();
            for (String preDescription: descriptionList) {
                // Each description gets its own inflated row, with its text set in tv_text, and
                // rows are added in list order.
                LinearLayout mHeaderViewContainer =  (LinearLayout)LayoutInflater.from(parent.getContext()).inflate(R.layout.view_test_result_item, null);
                ((TextView) mHeaderViewContainer.findViewById(R.id.tv_text)).setText(preDescription);
                parent.addView(mHeaderViewContainer);
            }
        }
    }

    @BindingAdapter({"options", "vm"})
    public static void setOptions(SegmentedGroup parent, List<String> selectionList, TestMvvm.ViewModel viewModel) {
        // As with the descriptions, the buttons are built once per empty group, so the same
        // buttons serve every question.
        if(selectionList != null && parent.getChildCount() < 1) {
            parent.removeAllViews();
            int i=0;
            for (String selection: selectionList) {
                RadioButton radioButton = (RadioButton)LayoutInflater.from(parent.getContext()).inflate(R.layout.radio_button_item, null);
                radioButton.setText(selection);
                // The button id is the option's index, counting from 0, and the listener stores
                // that id as the answer, so an answer value is the chosen option's position.
                radioButton.setId(i++);
                radioButton.setLayoutParams(new RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT, RadioGroup.LayoutParams.WRAP_CONTENT, 1));
                radioButton.setOnCheckedChangeListener((buttonView, isChecked) -> {

                    // Checks on the intro page are ignored. Otherwise the answer goes into
                    // question currentPos-1, with currentPos read when the check happens, not when
                    // the button was built.
                    if(viewModel.getCurrentPos() > 0 && isChecked) {
                        PRQuestion question = viewModel.getTest().getQuestions().get(viewModel.getCurrentPos()-1);
                        question.setAnswer(buttonView.getId());
                    }
                });
                parent.addView(radioButton);
            }
            parent.updateBackground();
        }
    }




    @Override
    public boolean showPreQuestion() {
        // Only the mmpi2 type shows the gender pre-question; with no test loaded this returns
        // false.
        return test != null? test.getType().equals("mmpi2") : false;
    }

    @Override
    public ObservableField<Integer> getSelectedGenderButtonId() {
        return selectedGenderButtonId;
    }

    @Override
    public void onClickStart() {
        // Start is the same step as Next from position 0, so the gender check still applies before
        // the first question.
        onClickNext();
    }

    @Override
    public void onClickNext() {
        Timber.d("onClickNext() - currentPos=" + currentPos + ", question count=" + test.getQuestions().size());
        // Checks run in order: the gender choice for mmpi2, then an answer on the current question
        // (a negative value means none), then whether the end is reached. Only if all pass does
        // the cursor move. Example: with 10 questions and answered question 10 showing, the third
        // branch asks for confirmation instead of moving on.
        if(showPreQuestion() && selectedGenderButtonId.get() < 1) {
            mvvmView.toast(R.string.pr_err_empty_gender);
        } else if(currentPos > 0 && test.getQuestions().get(currentPos-1).getAnswer() < 0) {
            mvvmView.toast(R.string.pr_err_empty_answer);
        } else if(currentPos >= test.getQuestions().size()) {
            String s;
            if (test.getType().equals("enneagram")) {
                s = context.getString(R.string.pr_save_test_result_confirm);
            } else {
                s = context.getString(R.string.pr_see_test_result_confirm);
            }
            // Only the dialog's positive button starts scoring; cancelling leaves the user on the
            // last question.
            mvvmView.showConfirmDialog(null, s, context.getString(R.string.pr_ok), context.getString(R.string.pr_cancel), (dialog, which) -> {
                processSave();
            }, null, false);
        } else {
            currentPos++;
            notifyChange();

            updateActionBar();
        }

    }

    @Override
    public void onClickPrev() {
        // Stepping back keeps the answers already given, which getSelectedAnswerButtonId reads
        // back for that question.
        currentPos--;
        notifyChange();

        updateActionBar();
    }

    @SuppressLint("UseSparseArrays")
    private int calcType() {
        SparseArray<Integer> result = new SparseArray<>();

        // 타입별 점수 합산
        for (PRQuestion question: test.getQuestions()) {
            if(result.get(question.getType()) == null) {
                result.put(question.getType(), question.getAnswer());
            } else {
                result.put(question.getType(), result.get(question.getType()) + question.getAnswer());
            }
        }

        // 가장 높은 값 가져오기
        int bestType = -1;
        int bestValue = -1;
        int key;
        int value;
        for(int i=0; i<result.size(); i++) {
            key = result.keyAt(i);

            // get the object by the key.
            value = result.get(key);

            if(bestValue < value) {
                bestType = key;
                bestValue = value;
            }

            Timber.i("key " + key + ", value=" + value);
        }

        // 값 리폿트
        Timber.i("your type is = " + bestType);

        return bestType;
    }

    private void processSave() {
        // totalScore stays 0 for mmpi2 and for any type no branch matches, and that 0 is what the
        // analytics event and the upload below receive.
        int totalScore = 0;
        int i;

        if(test.getType().equals("enneagram")) {
            // For enneagram the score is the winning type key. It is sent as the personality field
            // instead of opening the self-test result screen.
            totalScore = calcType();

            Map<String, String> data = new HashMap<>();
            data.put("personality", String.valueOf(totalScore));
            processSave(data);
        } else if(test.getType().equals("disc")) {
            totalScore = calcType();

            Timber.i("total discType=" + totalScore);

            Intent intent = SelfTestResultActivity.getIntent(navigator.getContext(), test.getTitle(), test.getType(), totalScore, test.getGuide().toArray(new String[test.getGuide().size()]));
            navigator.startActivity(intent);
            navigator.finishActivity(true);
        } else if(test.getType().equals("mind_dignity") ||
                test.getType().equals("mind_interpersonal_anxiety") ||
                test.getType().equals("addiction_internet")) {
            for (PRQuestion question: test.getQuestions()) {
                Timber.i("answered = " + question.getAnswer());
                // Answers are 0-based option indexes, so adding 1 scores each question from 1 up;
                // answers 0, 2 and 1 give 1+3+2 = 6.
                totalScore = totalScore + question.getAnswer() + 1;
            }

            Timber.i("total score=" + totalScore);
            Intent intent = SelfTestResultActivity.getIntent(navigator.getContext(), test.getTitle(), test.getType(), totalScore, test.getGuide().toArray(new String[test.getGuide().size()]));
            navigator.startActivity(intent);
            navigator.finishActivity(true);
        } else if(test.getType().equals("mind_panic_disorder") ||
                test.getType().equals("mind_insomnia")) {
            for (PRQuestion question: test.getQuestions()) {
                Timber.i("answered = " + question.getAnswer());
                // Counts questions where the first option was chosen; other answers add nothing.
                if(question.getAnswer() == 0) {
                    totalScore++;
                }
            }

            Timber.i("total score=" + totalScore);
            Intent intent = SelfTestResultActivity.getIntent(navigator.getContext(), test.getTitle(), test.getType(), totalScore, test.getGuide().toArray(new String[test.getGuide().size()]));
            navigator.startActivity(intent);
            navigator.finishActivity(true);
        } else if(test.getType().equals("depression_adult") ||
                test.getType().equals("depression_postpartum") ||
                test.getType().equals("stress_normal")) {
            for (PRQuestion question: test.getQuestions()) {
                Timber.i("answered = " + question.getAnswer());
                // Adds the raw option index, so the first option scores 0.
                totalScore += question.getAnswer();
            }

            Timber.i("total score=" + totalScore);
            Intent intent = SelfTestResultActivity.getIntent(navigator.getContext(), test.getTitle(), test.getType(), totalScore, test.getGuide().toArray(new String[test.getGuide().size()]));
            navigator.startActivity(intent);
            navigator.finishActivity(true);
        } else if(test.getType().equals("addiction_alcohol")) {
            for (i=0; i<test.getQuestions().size(); i++) {
                PRQuestion question = test.getQuestions().get(i);
                Timber.i("answered = " + question.getAnswer());

                if(question.getAnswer() == 0) {
                    // Choosing the first option counts 1, but at question indexes 5 and 6 it
                    // counts 10. Example: the first option at indexes 0, 5 and 9 gives 1+10+1 =
                    // 12.
                    if(i == 5 || i == 6) {
                        totalScore += 10;
                    } else {
                        totalScore += 1;
                    }
                }
            }

            Timber.i("total score=" + totalScore);
            Intent intent = SelfTestResultActivity.getIntent(navigator.getContext(), test.getTitle(), test.getType(), totalScore, test.getGuide().toArray(new String[test.getGuide().size()]));
            navigator.startActivity(intent);
            navigator.finishActivity(true);
        } else if(test.getType().equals("mmpi2")) {
            StringBuilder builder = new StringBuilder(567);
            for (i=0; i<test.getQuestions().size(); i++) {
                PRQuestion question = test.getQuestions().get(i);
                // Each answer becomes one character: option 0 is T, option 1 is F and option 2 is
                // ?. Any other value appends nothing, which would shorten the string.
                switch (question.getAnswer()) {
                    case 0:
                        builder.append("T");
                        break;
                    case 1:
                        builder.append("F");
                        break;
                    case 2:
                        builder.append("?");
                        break;
                }
            }
            Timber.i("user answer = " + builder.toString());

            // fill the remaining answers up to 567 at random
            Random rand = new Random();
            int r;
            // Pads from the number of questions asked up to 567 characters. Each roll gives ? for
            // 0–1, T for 2–5 and F for 6–9, so 20, 40 and 40 percent.
            for(i = test.getQuestions().size(); i<567; i++) {
                r = rand.nextInt(10);

                if(r < 2) {
                    builder.append("?");
                } else if(r < 6) {
                    builder.append("T");
                } else {
                    builder.append("F");
                }
            }
            Timber.i("modified answer = " + builder.toString());

            int gender;
            // Any selection other than rbMale, including none, is sent as gender 1.
            if(selectedGenderButtonId.get() == R.id.rbMale) {
                gender = 0;
            } else {
                gender = 1;
            }

            Intent intent = Mmpi2ResultActivity.getIntent(navigator.getContext(), builder.toString(), gender, true);
            navigator.startActivity(intent);
            navigator.finishActivity(true);
        }


        // This logging and the upload run after every branch, so for enneagram the score logged
        // and posted is the type key.
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, test.getTitle());
        bundle.putString("score", String.valueOf(totalScore));
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "test");
        firebaseAnalytics.logEvent("finish_test", bundle);

        PRAccessToken2 accessToken = preferences.getAccessToken2();
        if(accessToken != null) {
            // The upload's result and error are both ignored; the disposable is kept only so
            // detachView can cancel it.
            compositeDisposable.add(api.postSelfTest(accessToken.toString(), test.getTitle(), totalScore).observeOn(AndroidSchedulers.mainThread()).subscribe(responseBody -> {
                // Nothing
            }, throwable -> {
                // Nothing
            }));
        }
    }

    private void processSave(Map<String, String> data) {
        PRAccessToken2 accessToken = preferences.getAccessToken2();
        if(accessToken == null) {
            // Without a token the result is shown locally under the guest name with an empty
            // profile image id, and nothing is uploaded.
            Intent intent = EnneagramViewerActivity.getIntent(navigator.getContext(), Integer.valueOf(data.get("personality")), context.getString(R.string.pr_guest), "");
            navigator.startActivity(intent);
            navigator.finishActivity(true);
        } else {
            mvvmView.showProgressBar(R.string.pr_wait_uploading);

            // With a token the personality is sent to the server first. On success the returned
            // user is stored through userRepository and used to open the viewer. On failure the
            // progress is hidden and the error goes to onApiFailed without finishing.
            compositeDisposable.add(api.updateUser(accessToken.toString(), data)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(prUser -> {
                        mvvmView.hideProgressBar();

                        mvvmView.toast(R.string.pr_update_complete);

                        userRepository.update(prUser);

                        Intent intent = EnneagramViewerActivity.getIntent(navigator.getContext(), prUser.getPersonality(), prUser.getUserName(), prUser.getProfileImageId());
                        navigator.startActivity(intent);
                        navigator.finishActivity(true);
                    }, throwable -> {
                        Timber.e(throwable);

                        mvvmView.hideProgressBar();

                        mvvmView.onApiFailed(throwable, false);
                    }));
        }
    }

    @Override
    public PRTest getTest() {
        return test;
    }

    @Override
    public int getCurrentPos() {
        return currentPos;
    }

    @Override
    public List<String> getPredescriptions() {
        return test != null? test.getPreDescriptions() : null;
    }

    @Override
    public String getQuestion() {
        // Null on the intro page, empty when no test is loaded, otherwise the text of question
        // currentPos-1.
        return currentPos > 0? (test != null? test.getQuestions().get(currentPos -1).getText() : "") : null;
    }

    @Override
    public List<String> getOptions() {
        return test != null? test.getSelections() : null;
    }

    @Override
    public int getSelectedAnswerButtonId() {
        // Returns -1 on the intro page or without a test, otherwise the stored answer index of the
        // current question.
        return currentPos > 0 && test != null? test.getQuestions().get(currentPos -1).getAnswer() : -1;
    }

    @Override
    public String getNextButtonText() {
        // Shows the finish label once currentPos reaches the question count, that is on the last
        // question, and the next label otherwise.
        return test != null? (currentPos >= test.getQuestions().size()? context.getString(R.string.pr_finish_exam) : context.getString(R.string.pr_next_problem)) : context.getString(R.string.pr_next_problem);
    }
}
