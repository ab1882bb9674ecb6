/*
 * Read-only holder with no setters. Gson fills the private fields by reflection through the
 * implicit no-argument constructor, so each getter returns exactly what the JSON held. A key
 * missing from the JSON leaves its field null, or 0 for personality. Renaming any field,
 * obssesions and strengthes included, stops Gson from reading that key.
 */
package com.torrimex.personalityrouter.android.model;

import java.util.List;

/**
 * One enneagram type, read with Gson from R.raw.enneagrams; the field names are the JSON keys.
 */
public class PRPersonality {

    /**
     * A plain int taken from the JSON as given; no range is checked here.
     */
    private int personality;
    private String name;
    private String title;
    private String description;
    private String fear;
    private String desire;
    private String twist;
    private List<String> keywords;
    private List<String> obssesions;
    private List<String> strengthes;
    private List<String> weaknesses;
    private List<String> goodMood;
    private List<String> badMood;
    private List<String> howToClose;
    private List<String> advices;
    private List<String> ifBoss;
    private List<String> ifCompany;
    private List<String> ifLover;

    public int getPersonality() {
        return personality;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getFear() {
        return fear;
    }

    public String getDesire() {
        return desire;
    }

    public String getTwist() {
        return twist;
    }

    /**
     * This returns the list Gson built, not a copy. A caller that changes it changes this object
     * for every later reader, and the same holds for every List getter below.
     */
    public List<String> getKeywords() {
        return keywords;
    }

    public List<String> getObssesions() {
        return obssesions;
    }

    public List<String> getStrengthes() {
        return strengthes;
    }

    public List<String> getWeaknesses() {
        return weaknesses;
    }

    public List<String> getGoodMood() {
        return goodMood;
    }

    public List<String> getBadMood() {
        return badMood;
    }

    public List<String> getHowToClose() {
        return howToClose;
    }

    public List<String> getAdvices() {
        return advices;
    }

    public List<String> getIfBoss() {
        return ifBoss;
    }

    public List<String> getIfCompany() {
        return ifCompany;
    }

    public List<String> getIfLover() {
        return ifLover;
    }
}
