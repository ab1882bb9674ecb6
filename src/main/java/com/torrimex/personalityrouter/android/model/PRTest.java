/*
 * Holds one test's type, title, description, intro texts, selections, questions and guide. The
 * getters return the lists Gson built, so setAnswer on a PRQuestion from getQuestions changes this
 * test in place, and nothing here resets those answers.
 */
package com.torrimex.personalityrouter.android.model;

import java.util.List;

/**
 * One self test, read with Gson from R.raw.tests; the field names are the JSON keys.
 */
public class PRTest {

    private String type;
    private String title;
    private String description;
    private List<String> preDescriptions;
    private List<String> selections;
    private List<PRQuestion> questions;
    private List<String> guide;

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public List<String> getPreDescriptions() {
        return preDescriptions;
    }

    public List<String> getSelections() {
        return selections;
    }

    public List<PRQuestion> getQuestions() {
        return questions;
    }

    public List<String> getGuide() {
        return guide;
    }
}
