/*
 * Event that carries one selected image folder item in a public, mutable field.
 */
package com.renrofen.android.common.imagepicker.event;

import com.renrofen.android.common.imagepicker.model.HSImageFolderItem;

public class HSEventImageFolderSelected {
    public HSImageFolderItem item;

    public HSEventImageFolderSelected(final HSImageFolderItem item) {
        this.item = item;
    }
}
