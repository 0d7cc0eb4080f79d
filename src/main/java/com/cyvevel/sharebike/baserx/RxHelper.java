/*
 * handleResult is applied with compose to a request that returns a BaseBean: flatMap turns each
 * envelope into either its result or an error, and the scheduling is added after that step.
 */
package com.cyvevel.sharebike.baserx;

import com.cyvevel.sharebike.bean.BaseBean;
import com.cyvevel.sharebike.http.ServerException;

import rx.Observable;
import rx.functions.Func1;

/**
 * Unwraps the server's envelope: its result when the status is "Ok", else a ServerException
 * with the server's message.
 */
public class RxHelper {

    public static <T> Observable.Transformer<BaseBean<T>, T> handleResult() {
        return new Observable.Transformer<BaseBean<T>, T>() {
            @Override
            public Observable<T> call(Observable<BaseBean<T>> observable) {
                return observable.flatMap(new Func1<BaseBean<T>, Observable<T>>() {
                    @Override
                    public Observable<T> call(BaseBean<T> result) {
                        // The comparison is exact, so a status of "ok" or null counts as failure;
                        // the ServerException's message is what MySubscriber shows the user.
                        if ("Ok".equals(result.getStatus())) {
                            return Observable.just(result.getResult());
                        }
                        return Observable.error(new ServerException(result.getMsg()));
                    }
                }).compose(RxSchedulers.<T>io_main());
            }
        };
    }
}
