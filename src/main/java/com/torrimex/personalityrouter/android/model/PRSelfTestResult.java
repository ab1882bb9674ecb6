/*
 * Realm-stored score of one self test, with the taker's name, phone, test title, date and author.
 * id has no @PrimaryKey, so Realm does not keep it unique.
 */
package com.torrimex.personalityrouter.android.model;

import io.realm.RealmObject;

import java.util.Date;

public class PRSelfTestResult extends RealmObject {

    private String id;
    private String userName;
    private String phone;
    private String testTitle;
    private int score;
    private Date date;
    private PRUser author;

    public PRSelfTestResult() {
    }
}
