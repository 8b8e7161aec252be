/*
 * Runs a countdown on RxJava. An interval stream is cut to duration + 1 ticks and mapped to the
 * remaining count. That count goes to the optional onNext, onError and onComplete callbacks on the
 * Android main thread. start opens a fresh run; pause disposes the stream and adds the ticks seen
 * so far to pausedElapsed; resume builds a shorter stream from that total. These methods share
 * pendingSubscription, paused, subscribed and the two elapsed counters, which stop and reset clear
 * to different degrees. Instances come from Builder through the private constructor.
 */
package album;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

public final class CountdownTimer {
    /**
     * Handle of the live stream; while it is non-null and not disposed, start and resume skip
     * building another one.
     */
    private Disposable pendingSubscription;
    /**
     * Tick index within the current stream, 0 at its first value; pause adds it to pausedElapsed.
     */
    private long lastElapsed = 0;
    /**
     * Ticks used up before the last pause, or the value given to resume; resume's take and map
     * both subtract it.
     */
    private long pausedElapsed = 0;
    private boolean paused = false;
    /**
     * Set when start's stream is subscribed and cleared only by reset; pause does nothing while it
     * is false.
     */
    private boolean subscribed = false;
    /**
     * A count of period ticks, not a time: one run emits duration + 1 values, from duration down
     * to 0.
     */
    private final long duration;
    private final long period;
    private final long initialDelay;
    private final TimeUnit unit;
    private final Action onComplete;
    private final Consumer<Long> onNext;
    private final Consumer<Throwable> onError;


    /**
     * Resets the current timer state.
     */
    public void reset() {
        // Leaves pendingSubscription alone: resume's handlers call this after their stream has
        // ended, and stop calls it only after disposing.
        this.paused = false;
        this.pausedElapsed = 0;
        this.lastElapsed = 0;
        this.subscribed = false;
    }

    /**
     * Pauses the current timer so it can be restarted.
     */
    public void pause() {
        // Only a running, subscribed timer can be paused
        if (!this.paused && this.subscribed) {
            // stop must run before paused is set, because stop resets everything when paused is
            // already true, which would wipe pausedElapsed.
            this.stop();
            this.paused = true;
            // Example with duration 60: values 60 down to 50 have arrived, so lastElapsed is 10
            // and pausedElapsed becomes 10.
            this.pausedElapsed += this.lastElapsed;
        }
    }

    /**
     * Restarts the current timer.
     *
     * @return {@code CountdownTimer}
     */
    public CountdownTimer restart() {
        // If the timer is paused, stop also resets it, so the start that follows counts from the
        // full duration instead of continuing.
        this.stop();
        return this.start();
    }

