/*
 * One question of a PRTest, holding its text, its type and the picked answer. Gson builds it
 * through the implicit no-argument constructor, so answer starts at -1 unless the JSON sets it.
 */
package com.torrimex.personalityrouter.android.model;

public class PRQuestion {

    private String text;
    private int type;
    // The picked option index; -1 while unanswered.
    private int answer = -1;

    public String getText() {
        return text;
    }

    public int getType() {
        return type;
    }

    public int getAnswer() {
        return answer;
    }

    public void setAnswer(int answer) {
        this.answer = answer;
    }
}
