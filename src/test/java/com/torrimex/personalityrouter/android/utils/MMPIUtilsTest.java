/*
 * Scores fixed answer sheets with MMPIUtils and checks raw scores, T scores and profile elevation
 * per scale. It uses instances made with 0 and 1, which the test treats as male and female, and
 * one made with -1. Answers come as one character per item; a null or short string leaves the
 * missing items unanswered. An all-'?' sheet checks that each name in RESULT_SCALES gets a result,
 * and that interpretations come back in the requested order.
 */
package com.torrimex.personalityrouter.android.utils;

import android.content.Context;

import com.torrimex.personalityrouter.android.model.PRMmpiResult;
import com.torrimex.personalityrouter.android.model.mmpi.Interpretation;
import com.torrimex.personalityrouter.android.model.mmpi.ScaleResult;
import com.torrimex.personalityrouter.android.model.mmpi.Scaled;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MMPIUtilsTest {

    /**
     * 48 scale names: the set of scales a result must contain, and the order in which
     * interpretations are requested.
     */
    private static final String[] RESULT_SCALES = ("VRIN TRIN F Fb Fp L K S Hs D Hy Pd Mf(M) Mf(F) Pa Pt Sc Ma Si"
            + " RCd RC1 RC2 RC3 RC4 RC6 RC7 RC8 RC9 AGGR PSYC DISC NEGE INTR A R Es Do Re Mt Pk"
            + " MDS Ho O-H MAC-R AAS APS GM GF").split(" ");

    private final Context context = RuntimeEnvironment.getApplication();

    private static String repeat(char c) {
        // A full sheet has 567 items, all given the same answer.
        char[] answers = new char[567];
        Arrays.fill(answers, c);
        return new String(answers);
    }

    private static ScaleResult find(PRMmpiResult result, String scale) {
        for (ScaleResult scaleResult : result.getResults()) {
            if (scaleResult.getScale().equals(scale)) {
                return scaleResult;
            }
        }
        // A missing scale fails the test with the scale's name instead of a null pointer.
        throw new AssertionError("no result for " + scale);
    }

    private static void assertScale(PRMmpiResult result, String scale, int raw, String tScore) {
        assertEquals(scale + " raw", raw, find(result, scale).getRawScore());
        assertEquals(scale + " T", tScore, find(result, scale).getTScore());
    }

    @Test
    public void scoresRawAndGenderedTScoresAndElevation() {
        PRMmpiResult male = MMPIUtils.getInstance(context, 0).score(context, repeat('T'));
        assertScale(male, "Hs", 2, "80");
        assertScale(male, "D", 4, "80");
        // A T score is a string and may carry a trailing letter, as TRIN's "90T" here and "90F"
        // for the all-false sheet.
        assertScale(male, "TRIN", 13, "90T");
        assertScale(male, "VRIN", 0, "40");
        assertEquals(85.375, male.getProfileElevation(), 1e-9);

        PRMmpiResult female = MMPIUtils.getInstance(context, 1).score(context, repeat('T'));
        // The same answers give a different T score and elevation (85.375 against 86.125) once
        // scored with instance 1.
        assertScale(female, "Hs", 2, "81");
        assertEquals(86.125, female.getProfileElevation(), 1e-9);

        PRMmpiResult allFalse = MMPIUtils.getInstance(context, 0).score(context, repeat('F'));
        assertScale(allFalse, "TRIN", 5, "90F");
        assertScale(allFalse, "F", 1, "52");
    }

    @Test
    public void nullOrShortAnswersScoreAsUnanswered() {
        PRMmpiResult none = MMPIUtils.getInstance(context, -1).score(context, null);
        assertScale(none, "Hs", 0, "42");
        // With no answers at all, TRIN still has a raw score of 9, at T 50, while Hs has 0.
        assertScale(none, "TRIN", 9, "50");
        assertEquals(42.0, none.getProfileElevation(), 1e-9);

        // Item 47 contradicts item 3 (VRIN); item 48 lies past the end and pairs with nothing.
        PRMmpiResult shortAnswers = MMPIUtils.getInstance(context, 0).score(context, repeat('T').substring(0, 46) + "F");
        assertScale(shortAnswers, "VRIN", 1, "55");
        assertScale(shortAnswers, "TRIN", 12, "80T");
        assertScale(shortAnswers, "D", 3, "70");
    }

    @Test
    public void everyResultScaleHasADigitTScoreAndAnInterpretation() {
        PRMmpiResult result = MMPIUtils.getInstance(context, 0).score(context, repeat('?'));
        List<String> scored = new ArrayList<>();
        for (ScaleResult scaleResult : result.getResults()) {
            // Even an all-'?' sheet must give each scale a T score containing a digit.
            assertTrue(scaleResult.getTScore().matches(".*\\d.*"));
            scored.add(scaleResult.getScale());
        }
        // Compared as sets, so the order of results does not matter here.
        assertEquals(new HashSet<>(Arrays.asList(RESULT_SCALES)), new HashSet<>(scored));

        MMPIUtils utils = MMPIUtils.getInstance(context, 1);
        Set<String> scaled = new HashSet<>();
        for (Scaled s : utils.getScaledList()) {
            scaled.add(s.getScaleName());
        }
        List<Interpretation> interpretations = utils.getInterpretations(RESULT_SCALES);
        // One interpretation per requested name, in the same order as requested.
        assertEquals(RESULT_SCALES.length, interpretations.size());
        for (int i = 0; i < RESULT_SCALES.length; i++) {
            Interpretation interpretation = interpretations.get(i);
            assertEquals(RESULT_SCALES[i], interpretation.getScaleName());
            // The first two names, VRIN and TRIN, need not be in the scaled list; every other name
            // must be.
            assertTrue(i < 2 || scaled.contains(interpretation.getScaleName()));
            assertNotNull(interpretation.getInterpretationDetails()[0].getDetail());
        }
    }
}
