/*
 * Declares a Dagger module with no provider methods, so it adds no bindings to the view holder
 * component.
 */
package com.torrimex.personalityrouter.android.di.modules;

@dagger.Module
public class ViewHolderModule {

    public ViewHolderModule() {
    }
}
