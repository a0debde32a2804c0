/*
 * Drives the extension the way the AIR host does. Each test gets a fresh context bound to a
 * Robolectric Activity, calls functions by name from getFunctions and drains the main looper. It
 * then checks the messages that the service stubs write to android.util.Log under their own tags.
 * The stubs log instead of showing ads, so most assertions compare the order and count of log
 * lines per tag. Some tests reach into the context's bExit, cacheChartboost and quitDialog fields
 * to drive or check state directly.
 */
package so.cuo.platform.chartboost;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.adobe.fre.FREObject;
import com.chartboost.sdk.Chartboost;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.time.Duration;
import java.util.HashSet;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import air.com.benjamin.quickstickman.GetVersionCode;
import so.cuo.platform.admob.AdmobExtention;

@RunWith(RobolectricTestRunner.class)
public class ExtensionTest {
	private Activity activity;
	private ChartboostContext ctx;

	@Before
	public void load() {
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		AdmobExtention extension = new AdmobExtention();
		extension.initialize();
		// The cast is needed because the tests read ChartboostContext fields that FREContext
		// lacks.
		ctx = (ChartboostContext) extension.createContext("");
		ctx.setActivity(activity);
	}

	private FREObject call(String name) {
		// Every call made through this helper passes an empty argument array.
		FREObject result = ctx.getFunctions().get(name).call(ctx, new FREObject[0]);
		idle();
		return result;
	}

