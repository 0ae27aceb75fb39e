package com.pelrolio.library.base;

import annotation.CallSuper;
import annotation.CheckReturnValue;
import annotation.NonNull;
import annotation.Nullable;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.RxLifecycleAndroid;

import io.reactivex.Observable;
import io.reactivex.subjects.a_2;

public class BaseRxAppCompatActivity extends AppCompatActivity implements LifecycleProvider<ActivityEvent> {

    /**
     * One per activity; every lifecycle override below feeds it.
     */
    private final a_2<ActivityEvent> lifecycleSubject = a_2.g();

    @Override
    @CallSuper
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Start-side events are emitted after super, end-side ones (PAUSE, STOP, DESTROY) before
        // it, so subscribers see each state while it still holds.
        lifecycleSubject.onNext(ActivityEvent.CREATE);
    }

    @Override
    @CallSuper
    protected void onDestroy() {
        lifecycleSubject.onNext(ActivityEvent.DESTROY);
        super.onDestroy();
    }

    @Override
    @CallSuper
    protected void onPause() {
        lifecycleSubject.onNext(ActivityEvent.PAUSE);
        super.onPause();
    }

    @Override
    @CallSuper
    protected void onResume() {
        super.onResume();
        lifecycleSubject.onNext(ActivityEvent.RESUME);
    }

    @Override
    @CallSuper
    protected void onStart() {
        super.onStart();
        lifecycleSubject.onNext(ActivityEvent.START);
    }

    @Override
    @CallSuper
    protected void onStop() {
        lifecycleSubject.onNext(ActivityEvent.STOP);
        super.onStop();
    }


    /**
     * @return Observable<ActivityEvent>
     */
    @Override
    @NonNull
    @CheckReturnValue
    public final Observable<ActivityEvent> Z() {
        // hide() exposes only an Observable, so callers cannot push events into the subject.
        return lifecycleSubject.hide();
    }

    @Override
    @NonNull
    @CheckReturnValue
    public final <T> LifecycleTransformer<T> a1() {
        // Ends the stream at the lifecycle event matching the one it was subscribed in.
        return RxLifecycleAndroid.bindActivity(lifecycleSubject);
    }

    /**
     * 在指定的生命周期事件发生时取消订阅
     *
     * @param event
     * @param <T>
     * @return
     */
    @Override
    @NonNull
    @CheckReturnValue
    public final <T> LifecycleTransformer<T> Z0(@NonNull ActivityEvent event) {
        // Ends the stream when the given event is emitted.
        return RxLifecycle.bindUntilEvent(lifecycleSubject, event);
    }

}
