// Stand-in for the Android support library's Fragment, which Maven Central does not serve. The
// platform's android.app.Fragment does the real work, so the platform fragment manager hosts it.
package android.support.v4.app;

/**
 * Unlike the support library's class, this extends the platform Fragment.
 */
public class Fragment extends android.app.Fragment {
}
