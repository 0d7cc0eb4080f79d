/*
 * Each on() call subscribes an action to one RxBus event name, delivers it on the main thread, and
 * keeps the subscription until clear().
 */
package com.cyvevel.sharebike.baserx;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

/**
 * Keeps a screen's event listeners, so that clear() stops them all.
 */
public class RxManager {

    private final CompositeSubscription mSubscriptions = new CompositeSubscription();

    public void on(String event, Action1<Object> action) {
        mSubscriptions.add(RxBus.getInstance().toObservable(event)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(action));
    }

    /**
     * CompositeSubscription.clear unsubscribes everything but stays usable, so on() may be called
     * again afterwards.
     */
    public void clear() {
        mSubscriptions.clear();
    }
}
