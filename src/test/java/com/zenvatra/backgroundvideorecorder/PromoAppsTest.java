/*
 * Runs the promo-apps flow end to end under Robolectric. A loopback HTTP server serves an icon and
 * per-test XML lists, download() hands a list URL to PromoAppsTask, and each test then builds
 * PromoAppsActivity and checks what it shows. setUp must run before serve, item or download,
 * because all of them need the started server and its base URL. The downloaded result is read back
 * between download and display through AppPreferences and PreferenceHelper, and tearDown stops the
 * server after each test.
 */
package com.zenvatra.backgroundvideorecorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.hardware.Camera;
import android.widget.ListView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowLooper;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

@RunWith(RobolectricTestRunner.class)
public class PromoAppsTest {
    private Application app;
    private HttpServer server;
    private String base;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Port 0 lets the system pick a free loopback port, and backlog 0 takes the system
        // default; base reads the real port back only after start.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/icon.png", exchange -> {
            // The icon bytes are read from the app's own drawable on every request, through a path
            // relative to the working directory, so the tests need the module folder as that
            // directory.
            byte[] png = Files.readAllBytes(Paths.get("src/main/res/drawable/email.png"));
            exchange.sendResponseHeaders(200, png.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(png);
            }
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    /**
     * createContext throws on a path that is already registered, so within one test each path can
     * be served only once; the tests use a new path for each body.
     */
    private void serve(String path, String body) {
        server.createContext(path, exchange -> {
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
    }

    /**
     * Builds one self-closing item element; attributes are not escaped, so name and market must
     * hold no quotes or ampersands. For example, item("Beta", m) gives an icon URL of base +
     * "/icon.png" and a browser URL of base + "/Beta".
     */
    private String item(String name, String market) {
        return "<item name=\"" + name + "\" description=\"About " + name + "\" iconurl=\"" + base + "/icon.png\" marketurl=\""
                + market + "\" browserurl=\"" + base + "/" + name + "\"/>";
    }

    /**
     * Registers camera 0 and sets the accepted-terms flag before building PreferencesActivity,
     * which the task receives; get() blocks until the task ends, so its stored result is in place
     * for the assertions.
     */
    private void download(String path) throws Exception {
        ShadowCamera.addCameraInfo(0, new Camera.CameraInfo());
        PreferenceFlags.setTermsAndConditionsAccepted();
        PreferencesActivity settings = Robolectric.buildActivity(PreferencesActivity.class).setup().get();
        new PromoAppsTask(settings).execute(base + path).get();
    }

    @Test
    public void downloadedListShowsTheOtherAppsWithTheirIconsAndATapOpensTheMarket() throws Exception {
        // The middle item points at this app's own package; the count of 2 below shows that it is
        // dropped, so Beta moves from index 2 to index 1.
        serve("/promo.xml", "<apps>" + item("Alpha", "market://details?id=com.example.alpha")
                + item("Self", "market://details?id=" + app.getPackageName())
                + item("Beta", "market://details?id=com.example.beta") + "</apps>");
        download("/promo.xml");
        assertTrue(AppPreferences.getPromoAppsXml().contains("Alpha"));
        // After a well-formed download, the incomplete flag must read false.
        assertTrue(!PreferenceHelper.isPromoAppsIncomplete());

        PromoAppsActivity activity = Robolectric.buildActivity(PromoAppsActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.listViewPromoApps);
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("Beta", ((TextView) list.getAdapter().getView(1, null, list).findViewById(R.id.textViewName)).getText().toString());
        assertEquals("About Beta", ((TextView) list.getAdapter().getView(1, null, list).findViewById(R.id.textViewSummary)).getText().toString());

        // Index 0 is still Alpha, so the order from the XML is kept once Self is removed.
        PromoAppsData alpha = (PromoAppsData) activity.promoApps.get(0);
        // The download may end before or after the list opens: the served icon is 96 pixels wide, the default 48.
        for (int i = 0; i < 100 && alpha.icon.getWidth() != 96; i++) {
            // Idling the main looper runs whatever the icon download posted back. The loop gives
            // up after 100 rounds of 20 ms, about 2 s, and the assert below then fails.
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(96, alpha.icon.getWidth());

        // A tap must open Alpha's market URL and not its browser URL.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        Intent market = shadowOf(activity).getNextStartedActivity();
        assertEquals("market://details?id=com.example.alpha", market.getDataString());
    }

    @Test
    public void anEmptyOrBrokenListShowsNothing() throws Exception {
        // A truncated document must leave the list empty rather than crash the task or the
        // activity.
        serve("/broken.xml", "<apps><item name=");
        download("/broken.xml");
        PromoAppsActivity activity = Robolectric.buildActivity(PromoAppsActivity.class).setup().get();
        assertEquals(0, ((ListView) activity.findViewById(R.id.listViewPromoApps)).getAdapter().getCount());

        // An empty body is served on a new path, because the broken path is already registered on
        // this server.
        serve("/empty.xml", "");
        download("/empty.xml");
        activity = Robolectric.buildActivity(PromoAppsActivity.class).setup().get();
        assertEquals(0, ((ListView) activity.findViewById(R.id.listViewPromoApps)).getAdapter().getCount());
    }
}
