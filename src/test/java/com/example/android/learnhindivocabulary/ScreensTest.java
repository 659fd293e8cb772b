/*
 * Parameterised test that opens every screen the way a user does. For each table row it finds the
 * launcher entry whose label matches, loads that entry's activity class by name and builds it with
 * a launcher intent. It then checks the list's row count and the second row's texts, image and
 * background colour. Finally it clicks that row and checks the clip the screen's player loaded,
 * that it started and the focus hint requested.
 */
package com.example.android.learnhindivocabulary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.devstudios.learnhindifromoriya.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

/**
 * Opens each screen from its launcher entry, as a user does, checks its rows and plays a row's
 * clip. This is also the way to start the screens on a machine without a device.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class ScreensTest {
    /**
     * Columns are label, row count, row background colour, whether rows show an image, the second
     * row's Hindi, romanised and meaning texts and its clip; {0} names each run after the label.
     */
    @Parameters(name = "{0}")
    public static Collection<Object[]> screens() {
        return Arrays.asList(new Object[][] {
                {"Animals", 55, "#00008b", true, "कुत्ता", "Kutta", "କୁକୁର", R.raw.dog},
                {"Body parts", 57, "#00008b", true, "आंखें", "Aankhe", "ଆଖି", R.raw.eyes},
                {"Colours", 15, "#190033", true, "काला", "Kaalaa", "କଳା", R.raw.black},
                {"Fruits", 36, "#003300", true, "सेब", "Seb", "ସେଓ", R.raw.apple},
                {"People", 49, "#336600", true, "माँ", "Maa", "ମାତା", R.raw.mother},
                {"Sentences", 181, "#333300", false, "क्या आप ओडिया बोलते हैं ?",
                        "Kya aap odia bolte hi", "ଆପଣ ଓ\u0b5cିଆ କୁହନ୍ତି କି?", R.raw.s2},
                {"Vegetables", 41, "#000066", true, "टमाटर", "Tamaatar", "ବିଲାତି ବାଇଗଣ", R.raw.tomato},
                {"Verbs", 91, "#00008b", false, "मुलायम", "Mulaayam", "କୋମଳ", R.raw.v2},
        });
    }

    private final String label;
    private final int rows;
    private final String color;
    private final boolean hasImage;
    private final String[] secondRowTexts;
    private final int secondRowAudio;

    public ScreensTest(String label, int rows, String color, boolean hasImage, String hindi,
            String romanised, String meaning, int audio) {
        this.label = label;
        this.rows = rows;
        this.color = color;
        this.hasImage = hasImage;
        // Stored in the order the three TextViews are checked.
        this.secondRowTexts = new String[] {hindi, romanised, meaning};
        this.secondRowAudio = audio;
    }

    @Before
    public void knowEveryClip() {
        // Every source gets media info (1000 ms, no preparation delay), so whichever clip a screen
        // loads can prepare and start.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    @Test
    public void opensFromLauncherShowsRowsAndPlaysTappedRow() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        PackageManager packageManager = context.getPackageManager();
        // Restricted to this app's package so only its own launcher entries are matched.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        List<ResolveInfo> entries = packageManager.queryIntentActivities(launcher, 0);
        ResolveInfo entry = null;
        // There is no break, so if two entries share a label the last one is used.
        for (ResolveInfo candidate : entries) {
            if (label.equals(candidate.loadLabel(packageManager).toString())) {
                entry = candidate;
            }
        }
        assertNotNull("no launcher entry " + label, entry);
        // The class comes from the manifest entry, so a screen is tested only if it is declared as
        // a launcher activity.
        Class<? extends Activity> screen =
                Class.forName(entry.activityInfo.name).asSubclass(Activity.class);
        // The intent keeps the launcher action and category and adds the explicit component, as a
        // home screen launch would.
        Activity activity = Robolectric.buildActivity(screen,
                new Intent(launcher).setClassName(context, entry.activityInfo.name)).setup().get();

        shadowOf(Looper.getMainLooper()).idle();
        ListView listView = activity.findViewById(R.id.Listview1);
        assertEquals(rows, listView.getCount());
        // Index 1 is the second row, so the screen must lay out at least two rows.
        View row = listView.getChildAt(1);
        assertEquals(secondRowTexts[0], text(row, R.id.hinditv));
        assertEquals(secondRowTexts[1], text(row, R.id.hinditv2));
        assertEquals(secondRowTexts[2], text(row, R.id.englishtv));
        ImageView image = row.findViewById(R.id.itemimageView);
        assertEquals(hasImage ? View.VISIBLE : View.GONE, image.getVisibility());
        // A hidden image must also carry no drawable, and a shown one must carry one.
        assertEquals(hasImage, image.getDrawable() != null);
        // parseColor yields an opaque colour; for example "#003300" gives 0xFF003300, which the
        // row's ColorDrawable must match.
        assertEquals(Color.parseColor(color),
                ((ColorDrawable) row.findViewById(R.id.itemlinearLayout2).getBackground()).getColor());

        listView.performItemClick(row, 1, listView.getItemIdAtPosition(1));
        // Reflection is used because the screen class is known only at run time; it works only if
        // mediaPlayer is declared on that class itself and is not private.
        MediaPlayer player = (MediaPlayer) screen.getDeclaredField("mediaPlayer").get(activity);
        assertEquals(secondRowAudio, shadowOf(player).getSourceResId());
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(player).getState());
        AudioManager audioManager = activity.getSystemService(AudioManager.class);
        // The screen must ask for transient focus, the hint suited to a short clip.
        assertEquals(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT,
                shadowOf(audioManager).getLastAudioFocusRequest().durationHint);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
