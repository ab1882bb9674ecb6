/*
 * Lets a step report readiness, optionally showing errors, and save.
 */
package com.renrofen.android.common.wizard;

public interface HSWizardable {
    public boolean save();
    public boolean isReady(boolean showErrorMessage);
}