	private void idle() {
		// This runs only tasks that are already due and does not advance the clock, so delayed
		// work such as the 3.5 s StartApp show stays pending.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Initads online, with an interstitial and More Apps cached; the log starts afresh. */
	private void ready() {
		call("Initads");
		ShadowLog.clear();
	}

	private void offline() {
		// With no active network, the Chartboost stub's posted cache tasks fail and report
		// didFailToLoadInterstitial.
		shadowOf(activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
	}

	private List<String> log(String tag) {
		// The messages keep their log order, so comparing them with assertEquals checks order as
		// well as content.
		return ShadowLog.getLogsForTag(tag).stream().map(l -> l.msg).collect(Collectors.toList());
	}

	private long count(String tag, String msg) {
		return log(tag).stream().filter(msg::equals).count();
	}

	@Test
	public void hostGetsContextWithEveryFunction() {
		assertEquals(new HashSet<>(asList("Showinterstitial", "Showhalfinterst", "SetPosition", "Game_More",
				"Initads", "Exitads")), ctx.getFunctions().keySet());
	}

	@Test
	public void initadsStartsEveryService() {
		call("Initads");
		assertEquals(asList("app key set: YOUR_UMENG_APP_KEY", "session started for YOUR_UMENG_APP_KEY"), log("Umeng"));
		assertEquals(asList("session started for YOUR_CHARTBOOST_APP_ID", "created", "started", "resumed",
				"interstitial cached at Default", "More Apps cached at Default"), log("Chartboost"));
		assertEquals(asList("initialised for YOUR_STARTAPP_APP_ID", "ad loaded", "resumed"), log("StartApp"));
		// The StartApp show and reload happen only after 3.5 s of looper time, so they are checked
		// separately from the immediate lines.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500));
		assertEquals(asList("initialised for YOUR_STARTAPP_APP_ID", "ad loaded", "resumed", "ad shown", "ad loaded"),
				log("StartApp"));
	}

	@Test
	public void showinterstitialShowsStartAppOrEndsWhileExiting() {
		ready();
		call("Showinterstitial");
		assertEquals(asList("ad shown", "ad loaded"), log("StartApp"));
		// With bExit set, Showinterstitial shows no ad and sends the GameStatus/ondestroy status
		// event, which the FREContext stub logs under AIR.
		ctx.bExit = true;
		call("Showinterstitial");
		assertEquals(asList("ad shown", "ad loaded"), log("StartApp"));
		assertEquals(asList("status event GameStatus/ondestroy"), log("AIR"));
	}

	@Test
	public void showhalfinterstTakesBothPaths() {
		ready();
		for (int i = 0; i < 60; i++) {
			call("Showhalfinterst");
		}
		// Each of the 60 calls must produce exactly one ad from either service, with Chartboost
		// chosen more often but StartApp at least once.
		long startApp = count("StartApp", "ad shown"), chartboost = count("Chartboost", "interstitial shown at Default");
		assertEquals(60, startApp + chartboost);
		assertTrue(startApp > 0 && chartboost > startApp);
	}

	@Test
	public void deferredInterstitialShowsOnceCachedOnlyOnceOrFallsBackWhenLoadFails() {
		ready();
		ctx.cacheChartboost.CB_Interstitial();
		ctx.cacheChartboost.CB_Interstitial();
		ctx.cacheChartboost.CB_Interstitial();
		idle();
		// Three requests, starting from one cached interstitial, are expected to give two shows
		// and still leave an interstitial cached.
		assertEquals(2, count("Chartboost", "interstitial shown at Default"));
		assertTrue(Chartboost.hasInterstitial("Default"));
		ctx.cacheChartboost.CB_Interstitial();
		ctx.cacheChartboost.CB_Interstitial();
		// Offline, the pending cache fails, and the result is expected to be one more interstitial
		// show plus a More Apps show as a fallback.
		offline();
		idle();
		assertEquals(3, count("Chartboost", "interstitial shown at Default"));
		assertEquals(1, count("Chartboost", "More Apps shown at Default"));
	}

	@Test
	public void setPositionIgnoresArguments() {
		assertNull(ctx.getFunctions().get("SetPosition").call(ctx, new FREObject[] { new FREObject() }));
	}

	@Test
	public void gameMoreTriesMoreAppsThenInterstitialThenStartApp() {
		ready();
		call("Game_More");
		call("Game_More");
		call("Game_More");
		// The three calls use up the cached More Apps, then the cached interstitial, then the
		// StartApp ad, one per call.
		assertEquals(asList("More Apps shown at Default", "interstitial shown at Default"), log("Chartboost"));
		assertEquals(asList("ad shown", "ad loaded"), log("StartApp"));
	}

	@Test
	public void exitadsClosesOrShowsAnAdThenTheDialog() {
		ready();
		call("Game_More");
		call("Exitads");
		call("Game_More");
		call("Exitads");
		// Each Exitads right after a Game_More ad closes that ad instead of opening the exit
		// dialog.
		assertTrue(ShadowDialog.getShownDialogs().isEmpty());
		Chartboost.cacheInterstitial("Default");
		Chartboost.cacheMoreApps("Default");
		idle();
		ShadowLog.clear();
		// With both Chartboost ads cached, bExit goes true, false, true over the first three
		// calls. Over all five calls, the interstitial and More Apps are each shown and closed
		// once, StartApp shows once and three dialogs open.
		call("Exitads");
		assertTrue(ctx.bExit);
		call("Exitads");
		assertFalse(ctx.bExit);
		call("Exitads");
		assertTrue(ctx.bExit);
		call("Exitads");
		call("Exitads");
		assertEquals(asList("interstitial shown at Default", "interstitial closed at Default", "More Apps shown at Default",
				"More Apps closed at Default"), log("Chartboost"));
		assertEquals(asList("ad shown", "ad loaded"), log("StartApp"));
		assertEquals(3, ShadowDialog.getShownDialogs().size());
	}

	@Test
	public void exitDialogAnswersNoMoreAndYes() {
		ready();
		ctx.quitDialog.ExitDialog();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Message", shadowOf(dialog).getTitle());
		assertEquals("Do you want to Exit?", shadowOf(dialog).getMessage());
		// The negative button only dismisses the dialog.
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		idle();
		assertFalse(dialog.isShowing());
		ctx.quitDialog.ExitDialog();
		// The positive button shows More Apps and sends no status event.
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle();
		assertEquals(asList("More Apps shown at Default"), log("Chartboost"));
		assertTrue(log("AIR").isEmpty());
		ctx.quitDialog.ExitDialog();
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
		idle();
		assertTrue(ctx.bExit);
		assertEquals(asList("status event GameStatus/ondestroy"), log("AIR"));
		assertTrue(log("StartApp").isEmpty());
	}

	@Test
	public void disposeEndsEverySession() {
		ready();
		// Dispose ends the Umeng session and process, runs the Chartboost pause, stop and destroy
		// steps in order, and pauses StartApp.
		ctx.dispose();
		assertEquals(asList("session ended", "process killed"), log("Umeng"));
		assertEquals(asList("paused", "stopped", "destroyed"), log("Chartboost"));
		assertEquals(asList("paused"), log("StartApp"));
	}

	@Test
	public void harmlessMistakesDisposeBeforeInitadsAndInitadsOffline() {
		// Dispose before Initads must not fail. It still runs the Chartboost end-of-life steps but
		// does not pause StartApp.
		ctx.dispose();
		assertTrue(log("StartApp").isEmpty());
		offline();
		// Offline, Initads requests no Chartboost caches, so not even a failed-load line follows
		// resumed.
		call("Initads");
		assertEquals(asList("paused", "stopped", "destroyed", "session started for YOUR_CHARTBOOST_APP_ID", "created",
				"started", "resumed"), log("Chartboost"));
	}

	@Test
	public void versionProgramPrintsVersion() {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// Standard output is swapped to capture what main prints, and the finally block restores
		// it even if main throws.
		System.setOut(new PrintStream(printed));
		try {
			GetVersionCode.main(new String[0]);
		} finally {
			System.setOut(out);
		}
		assertEquals("1.0.2" + System.lineSeparator(), printed.toString());
	}
}
