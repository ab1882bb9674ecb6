/*
 * Binding type for act_image_picker, inheriting all of its views from ActToolbarBinding.
 */
package com.torrimex.personalityrouter.android.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binds act_image_picker: the toolbar over the ImagePickerFragment.
 */
public class ActImagePickerBinding extends ActToolbarBinding {

    public ActImagePickerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }

    @NonNull
    public static ActImagePickerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Checks the view against this layout's root tag through checkTag, then builds a new
        // binding around it.
        checkTag(view, "layout/act_image_picker_0");
        return new ActImagePickerBinding(bindingComponent, view);
    }
}
