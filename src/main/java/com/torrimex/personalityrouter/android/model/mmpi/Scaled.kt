/*
 * Mutable holder for a scale: its welschCode, name, description, trueQuestions and falseQuestions
 * int arrays, and male and female T-score tables.
 */
package com.torrimex.personalityrouter.android.model.mmpi

class Scaled {
    var welschCode: String = ""
    var scaleName: String = ""
    var scaleDescription: String = ""
    var trueQuestions: IntArray? = null
    var falseQuestions: IntArray? = null
    var maleTScale: DoubleArray? = null
    var femaleTScale: DoubleArray? = null
}
