/*
 * Opens this app's store listing in the first installed store app it finds, testing five store
 * package names in a fixed order. isAppInstalled treats NameNotFoundException from PackageManager
 * as "not installed". A chosen URL is launched only if some activity resolves it; otherwise, or
 * when no store matched, a toast explains why. The activity shows activity_main and does not
 * finish itself.
 */
package com.dortatix.ptvsports.cricket;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.util.List;

public class RateActivity extends AppCompatActivity {

    public final boolean isAppInstalled(String packageName) {
        PackageManager pm = getPackageManager();
        try {
            // Any package the lookup finds counts as installed, so the flag passed here does not
            // affect the result.
            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        String appPackageName = getPackageName();
        String appMarketUrl = null;

        // Supported store checks based on package names
        if (isAppInstalled("com.huawei.appmarket")) {
            // Unlike the other branches, this id is a literal rather than getPackageName().
            appMarketUrl = "appmarket://details?id=com.dortatix.asports.cricket";
        } else if (isAppInstalled("com.xiaomi.market")) {
            appMarketUrl = "https://global.app.mi.com/details?lo=ID&la=en_US&id=" + appPackageName;
        } else if (isAppInstalled("com.oppo.market")) {
            appMarketUrl = "market://details?id=" + appPackageName;
        } else if (isAppInstalled("com.vivo.appstore")) {
            appMarketUrl = "market://details?id=" + appPackageName;
        } else if (isAppInstalled("com.transsnet.store")) {
            appMarketUrl = "https://m.palmplaystore.com/app/soft_detail?itemID=" + appPackageName;
        }

        if (appMarketUrl != null) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(appMarketUrl));
            // MATCH_DEFAULT_ONLY keeps only activities in the default category, which are the ones
            // an implicit startActivity can reach.
            List<ResolveInfo> resolveInfoList = getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);

            if (resolveInfoList != null && !resolveInfoList.isEmpty()) {
                startActivity(intent);
            } else {
                Toast.makeText(this, "Unable to open app store.", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(this, "No supported app store found.", Toast.LENGTH_LONG).show();
        }
    }
}
