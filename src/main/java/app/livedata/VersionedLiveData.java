/*
 * Each subscriber is wrapped with the version counter's value at the moment it subscribes.
 * setValue raises the counter and then delegates, and a wrapper forwards a value only once the
 * counter is above its captured value. Wrappers compare equal by the wrapped observer alone, so
 * removal can wrap a caller's observer again and still match the registered wrapper.
 */
package app.livedata;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * LiveData that only delivers values set after an observer subscribed;
 * null values are skipped unless allowNullValues is set.
 */
public class VersionedLiveData<T> extends LiveData<T> {
    protected boolean allowNullValues;
    /**
     * Starts at -1, so the first setValue makes it 0. An observer added before any value captures
     * -1 and receives value 0. One added after that captures 0 and skips LiveData's replay of
     * value 0 on subscription.
     */
    private final AtomicInteger version = new AtomicInteger(-1);

    class VersionedObserver implements Observer<T> {
        private final Observer<? super T> observer;
        private int observedVersion;

        public VersionedObserver(Observer<? super T> observer, int version) {
            this.observer = observer;
            this.observedVersion = version;
        }

        @Override
        public void onChanged(T t) {
            if (version.get() > observedVersion && (t != null || allowNullValues)) {
                observer.onChanged(t);
            }
        }

        @Override // java.lang.Object
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            return Objects.equals(observer, ((VersionedObserver) obj).observer);
        }

        @Override // java.lang.Object
        public int hashCode() {
            return Objects.hash(observer);
        }
    }

    private VersionedObserver wrapObserver(Observer<? super T> observer, int version) {
        return new VersionedObserver(observer, version);
    }

    @Override // androidx.lifecycle.LiveData
    protected void setValue(T t) {
        // Raised before delegating, so wrappers dispatched inside super.setValue already see the
        // new version.
        version.getAndIncrement();
        super.setValue(t);
    }

    @Override // androidx.lifecycle.LiveData
    public void observe(LifecycleOwner lifecycleOwner, Observer<? super T> observer) {
        super.observe(lifecycleOwner, wrapObserver(observer, version.get()));
    }

    @Override // androidx.lifecycle.LiveData
    public void observeForever(Observer<? super T> observer) {
        super.observeForever(wrapObserver(observer, version.get()));
    }

    @Override // androidx.lifecycle.LiveData
    public void removeObserver(Observer<? super T> observer) {
        // True when the argument is already a wrapper. Otherwise a new wrapper with an arbitrary
        // version is built, which works because equals ignores the version.
        if (observer.getClass().isAssignableFrom(VersionedObserver.class)) {
            super.removeObserver(observer);
        } else {
            super.removeObserver(wrapObserver(observer, -1));
        }
    }
}
