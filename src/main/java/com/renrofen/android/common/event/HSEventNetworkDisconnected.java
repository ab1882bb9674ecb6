package com.renrofen.android.common.event;

/**
 * ネットワークが切断された時のイベント
 */
public class HSEventNetworkDisconnected {
}
