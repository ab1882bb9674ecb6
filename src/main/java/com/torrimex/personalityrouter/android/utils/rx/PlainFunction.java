/*
 * An Rx Function whose apply declares no checked Exception, so callers need not catch one.
 */
package com.torrimex.personalityrouter.android.utils.rx;

import io.reactivex.functions.Function;

public interface PlainFunction<T,R> extends Function<T,R> {
    @Override
    R apply(T val);
}