    /**
     * Resumes the timer.
     */
    public void resume(int time) {
        if (!this.paused) {
            return;
        }

        // -1 keeps the accumulated pausedElapsed. Any other value replaces it; values outside 0 to
        // duration + 1 either make take's count negative or make the first value exceed duration.
        if (time != -1) {
            this.pausedElapsed = time;
        }

        // Cleared before subscribing; subscribed keeps its value from the earlier start, so a
        // later pause is accepted.
        this.paused = false;
        if (pendingSubscription == null || pendingSubscription.isDisposed()) {
            // Continuing the example, take(60 + 1 - 10) lets 51 ticks through and the map emits 50
            // down to 0, so the first value after resume equals the last value before the pause.
            pendingSubscription = Observable.interval(this.initialDelay, this.period, this.unit)
                    .subscribeOn(Schedulers.io())
                    .take(this.duration + 1 - this.pausedElapsed)
                    .map(
                            new Function<Long, Long>() {
                                @Override
                                public Long apply(Long elapsed) {
                                    return CountdownTimer.this.duration - elapsed - CountdownTimer.this.pausedElapsed;
                                }
                            }
                    )
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            new Consumer<Long>() {
                                @Override
                                public void accept(Long aLong) throws Exception {
                                    // Undoes the map, so lastElapsed is again the tick index in
                                    // this stream: a value of 45 gives 60 - 45 - 10 = 5.
                                    CountdownTimer.this.lastElapsed = CountdownTimer.this.duration - aLong - CountdownTimer.this.pausedElapsed;
                                    if (CountdownTimer.this.onNext != null) {
                                        CountdownTimer.this.onNext.accept(aLong);
                                    }
                                }
                            },
                            new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    // Unlike start's handlers, this handler and the completion
                                    // handler below reset all state, so a resumed run that ends or
                                    // fails leaves the timer as if new.
                                    CountdownTimer.this.reset();

                                    if (CountdownTimer.this.onError != null) {
                                        CountdownTimer.this.onError.accept(throwable);
                                    }
                                }
                            },
                            new Action() {
                                @Override
                                public void run() throws Exception {
                                    CountdownTimer.this.reset();

                                    if (CountdownTimer.this.onComplete != null) {
                                        CountdownTimer.this.onComplete.run();
                                    }
                                }
                            }
                    );
        }
    }

    /**
     * Starts a new countdown timer.
     *
     * @return {@code CountdownTimer}
     */
    public CountdownTimer start() {
        // A paused timer is not continued here: restart's stop sees paused and resets, then calls
        // start with paused false, so the recursion goes only one level deep.
        if (this.paused) {
            return this.restart();
        }

        // While a stream is still live, start returns this without building another one.
        if (pendingSubscription == null || pendingSubscription.isDisposed()) {
            // With duration 60, take(61) lets ticks 0 to 60 through, and the map turns them into
            // 60 down to 0.
            pendingSubscription = Observable.interval(this.initialDelay, this.period, this.unit)
                    .subscribeOn(Schedulers.io()).take(this.duration + 1)
                    .map(
                            new Function<Long, Long>() {
                                @Override
                                public Long apply(Long elapsed) {
                                    return CountdownTimer.this.duration - elapsed;
                                }
                            }
                    )
                    .doOnSubscribe(
                            new Consumer<Disposable>() {
                                @Override
                                public void accept(Disposable subscription) {
                                    // Only start's chain sets this flag; resume's chain relies on
                                    // it staying true from the earlier start.
                                    CountdownTimer.this.subscribed = true;
                                }
                            }
                    )
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            new Consumer<Long>() {
                                @Override
                                public void accept(Long aLong) throws Exception {
                                    // Recovers the tick index: 0 for the first value, duration for
                                    // the last.
                                    CountdownTimer.this.lastElapsed = CountdownTimer.this.duration - aLong;
                                    if (CountdownTimer.this.onNext != null) {
                                        CountdownTimer.this.onNext.accept(aLong);
                                    }
                                }
                            },
                            new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    // start's handlers leave lastElapsed and subscribed untouched,
                                    // so after a plain run ends they keep their last values until
                                    // reset or the next stream.
                                    if (CountdownTimer.this.onError != null) {
                                        CountdownTimer.this.onError.accept(throwable);
                                    }
                                }
                            },
                            new Action() {
                                @Override
                                public void run() throws Exception {
                                    if (CountdownTimer.this.onComplete != null) {
                                        CountdownTimer.this.onComplete.run();
                                    }
                                }
                            }
                    );
        }
        return this;
    }

    /**
     * Stops the current countdown timer.
     */
    public void stop() {
        // Disposing a running timer keeps lastElapsed and pausedElapsed; only a paused timer is
        // reset here.
        if (this.pendingSubscription != null) {
            this.pendingSubscription.dispose();
        }
        if (this.paused) {
            this.reset();
        }
    }

    /**
     * Copies each builder field, so later changes to the Builder do not affect a timer that is
     * already built.
     */
    private CountdownTimer(final Builder builder) {
        this.duration = builder.duration;
        this.period = builder.period;
        this.initialDelay = builder.initialDelay;
        this.unit = builder.unit;
        this.onComplete = builder.onComplete;
        this.onNext = builder.onNext;
        this.onError = builder.onError;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private Action onComplete;
        private Consumer<Long> onNext;
        private Consumer<Throwable> onError;
        /**
         * Defaults are 60 ticks of 1 second with no initial delay, so an unconfigured timer emits
         * 61 values, 60 down to 0.
         */
        private long duration = 60L;
        private long period = 1L;
        private long initialDelay = 0L;
        private TimeUnit unit = TimeUnit.SECONDS;

        /**
         * Package-private; code outside the package gets a Builder through
         * CountdownTimer.builder().
         */
        Builder() {
        }

        /**
         * Converts the {@code CountdownTimer.Builder} into a fully initiated {@code CountdownTimer}.
         *
         * @return {@code CountdownTimer}
         */
        public CountdownTimer build() {
            return new CountdownTimer(this);
        }

        /**
         * Sets the onNext function of the builder.
         */
        public Builder setOnNext(Consumer<Long> onNext) {
            // Passing null is allowed; each emission checks onNext before calling it.
            this.onNext = onNext;
            return this;
        }

        /**
         * Sets the duration in seconds of the builder.
         *
         * @param duration the duration in seconds the timer should run for
         */
        public Builder setDuration(int duration) {
            // The int is widened to long. It counts period ticks in unit, which are seconds only
            // while unit keeps its SECONDS default.
            this.duration = duration;
            return this;
        }
    }
}
