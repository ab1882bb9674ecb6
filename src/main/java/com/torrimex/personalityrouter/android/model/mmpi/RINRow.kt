/*
 * Mutable holder for one row of two strings and three ints.
 */
package com.torrimex.personalityrouter.android.model.mmpi

class RINRow {
    var value2: String = ""
    var value3: Int = 0
    var value4: String = ""
    var value1: Int = 0
    var value5: Int = 0
}
