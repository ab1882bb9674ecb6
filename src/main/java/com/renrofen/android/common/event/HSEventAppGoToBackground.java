package com.renrofen.android.common.event;

/**
 * app がバックグラウンドに移動したときのイベント
 */
public class HSEventAppGoToBackground {
}
