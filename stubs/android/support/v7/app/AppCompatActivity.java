// Stand-in for the Android support library's AppCompatActivity, which Maven Central does not
// serve. The platform's Activity does the real work.
package android.support.v7.app;

import android.app.Activity;

/**
 * Plain Activity: no AppCompat theme check or delegate, unlike the real class.
 */
public class AppCompatActivity extends Activity {
}
