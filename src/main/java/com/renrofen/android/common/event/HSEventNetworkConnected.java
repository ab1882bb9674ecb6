package com.renrofen.android.common.event;

/**
 * ネットワークが接続された時のイベント
 */
public class HSEventNetworkConnected {
}
