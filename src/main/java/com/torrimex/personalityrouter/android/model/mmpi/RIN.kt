/*
 * Mutable holder for a named item with a default value, rows, and separate male and female T-scale
 * string arrays.
 */
package com.torrimex.personalityrouter.android.model.mmpi

class RIN {
    var name: String = ""
    var description: String = ""
    var defaultValue: Int = 0
    var rows: Array<RINRow>? = null
    var maleTScale: Array<String>? = null
    var femaleTScale: Array<String>? = null
}
