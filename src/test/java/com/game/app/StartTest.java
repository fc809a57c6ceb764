/*
 * Starts the app as a device would: resolves the launcher activity from the manifest, shows it,
 * lets the 3 s splash pass, follows the activity it starts and prints each screen. The README's
 * start command runs this class alone.
 */
package com.game.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.game.vivo.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void splashShowsArtThenOpensTheGame() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Matches the manifest's launcher entry, limited to this app's package so no other app's
        // activity resolves.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        ResolveInfo info = context.getPackageManager().resolveActivity(launch, 0);
        // The class is looked up by the resolved name, so renaming the launcher in the manifest
        // needs no change here; asSubclass fails at once if the class is not an Activity.
        Activity splash = Robolectric.buildActivity(Class.forName(info.activityInfo.name).asSubclass(Activity.class), launch).setup().get();
        print(splash);
        View art = ((ViewGroup) splash.findViewById(android.R.id.content)).getChildAt(0);
        // The splash's first content child must have its background made from the sp drawable
        // resource.
        assertEquals(R.drawable.sp, shadowOf(art.getBackground()).getCreatedFromResId());

        // Runs main-looper work scheduled within the next 3 s, which is when the splash starts the
        // next screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // Null if nothing was started, which makes the next line fail with a NullPointerException.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(GameActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // GameActivity is built with the very intent the splash sent, so any extras it carries
        // reach it.
        print(Robolectric.buildActivity(GameActivity.class, next).setup().get());
    }

    private static void print(Activity activity) {
        System.out.println("Screen " + activity.getClass().getName() + ":");
        print(activity.findViewById(android.R.id.content), "  ");
    }

    /**
     * Prints one line per view, depth first, adding two spaces of indent per level.
     */
    private static void print(View view, String indent) {
        String line = indent + view.getClass().getSimpleName();
        if (view instanceof TextView) {
            line += " \"" + ((TextView) view).getText() + "\"";
        }
        Drawable background = view.getBackground();
        if (background instanceof ColorDrawable) {
            // The colour is printed as eight hex digits of ARGB, so the player view's 0xFF1E2A38
            // prints as colour #FF1E2A38.
            line += String.format(" colour #%08X", ((ColorDrawable) background).getColor());
        } else if (background != null) {
            // Other backgrounds are named by the resource they were created from, such as drawable
            // sp for the splash art.
            line += " drawable " + view.getResources().getResourceEntryName(shadowOf(background).getCreatedFromResId());
        }
        System.out.println(line);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
