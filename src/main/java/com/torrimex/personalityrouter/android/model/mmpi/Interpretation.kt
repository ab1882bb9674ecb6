/*
 * Mutable holder that pairs a scale name with detail entries and description strings.
 */
package com.torrimex.personalityrouter.android.model.mmpi

class Interpretation {
    var scaleName: String? = ""
    var interpretationDetails: Array<InterpretationDetail>? = null
    var descriptions: Array<String>? = null
}
