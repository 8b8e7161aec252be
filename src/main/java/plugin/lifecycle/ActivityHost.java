/*
 * Exposes the current Activity and takes a listener that receives the Bundle when state is saved
 * or restored.
 */
package plugin.lifecycle;

import android.app.Activity;
import android.os.Bundle;


public interface ActivityHost {


    interface ActivityStateListener {

        void onRestoreState(Bundle bundle);

        void onSaveInstanceState(Bundle bundle);

    }

    Activity getActivity();

    void setStateListener(ActivityStateListener aStateListener);


}
