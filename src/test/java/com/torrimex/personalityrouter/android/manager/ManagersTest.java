/*
 * Robolectric tests check that the test and personality managers load their bundled data through
 * the application context. They cover the order and contents of the test list and lookups by type,
 * including answers being reset and the enneagram question order staying the same between lookups.
 * They also check that every enneagram question type maps to one of nine personalities. After each
 * test both managers are disposed, so nothing a manager holds carries into the next test.
 */
package com.torrimex.personalityrouter.android.manager;

import android.content.Context;

import com.torrimex.personalityrouter.android.model.PRPersonality;
import com.torrimex.personalityrouter.android.model.PRQuestion;
import com.torrimex.personalityrouter.android.model.PRTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ManagersTest {

    /**
     * The Robolectric application context, passed to every manager call.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        TestManager.dispose();
        PersonalityManager.dispose();
    }

    /**
     * Collects the question types in the order the test holds its questions; the list is used both
     * to compare enneagram orders and to drive the personality lookups.
     */
    private static List<Integer> types(PRTest test) {
        List<Integer> types = new ArrayList<>();
        for (PRQuestion question : test.getQuestions()) {
            types.add(question.getType());
        }
        return types;
    }

    @Test
    public void loadsEveryTestType() {
        List<String> types = new ArrayList<>();
        // Every loaded test must have a non-empty title, selections, questions and guide.
        for (PRTest test : TestManager.getTestList(context)) {
            types.add(test.getType());
            assertFalse(test.getTitle().isEmpty());
            assertFalse(test.getSelections().isEmpty());
            assertFalse(test.getQuestions().isEmpty());
            assertFalse(test.getGuide().isEmpty());
        }
        // The list must hold exactly these twelve types, in this order.
        assertEquals(Arrays.asList(TestManager.TEST_TYPE_ENNEAGRAM, TestManager.TEST_TYPE_MMPI2, TestManager.TEST_TYPE_DISC,
                TestManager.TEST_TYPE_DEPRESSION_ADULT, TestManager.TEST_TYPE_DEPRESSION_POSTPARTUM,
                TestManager.TEST_TYPE_STRESS_NORMAL, TestManager.TEST_TYPE_ADDICTION_INTERNET,
                TestManager.TEST_TYPE_ADDICTION_ALCOHOL, TestManager.TEST_TYPE_MIND_DIGNITY,
                TestManager.TEST_TYPE_MIND_PANIC_DISORDER, TestManager.TEST_TYPE_MIND_INTERPERSONAL_ANXIETY,
                TestManager.TEST_TYPE_MIND_INSOMNIA), types);
        assertEquals(Arrays.asList("True", "False", "Cannot say"),
                TestManager.getTestByType(context, TestManager.TEST_TYPE_MMPI2).getSelections());
        // An unknown type gives null rather than throwing.
        assertNull(TestManager.getTestByType(context, "unknown"));
    }

    @Test
    public void lookupResetsAnswersAndKeepsTheOnceShuffledEnneagramOrder() {
        PRTest disc = TestManager.getTestByType(context, TestManager.TEST_TYPE_DISC);
        disc.getQuestions().get(0).setAnswer(2);
        // The answer set on one looked-up test reads back as -1, the unanswered value, on the next
        // lookup, so each lookup resets its answers.
        assertEquals(-1, TestManager.getTestByType(context, TestManager.TEST_TYPE_DISC).getQuestions().get(0).getAnswer());

        PRTest enneagram = TestManager.getTestByType(context, TestManager.TEST_TYPE_ENNEAGRAM);
        List<Integer> order = types(enneagram);
        List<Integer> fileOrder = new ArrayList<>(order);
        // Sorting with a null comparator gives ascending natural order. The looked-up order must
        // differ from it and a second lookup must repeat it, so the shuffle happens once and not
        // on every lookup.
        fileOrder.sort(null);
        assertNotEquals(fileOrder, order);
        assertEquals(order, types(TestManager.getTestByType(context, TestManager.TEST_TYPE_ENNEAGRAM)));
    }

    @Test
    public void loadsNineEnneagramTypesForEveryQuestionType() {
        // Nine personalities are loaded, one per enneagram number.
        assertEquals(9, PersonalityManager.getPersonalityList(context).size());
        for (int type : types(TestManager.getTestByType(context, TestManager.TEST_TYPE_ENNEAGRAM))) {
            PRPersonality personality = PersonalityManager.getPersonalityByNumber(context, type);
            // A name starts with its number, a dot and a space; for type 3 that is "3. ".
            assertTrue(personality.getName().startsWith(type + ". "));
            assertNotNull(personality.getIfBoss());
            assertNotNull(personality.getIfCompany());
            assertNotNull(personality.getIfLover());
        }
        // Number 10 is outside the nine and gives null.
        assertNull(PersonalityManager.getPersonalityByNumber(context, 10));
    }
}
