/*
 * Receives an Android activity's lifecycle events from a Flutter embedding: attaching with an
 * exclusive app component and its Lifecycle, detaching and reattaching across configuration
 * changes, creation, new intents, state saving and user-leave hints. The permission-result and
 * activity-result callbacks return a boolean to their caller.
 */
package plugin.lifecycle;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import io.flutter.embedding.android.ExclusiveAppComponent;

public interface ActivityAwareHandler {

    void onAttachedToActivity(ExclusiveAppComponent<Activity> binding, Lifecycle lifecycle);

    void onDetachedFromActivityForConfigChanges();

    void onReattachedToActivityForConfigChanges();

    void onUserLeaveHint();

    void onCreate(Bundle savedInstanceState);

    void onNewIntent(Intent intent);

    void onSaveInstanceState(Bundle outState);

    boolean onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

    boolean onActivityResult(int requestCode, int resultCode, android.content.Intent data);
}
