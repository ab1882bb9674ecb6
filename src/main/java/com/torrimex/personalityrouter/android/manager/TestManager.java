/*
 * Loads the catalogue of tests from the tests raw JSON resource once, keeps it in a static list,
 * and serves lookups by type string using the TEST_TYPE constants as keys. Loading parses the
 * whole list, then shuffles the enneagram test's questions once, so their order stays fixed until
 * dispose clears the cache and a later call reloads and reshuffles. A lookup by type hands back
 * the cached test object after resetting every answer to -1.
 */
package com.torrimex.personalityrouter.android.manager;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.torrimex.personalityrouter.android.R;
import com.torrimex.personalityrouter.android.model.PRQuestion;
import com.torrimex.personalityrouter.android.model.PRTest;
import com.renrofen.android.common.util.GsonUtil;
import com.renrofen.android.common.util.UiUtil;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import timber.log.Timber;

public class TestManager {

    /**
     * These keys are compared with each test's getType() in getTestByType, so they must match the
     * type strings in the JSON.
     */
    public static final String TEST_TYPE_ENNEAGRAM = "enneagram";
    public static final String TEST_TYPE_DISC = "disc";
    public static final String TEST_TYPE_MMPI2 = "mmpi2";

    public static final String TEST_TYPE_DEPRESSION_ADULT = "depression_adult";
    public static final String TEST_TYPE_DEPRESSION_POSTPARTUM = "depression_postpartum";
    public static final String TEST_TYPE_STRESS_NORMAL = "stress_normal";
    public static final String TEST_TYPE_ADDICTION_INTERNET = "addiction_internet";
    public static final String TEST_TYPE_ADDICTION_ALCOHOL = "addiction_alcohol";
    public static final String TEST_TYPE_MIND_DIGNITY = "mind_dignity";
    public static final String TEST_TYPE_MIND_PANIC_DISORDER = "mind_panic_disorder";
    public static final String TEST_TYPE_MIND_INTERPERSONAL_ANXIETY = "mind_interpersonal_anxiety";
    public static final String TEST_TYPE_MIND_INSOMNIA = "mind_insomnia";

    private static List<PRTest> mTestList = new ArrayList<>();

    public static PRTest getTestByType(Context context, String type) {

        loadTestList(context);

        PRTest result = null;

        for (PRTest test : mTestList) {

            // A null type argument matches no entry, so the method returns null.
            if (test.getType().equals(type)) {

                // Answers are reset on the shared cached object, so any screen still holding this
                // test sees them cleared too.
                for (PRQuestion question : test.getQuestions()) {
                    question.setAnswer(-1);
                }

                result = test;
                break;
            }
        }

        return result;
    }

    public static List<PRTest> getTestList(Context context) {

        loadTestList(context);

        // Returns the cached list itself; dispose clears that same list in place.
        return mTestList;
    }

    private static void loadTestList(Context context) {

        if (mTestList.isEmpty()) {

            InputStream is = context.getResources().openRawResource(R.raw.tests);
            if (is == null) {
                Timber.e("cannot load the raw file");
                UiUtil.toast(context, R.string.pr_err_unknown);
            } else {
                try {
                    // Read the entire raw resource into a local byte buffer.
                    byte[] buffer = new byte[is.available()];
                    is.read(buffer);

                    // Convert the buffer into a string.
                    String json = new String(buffer);

                    Type listType = new TypeToken<List<PRTest>>() {
                    }.getType();

                    // Assigned before the enneagram lookup below, which calls back into
                    // loadTestList; once this list holds entries, that nested call returns without
                    // reading the resource again.
                    mTestList = GsonUtil.getInstance().getGson().fromJson(json, listType);

                    // This lookup also resets the enneagram answers to -1 before the shuffle
                    // reorders them.
                    PRTest enneagramTest = getTestByType(context, TEST_TYPE_ENNEAGRAM);
                    if (enneagramTest != null) {
                        // The shuffle works on the question list inside the cached test, so every
                        // later lookup sees this same order until the cache is cleared.
                        Collections.shuffle(enneagramTest.getQuestions(), new Random(System.currentTimeMillis()));
                    }

                } catch (IOException e) {
                    // A read failure happens before the assignment above, so the list stays empty
                    // and the next call retries.
                    Timber.e(e);
                    UiUtil.toast(context, R.string.pr_err_unknown);
                } finally {
                    if (is != null) {
                        try {
                            is.close();
                        } catch (IOException e) {
                            Timber.e(e);
                        }
                    }
                }
            }
        }
    }

    public static void dispose() {
        mTestList.clear();
    }
}
