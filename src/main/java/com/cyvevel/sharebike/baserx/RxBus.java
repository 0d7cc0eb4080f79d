/*
 * One shared bus carries each event as a pair of name and content; toObservable filters the pairs
 * by name and passes on just the content.
 */
package com.cyvevel.sharebike.baserx;

import rx.Observable;
import rx.functions.Func1;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

/**
 * The app's event bus: anyone posts an event under a name, RxManager listens for it.
 */
public class RxBus {

    private static final RxBus INSTANCE = new RxBus();

    /**
     * The PublishSubject gives a listener only events posted after it subscribed, and the
     * SerializedSubject wrapper lets post be called from several threads at once.
     */
    private final Subject<Object[], Object[]> mBus = new SerializedSubject<>(PublishSubject.<Object[]>create());

    public static RxBus getInstance() {
        return INSTANCE;
    }

    public void post(String event, Object content) {
        mBus.onNext(new Object[]{event, content});
    }

    public Observable<Object> toObservable(final String event) {
        return mBus.filter(new Func1<Object[], Boolean>() {
            @Override
            public Boolean call(Object[] pair) {
                return event.equals(pair[0]);
            }
        }).map(new Func1<Object[], Object>() {
            @Override
            public Object call(Object[] pair) {
                return pair[1];
            }
        });
    }
}
