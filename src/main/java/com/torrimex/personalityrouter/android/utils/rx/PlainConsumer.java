/*
 * An Rx Consumer whose accept declares no checked Exception, so callers and lambdas need no try
 * block.
 */
package com.torrimex.personalityrouter.android.utils.rx;

import io.reactivex.functions.Consumer;

public interface PlainConsumer<T> extends Consumer<T> {
    @Override
    void accept(T val);
}
