/*
 * Drives one real Animals screen under Robolectric to check the rules that apply to every screen.
 * Setup gives each clip a known length, builds the activity through its resume step and idles the
 * main looper so list rows exist. The tap helper clicks a laid-out row and reads the activity's
 * mediaPlayer field, which is null whenever no player is kept. The tests then advance the looper
 * clock, feed focus changes to the listener the activity registered, or drive the lifecycle, and
 * inspect the shadow player and audio manager.
 */
package com.example.android.learnhindivocabulary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.devstudios.learnhindifromoriya.R;
import com.google.android.gms.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAudioManager;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;

import java.time.Duration;
import java.util.ArrayList;

/** The playback, banner and row rules that every screen shares, checked on the Animals screen. */
@RunWith(RobolectricTestRunner.class)
public class ScreenRulesTest {
    private ActivityController<AnimalsActivity> controller;
    private AnimalsActivity activity;
    private ListView listView;
    private ShadowAudioManager audio;

    @Before
    public void openAnimals() {
        // Each source lasts 1000 ms and prepares with no delay, so a clip completes once the main
        // looper clock moves 1000 ms past its start.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        controller = Robolectric.buildActivity(AnimalsActivity.class).setup();
        activity = controller.get();
        // Running queued work lets the list lay out its rows; without it getChildAt in tap would
        // find no views.
        idle();
        listView = activity.findViewById(R.id.Listview1);
        audio = shadowOf(activity.getSystemService(AudioManager.class));
    }

    @Test
    public void aTapReleasesTheOldPlayerAndPlaysOnlyWithFocus() {
        MediaPlayer dog = tap(1);
        MediaPlayer cat = tap(2);
        assertEquals(State.END, shadowOf(dog).getState());
        assertEquals(State.STARTED, shadowOf(cat).getState());
        assertEquals(R.raw.cat, shadowOf(cat).getSourceResId());

        // Only the next focus request fails, so the tap must keep no player while the cat player
        // it replaced stays released.
        audio.setNextFocusRequestResponse(AudioManager.AUDIOFOCUS_REQUEST_FAILED);
        assertNull(tap(1));
        assertEquals(State.END, shadowOf(cat).getState());
    }

    @Test
    public void theEndOfAClipOrOfTheScreenReleasesThePlayer() {
        MediaPlayer dog = tap(1);
        // Kept so that the listener later abandoned can be checked as the very one that was
        // registered.
        AudioManager.OnAudioFocusChangeListener focus = audio.getLastAudioFocusRequest().listener;
        // Moving the clock 1000 ms reaches the clip's end and fires its completion callback.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals(State.END, shadowOf(dog).getState());
        assertNull(activity.mediaPlayer);
        assertSame(focus, audio.getLastAbandonedAudioFocusListener());

        MediaPlayer cat = tap(2);
        // Leaving the screen through pause and stop must release a clip that is still playing.
        controller.pause().stop();
        assertEquals(State.END, shadowOf(cat).getState());
        assertNull(activity.mediaPlayer);
    }

    @Test
    public void focusLossPausesAndRewindsRegainPlaysAndPermanentLossReleases() {
        MediaPlayer dog = tap(1);
        AudioManager.OnAudioFocusChangeListener focus = audio.getLastAudioFocusRequest().listener;
        // Plays 400 ms first, so the later rewind to position 0 is observable.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));

        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT);
        // Runs anything the listener posted before the state is read.
        idle();
        assertEquals(State.PAUSED, shadowOf(dog).getState());
        assertEquals(0, dog.getCurrentPosition());
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN);
        assertEquals(State.STARTED, shadowOf(dog).getState());
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS);
        assertEquals(State.END, shadowOf(dog).getState());
        assertNull(activity.mediaPlayer);
        assertSame(focus, audio.getLastAbandonedAudioFocusListener());
    }

    @Test
    public void theBannerIsGoneWhenLoadingFailsAndShowsWhenItLoads() {
        // The banner is checked as the first child of the FrameLayout with id adView.
        AdView banner = (AdView) ((FrameLayout) activity.findViewById(R.id.adView)).getChildAt(0);
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        assertEquals(activity.getString(R.string.listviewbannerid), banner.getAdUnitId());
        // Expected width in dp is screen pixels over density, truncated; for example 1080 px at
        // density 2.625 gives 411.43, so 411.
        assertEquals((int) (metrics.widthPixels / metrics.density), banner.getAdSize().getWidth());
        // No Google Play services runs here, so the library reports the load as failed.
        assertEquals(View.GONE, banner.getVisibility());

        // Calling the listener directly stands in for a successful load.
        banner.getAdListener().onAdLoaded();
        assertEquals(View.VISIBLE, banner.getVisibility());
    }

    @Test
    public void aRecycledRowShowsOrHidesItsImageAndKeepsTheScreenColour() {
        ArrayList<WordItem> words = new ArrayList<>();
        words.add(new WordItem(R.drawable.dog, "कुत्ता", "Kutta", "କୁକୁର", R.raw.dog));
        words.add(new WordItem("मुलायम", "Mulaayam", "କୋମଳ", R.raw.v2));
        WordListAdapter adapter = new WordListAdapter(activity, words, Color.BLUE);

        View row = adapter.getView(0, null, listView);
        ImageView image = row.findViewById(R.id.itemimageView);
        assertEquals(View.VISIBLE, image.getVisibility());
        // Handing the row back as the recycled view must return that same view, and the imageless
        // word must hide the image.
        assertSame(row, adapter.getView(1, row, listView));
        assertEquals(View.GONE, image.getVisibility());
        assertEquals("Mulaayam", ((TextView) row.findViewById(R.id.hinditv2)).getText().toString());
        // Reusing the row for a word with an image must show it again and set its drawable back to
        // the dog image.
        adapter.getView(0, row, listView);
        assertEquals(View.VISIBLE, image.getVisibility());
        assertEquals(R.drawable.dog, shadowOf(image.getDrawable()).getCreatedFromResId());
        assertEquals(Color.BLUE,
                ((ColorDrawable) row.findViewById(R.id.itemlinearLayout2).getBackground()).getColor());
    }

    /**
     * The position is also passed as the row id; the return is null when the click kept no player.
     */
    private MediaPlayer tap(int position) {
        listView.performItemClick(listView.getChildAt(position), position, position);
        return activity.mediaPlayer;
    }

    /**
     * Runs every task already queued on the main looper without moving its clock.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
