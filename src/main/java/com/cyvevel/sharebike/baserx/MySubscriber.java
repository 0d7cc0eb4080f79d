package com.cyvevel.sharebike.baserx;

import android.content.Context;

import com.cyvevel.sharebike.R;
import com.cyvevel.sharebike.http.ServerException;
import com.cyvevel.sharebike.utils.LogUtils;
import com.cyvevel.sharebike.utils.ToastUitl;

import rx.Subscriber;

/**
 * A request's subscriber: hands the result to _onNext, and on failure shows the user what went
 * wrong before calling _onError. Each screen writes its own onCompleted.
 */
public abstract class MySubscriber<T> extends Subscriber<T> {

    private Context mContext;

    public MySubscriber(Context context) {
        mContext = context;
    }

    /**
     * The server's own message for a refused request, else a network error.
     */
    public static String errorMessage(Context context, Throwable e) {
        LogUtils.logd("request failed: " + e);
        if (e instanceof ServerException) {
            return e.getMessage();
        }
        return context.getString(R.string.net_error);
    }

    @Override
    public void onNext(T t) {
        _onNext(t);
    }

    @Override
    public void onError(Throwable e) {
        String message = errorMessage(mContext, e);
        ToastUitl.showLong(message);
        _onError(message);
    }

    protected abstract void _onNext(T t);

    protected abstract void _onError(String message);
}
