package com.renrofen.android.common.event;

/**
 * app がフォアグラウンドに移動したときのイベント
 */
public class HSEventAppGoToForeground {
}
