/*
 * Mutable holder that pairs a basePoint string with an array of detail strings.
 */
package com.torrimex.personalityrouter.android.model.mmpi

class InterpretationDetail {
    var basePoint: String? = ""
    var detail: Array<String>? = null
}
