/*
 * Prints each function name before calling it, so the log streamed to standard output shows which
 * call produced which ad-service lines. The main looper is drained after every call because the
 * ad-service stubs post their work to it.
 */
package so.cuo.platform.chartboost;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREObject;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import so.cuo.platform.admob.AdmobExtention;

/**
 * Does the AIR runtime's part, and no more, under Robolectric: loads the extension, binds an
 * Activity, calls the functions by name, answers the exit dialog and disposes. Start it with
 * mvn -q test -Dtest=AirHostExample
 */
@RunWith(RobolectricTestRunner.class)
public class AirHostExample {
	private FREContext context;

	private void call(String name) {
		System.out.println("> " + name);
		context.getFunctions().get(name).call(context, new FREObject[0]);
		// Runs the tasks already posted to the main looper, such as Chartboost cache requests, so
		// their log lines follow this call.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void run() {
		ShadowLog.stream = System.out;
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		AdmobExtention extension = new AdmobExtention();
		extension.initialize();
		context = extension.createContext("");
		context.setActivity(activity);
		call("Initads");
		System.out.println("> 3.5 s pass");
		// ExtensionTest shows that by 3.5 s after Initads, StartApp has shown an ad and loaded
		// another.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500));
		call("Showinterstitial");
		for (int i = 0; i < 4; i++) {
			call("Showhalfinterst");
		}
		call("SetPosition");
		call("Game_More");
		// Exitads may close or show an ad instead of opening the dialog, so it is repeated until a
		// dialog exists; if no call ever shows one, this loop never ends.
		while (ShadowAlertDialog.getLatestAlertDialog() == null) {
			call("Exitads");
		}
		System.out.println("> exit dialog: YES");
		// The neutral button sets bExit and sends the GameStatus/ondestroy status event, as
		// ExtensionTest checks.
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		System.out.println("> dispose");
		context.dispose();
		extension.dispose();
	}
}
