/*
 * Walks the app's start under Robolectric, one activity at a time, from the launcher activity to
 * MainActivity. run() builds each activity and lets the main looper settle. It then passes the
 * activity's decor view, and any dialog that is showing, to show(). After that it takes the intent
 * that activity started as the next screen to build. show() lays the view out on a fixed 1080×1920
 * frame, prints its tree through dump() and writes a numbered PNG.
 */
package com.evdeto.evdeto;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evdeto.evdeto.view.activity.MainActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * Not a test: `mvn -B test -Dtest=RunApp` starts the app as a phone would, against the server
 * stand-in: the launcher, the screens it opens until MainActivity is up, each one's view tree
 * printed and saved as a PNG in target/screens/. The consent dialog of the first start is agreed to.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RunApp {
    /**
     * Counts the screenshots saved so far in the run; its value prefixes each file name, so the
     * files sort in the order they were taken.
     */
    private int shots;

    @Test
    public void run() throws Exception {
        // Calling server() first starts the StubServer and sets the evdeto.api property, which has
        // to happen before any activity sends a request.
        System.out.println("server stand-in: " + TestApp.server().url());
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(TestApp.app().getPackageName());
        List<ResolveInfo> found = TestApp.app().getPackageManager().queryIntentActivities(launch, 0);
        // Takes the first activity that answers the launcher intent; get(0) throws if none
        // resolves.
        Class<?> cls = Class.forName(found.get(0).activityInfo.name);
        Intent intent = new Intent().setClassName(TestApp.app(), cls.getName());
        // Each pass runs one screen. The loop ends only when the built activity is a MainActivity;
        // otherwise nextStarted() blocks until this screen starts another, and fails after 15
        // seconds.
        while (true) {
            @SuppressWarnings("unchecked")
            Activity activity = Robolectric.buildActivity((Class<? extends Activity>) cls, intent).setup().visible().get();
            for (int i = 0; i < 20; i++) {  // two seconds for the screen's server answers to arrive
                // An always-true condition makes waitFor() idle the main looper once, so callbacks
                // posted by server answers run; 20 rounds with 100 ms sleeps make the two seconds.
                TestApp.waitFor(() -> true);
                Thread.sleep(100);
            }
            show(activity.getClass().getSimpleName(), activity.getWindow().getDecorView());
            // getLatestDialog() can return a dialog left from an earlier screen, so only a dialog
            // that is still showing is captured.
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                show(activity.getClass().getSimpleName() + " dialog", dialog.getWindow().getDecorView());
                View agree = dialog.findViewById(R.id.tv_protocol_agree);
                // Only a dialog that has the agree view is clicked; any other dialog is just saved
                // as a picture.
                if (agree != null) {
                    System.out.println("tapping " + ((TextView) agree).getText());
                    agree.performClick();
                }
            }
            if (activity instanceof MainActivity) {
                return;
            }
            intent = TestApp.nextStarted();
            cls = Class.forName(intent.getComponent().getClassName());
        }
    }

    private void show(String name, View root) throws Exception {
        // Exact specs make the layout independent of the emulated display size; without measure
        // and layout the views have zero size and draw nothing.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        // Pre-draw listeners run here because no real frame is ever drawn.
        root.getViewTreeObserver().dispatchOnPreDraw();
        System.out.println("==== " + name);
        dump(root, "");
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // For example, the third shot, named "WelcomeActivity dialog", becomes
        // target/screens/3-WelcomeActivity_dialog.png; any parentheses in a name are removed.
        File out = new File("target/screens/" + (++shots) + "-" + name.replace(' ', '_').replaceAll("[()]", "") + ".png");
        out.getParentFile().mkdirs();
        try (FileOutputStream fos = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
        }
        System.out.println("screenshot: " + out);
    }

    private static void dump(View v, String indent) {
        // A view that is not VISIBLE is left out together with its whole subtree.
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        // Ids below 0x01000000 are not resource ids (View.generateViewId stays under it), so no
        // entry name is looked up for them.
        String id = v.getId() == View.NO_ID || v.getId() < 0x01000000 ? "" : " #" + v.getResources().getResourceEntryName(v.getId());
        String text = v instanceof TextView && ((TextView) v).getText().length() > 0 ? " \"" + ((TextView) v).getText() + "\"" : "";
        System.out.println(indent + v.getClass().getSimpleName() + id + text);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                dump(((ViewGroup) v).getChildAt(i), indent + "  ");
            }
        }
    }
}
