/*
 * getInstance loads three JSON lists the first time it is called, under the class lock, and always
 * returns a new object that holds only the gender. score produces one ScaleResult per RIN entry,
 * then one per Scaled entry, and returns them with the profile elevation. A RIN score adds row
 * weights where both item conditions match. A Scaled score counts the items answered the keyed
 * way. getInterpretations and getScaledList read the same shared lists.
 */
package com.torrimex.personalityrouter.android.utils;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.renrofen.android.common.util.GsonUtil;
import com.torrimex.personalityrouter.android.R;
import com.torrimex.personalityrouter.android.model.PRMmpiResult;
import com.torrimex.personalityrouter.android.model.mmpi.Interpretation;
import com.torrimex.personalityrouter.android.model.mmpi.RIN;
import com.torrimex.personalityrouter.android.model.mmpi.RINRow;
import com.torrimex.personalityrouter.android.model.mmpi.ScaleResult;
import com.torrimex.personalityrouter.android.model.mmpi.Scaled;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import timber.log.Timber;

/**
 * Scores MMPI-2 answers (one T, F or ? per item) against the scale data in res/raw, which is
 * parsed once and shared. Gender 0 reads the male T-score tables, any other value the female ones.
 */
public class MMPIUtils {

    // The profile elevation is the mean T-score of these scales.
    private static final List<String> ELEVATION_SCALES = Arrays.asList("Hs", "D", "Hy", "Pd", "Pa", "Pt", "Sc", "Ma");

    /**
     * Set together in getInstance, with scaledList acting as the loaded flag. A failed load leaves
     * an empty, non-null list, so it is not retried.
     */
    private static List<Scaled> scaledList;
    private static List<RIN> rinList;
    private static List<Interpretation> interpretationList;

    private final int gender;

    private MMPIUtils(int gender) {
        this.gender = gender;
    }

    /**
     * synchronized on the class, so two threads cannot load at the same time. Only loading is
     * locked; score later reads the lists without the lock.
     */
    public static synchronized MMPIUtils getInstance(Context context, int gender) {
        if (scaledList == null) {
            scaledList = load(context, R.raw.mmpi2_scales, new TypeToken<List<Scaled>>() {}.getType());
            rinList = load(context, R.raw.mmpi2_rins, new TypeToken<List<RIN>>() {}.getType());
            interpretationList = load(context, R.raw.mmpi2_interpretations, new TypeToken<List<Interpretation>>() {}.getType());
        }
        return new MMPIUtils(gender);
    }

    private static <T> List<T> load(Context context, int resId, Type listType) {
        // try-with-resources closes the reader and the raw stream even if parsing throws. Naming
        // UTF-8 makes the JSON decode the same whatever the device's default charset.
        try (Reader reader = new InputStreamReader(context.getResources().openRawResource(resId), StandardCharsets.UTF_8)) {
            return GsonUtil.getInstance().getGson().fromJson(reader, listType);
        } catch (IOException e) {
            Timber.e(e);
            return new ArrayList<>();
        }
    }

    /**
     * Items past the end of a short or null answer string count as unanswered.
     */
    public PRMmpiResult score(Context context, String answers) {
        String userAnswers = answers == null ? "" : answers;
        List<ScaleResult> results = new ArrayList<>();

        for (RIN rin : rinList) {
            // Worked example: default 5 and a row (3, "T", 7, "F", 1), with item 3 answered T and
            // item 7 answered F, gives a raw score of 6.
            int raw = rin.getDefaultValue();
            for (RINRow row : rin.getRows()) {
                if (answerOf(userAnswers, row.getValue1()).equals(row.getValue2())
                        && answerOf(userAnswers, row.getValue3()).equals(row.getValue4())) {
                    raw += row.getValue5();
                }
            }
            // The raw score indexes the T-score table directly, so the table needs an entry for
            // every raw score the rows can produce.
            String[] tScale = gender == 0 ? rin.getMaleTScale() : rin.getFemaleTScale();
            results.add(makeResult(rin.getName(), rin.getDescription(), raw, tScale[raw]));
        }

        double elevation = 0;
        for (Scaled scaled : scaledList) {
            // Example: true items {1, 4}, false items {2}, answers "TTF?". Item 1 is T and counts;
            // item 4 is ? and does not; item 2 is T, not F. The raw score is 1.
            int raw = count(userAnswers, scaled.getTrueQuestions(), "T") + count(userAnswers, scaled.getFalseQuestions(), "F");
            // The table value is rounded to the nearest whole T-score before it is summed or
            // shown.
            long tScore = Math.round((gender == 0 ? scaled.getMaleTScale() : scaled.getFemaleTScale())[raw]);
            // Example: all eight scales at T 60 give 480 / 8 = 60.
            if (ELEVATION_SCALES.contains(scaled.getScaleName())) {
                elevation += tScore;
            }
            results.add(makeResult(scaled.getScaleName(), scaled.getScaleDescription(), raw, String.valueOf(tScore)));
        }

        // The divisor is always the list size, 8, even if some of those scales are missing from
        // scaledList.
        return new PRMmpiResult(results, elevation / ELEVATION_SCALES.size());
    }

    private static String answerOf(String answers, int item) {
        // Items are numbered from 1, so item n is character n-1. With answers "TF", item 2 gives
        // "F" and item 3 gives "?". An item below 1 throws from substring.
        return item <= answers.length() ? answers.substring(item - 1, item) : "?";
    }

    private static int count(String answers, int[] items, String keyedAnswer) {
        int count = 0;
        for (int item : items) {
            if (answerOf(answers, item).equals(keyedAnswer)) {
                count++;
            }
        }
        return count;
    }

    private static ScaleResult makeResult(String scale, String description, int rawScore, String tScore) {
        ScaleResult result = new ScaleResult();
        result.setScale(scale);
        result.setDescription(description);
        result.setRawScore(rawScore);
        result.setTScore(tScore);
        return result;
    }

    /**
     * The interpretations of the given scales, in the order of the names.
     */
    public List<Interpretation> getInterpretations(String[] scales) {
        // The outer loop runs over the names, so the result follows the argument order. A scale
        // with several interpretations adds all of them in file order, a repeated name repeats
        // them, and an unknown name adds nothing.
        List<Interpretation> interpretations = new ArrayList<>();
        for (String scale : scales) {
            for (Interpretation interpretation : interpretationList) {
                if (interpretation.getScaleName().equals(scale)) {
                    interpretations.add(interpretation);
                }
            }
        }
        return interpretations;
    }

    /**
     * Returns the shared static list itself, so any change by a caller is seen by every instance.
     */
    public List<Scaled> getScaledList() {
        return scaledList;
    }
}
