/*
 * Compares the installed version name with the one on the app's store page and tells the user.
 * VersionCheckTask's constructor stores the installed versionName in the static currentVersion,
 * which isUpdateAvailable reads, so a task must be built before that method is called.
 * doInBackground scrapes the store page off the main thread with Jsoup. onPostExecute then runs on
 * the main thread and shows the update dialog or, when asked, a no-update toast.
 */
package app.ui;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;

import com.sr.raadan.shamel.R;

import org.jsoup.Jsoup;

public class UpdateChecker {

    /**
     * Null until a VersionCheckTask is constructed and its package lookup succeeds;
     * isUpdateAvailable throws NullPointerException while it is null.
     */
    static String currentVersion;

    /**
     * Segments are compared as integers, left to right, a missing one counting as 0. For example,
     * "1.10" is newer than "1.9" and "1.0.1" than "1.0". Equal versions return false.
     */
    public static boolean isUpdateAvailable(String newVersion) {
        String[] providedVersion = newVersion.split("\\.");
        String[] installedVersion = currentVersion.split("\\.");
        for (int i = 0; i < Math.max(installedVersion.length, providedVersion.length); i++) {
            // Every segment must be numeric, or this throws.
            int installed = i < installedVersion.length ? Integer.valueOf(installedVersion[i]) : 0;
            int provided = i < providedVersion.length ? Integer.valueOf(providedVersion[i]) : 0;
            if(installed < provided)
               return true;
            if(installed > provided)
               return false;
        }
        return false;
    }

    public static class VersionCheckTask extends AsyncTask<Void, String, String> {
        Context context;
        boolean showIfUpToDate;

        public VersionCheckTask(Context context, boolean showIfUpToDate) {
            this.context = context;
            this.showIfUpToDate = showIfUpToDate;
            PackageInfo pInfo;
            try {
                pInfo = context.getPackageManager().getPackageInfo(this.context.getPackageName(), 0);
                UpdateChecker.currentVersion = pInfo.versionName;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }

        }

        @Override
        protected String doInBackground(Void... voids) {
            // The timeout is in milliseconds: 30 * 2000 = 60,000, a one-minute limit.
            try {
                // the version text is the eighth matching entry on the store page, whose address
                // is the store_url setting
                return Jsoup
                        .connect(context.getString(R.string.store_url) + context.getPackageName() + "&hl=en")
                        .timeout(30 * 2000)
                        .userAgent("Mozilla/5.0 (Windows; U; WindowsNT 5.1; en-US; rv1.8.1.6) Gecko/20070725 Firefox/2.0.0.6")
                        .referrer("http://www.google.com").get()
                        .select(".hAyfc .htlgb").get(7).text();
            } catch (Exception e) {
                // Any failure, whether network, timeout or fewer than eight matches making get(7)
                // throw, becomes null, which onPostExecute ignores.
                return null;
            }
        }

        @Override
        protected void onPostExecute(String version) {
            super.onPostExecute(version);
            if (version == null || version.isEmpty()) {
                return;
            }
            // Only a strictly newer store version shows the dialog (title "update available",
            // buttons "later" and "update now"); otherwise the "no update currently" toast appears
            // only when showIfUpToDate is set.
            if(isUpdateAvailable(version)) {
                MessageDialogHelper.buildUpdateDialog(context, "تحديث متاح", "هناك تحديث جديد متوفر على سوق بلاي يرجى تحديث النسخة لعمل التطبيق بشكل صحيح", "لاحقا", "تحديث الان")
                        .show();
            } else if(showIfUpToDate)
                ToastHelper.showToast("لا يوجد تحديث حاليا");
        }
    }
}
