/*
 * Shows a list of promoted apps read from XML stored in app preferences, leaving out any entry
 * whose market URL ends with this app's own package name. onCreate initializes config, builds the
 * list, binds it to the ListView through PromoAppsAdapter and hands item clicks to
 * PromoAppsClickListener. Each listed entry starts with a bundled generic icon and gets its own
 * DownloadBitmapTask. openUrl tries the market URL first, then the browser URL, then shows a toast
 * naming the website.
 */
package com.zenvatra.backgroundvideorecorder;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class PromoAppsActivity extends Activity {
    List promoApps;
    PromoAppsAdapter promoAppsAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_promo_apps);
        // Runs before loadPromoApps, which reads its XML from AppPreferences.getPromoAppsXml.
        AppConfig.initialize();
        promoApps = loadPromoApps();
        final ListView listView = (ListView) findViewById(R.id.listViewPromoApps);
        promoAppsAdapter = new PromoAppsAdapter(this, this, 0, promoApps);
        listView.setAdapter(promoAppsAdapter);
        listView.setOnItemClickListener(new PromoAppsClickListener(this));
    }

    /**
     * Returns an empty list when the stored XML is empty or parseXml returns null. Otherwise
     * entries follow the document order of the "item" elements.
     */
    private List loadPromoApps() {
        List promoApps = new ArrayList<PromoAppsData>();
        XmlParser xmlParser = new XmlParser();
        String promoXml = AppPreferences.getPromoAppsXml();
        if (!promoXml.isEmpty()) {
            Document document = xmlParser.parseXml(promoXml);
            if (document != null) {
                final String packageName = getPackageName();
                NodeList items = document.getElementsByTagName("item");
                // Decoded once, outside the loop, and shared by every entry as its initial icon.
                Bitmap defaultIcon = BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.generic);
                for (int i = 0; i < items.getLength(); i++) {
                    Element item = (Element)items.item(i);
                    final String marketUrl = xmlParser.readAttribute(item, "marketurl");
                    // For example, if the package name is com.zenvatra.backgroundvideorecorder,
                    // any item whose marketurl ends with that string is skipped, so the app never
                    // lists itself.
                    if (!marketUrl.endsWith(packageName)) {
                        PromoAppsData promoApp = new PromoAppsData(this);
                        promoApp.name = xmlParser.readAttribute(item, "name");
                        promoApp.description = xmlParser.readAttribute(item, "description");
                        promoApp.icon = defaultIcon;
                        promoApp.iconUrl = xmlParser.readAttribute(item, "iconurl");
                        promoApp.marketUrl = marketUrl;
                        promoApp.browserUrl = xmlParser.readAttribute(item, "browserurl");
                        promoApps.add(promoApp);
                        // One task is started per listed entry, after the entry has been added to
                        // the list that the adapter will receive.
                        DownloadBitmapTask iconDownloadTask = new DownloadBitmapTask(this);
                        iconDownloadTask.execute(promoApp);
                    }
                }
            }
        }
        return promoApps;
    }

    /**
     * Any exception from starting the market intent, such as ActivityNotFoundException when no app
     * handles it, falls through to the browser URL. A second failure shows a long toast instead.
     */
    final void openUrl(String marketUrl, String browserUrl) {
        try {
            Intent marketIntent = new Intent(Intent.ACTION_VIEW);
            marketIntent.setData(Uri.parse(marketUrl));
            startActivity(marketIntent);
        } catch (Exception e) {
            try {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW);
                browserIntent.setData(Uri.parse(browserUrl));
                startActivity(browserIntent);
            } catch (Exception e2) {
                String messageFormat = "Please visit %s to download";
                final String websiteUri = getString(R.string.website_uri);
                final String errorMessage = String.format(messageFormat, websiteUri);
                Toast.makeText(getApplicationContext(), errorMessage, Toast.LENGTH_LONG).show();
            }
        }
    }
}
