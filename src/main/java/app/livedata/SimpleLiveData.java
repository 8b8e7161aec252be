/*
 * Makes postValue and setValue public, passing both unchanged to the versioned parent.
 */
package app.livedata;

public class SimpleLiveData<T> extends VersionedLiveData<T> {
    @Override
    public void postValue(T t) {
        super.postValue(t);
    }

    @Override
    public void setValue(T t) {
        super.setValue(t);
    }
}
