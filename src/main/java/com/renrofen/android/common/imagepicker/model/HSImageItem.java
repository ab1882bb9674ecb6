package com.renrofen.android.common.imagepicker.model;

/**
 * One image of the picker: its file path and whether it is ticked.
 */
public class HSImageItem {
    public String data;
    public boolean selected;
}
