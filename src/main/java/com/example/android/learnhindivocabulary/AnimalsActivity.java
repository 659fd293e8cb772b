/*
 * Shows a scrollable list of animal vocabulary entries and plays an entry's audio clip when its
 * row is tapped. onCreate adds an adaptive banner ad to a container, fills the list and installs
 * the click handler. The single mediaPlayer field is shared by the click handler, the completion
 * listener, the audio-focus listener and onStop. releasePlayer is the common teardown, so each tap
 * frees the previous clip and gives up its audio focus before asking again. A clip is created and
 * started only after the system grants transient audio focus.
 */
package com.example.android.learnhindivocabulary;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.devstudios.learnhindifromoriya.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

public class AnimalsActivity extends Activity {
    /**
     * FrameLayout taken from the layout; the AdView is built in code and added to it.
     */
    private FrameLayout adContainer;
    private AdView adView;

    /**
     * Null whenever no clip is held: a tap sets it only after focus is granted, and releasePlayer
     * resets it.
     */
    MediaPlayer mediaPlayer;
    private AudioManager audioManager;
    /**
     * Handles focus changes while a clip holds transient focus. A short loss, even one that would
     * allow ducking, pauses and rewinds, so the word replays from its start on regain. A regain
     * resumes, and a permanent loss frees the player through releasePlayer.
     */
    private AudioManager.OnAudioFocusChangeListener audioFocusListener = new AudioManager.OnAudioFocusChangeListener() {
        @Override
        public void onAudioFocusChange(int focusChange) {
            //Checking change in focus
            if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT ||
                    focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK) {
                // Pause playback when the audio is not available
                mediaPlayer.pause();
                // Seek to beginning of the file
                mediaPlayer.seekTo(0);
            } else if (focusChange == AudioManager.AUDIOFOCUS_GAIN){
                //Resume the playback of the MediaPlayer
                mediaPlayer.start();
            } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
                // Stop playback and release the media player
                releasePlayer();
            }
        }
    };

    /**
     * Converts the full display width from physical pixels to density-independent units, the unit
     * the adaptive banner call takes. For example, 1080 px at density 2.75 gives 392.7, which the
     * cast truncates to 392. The width comes from the default display's metrics, not from the
     * container's width.
     */
    private AdSize createAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        int adWidth = (int) (widthPixels / density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * Sets the banner size before the request is sent, since the view needs a size to load an ad.
     */
    private void loadAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        AdSize adSize = createAdSize();
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);
    }
    /**
     * Frees the player once a clip finishes, so its resources and audio focus are not held between
     * taps.
     */
    private MediaPlayer.OnCompletionListener completionListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mp) {
            releasePlayer();
        }
    };
    /**
     * Called before each new clip, on completion, on permanent focus loss and from onStop. The
     * null check makes any call after the first do nothing. Focus is abandoned only when a player
     * existed, which matches the click handler, where focus is requested before a player is
     * created.
     */
    private void releasePlayer() {
        // If the media player is not null, then it may be currently playing a sound.
        if (mediaPlayer != null) {
            // Regardless of the current state of the media player,release its resources
            mediaPlayer.release();
            // Set the media player back to null.
            mediaPlayer = null;
            // Returns the transient focus requested in the click handler, letting audio that
            // paused for the clip resume.
            audioManager.abandonAudioFocus(audioFocusListener);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.listview_layout);
        // The view with id adView is the container, not the banner itself.
        adContainer = findViewById(R.id.adView);
        adView = new AdView(this);
        // The unit id has to be in place before loadAd runs two lines below.
        adView.setAdUnitId(getString(R.string.listviewbannerid));
        adContainer.addView(adView);
        loadAd();
        // Shows or hides the banner depending on whether the ad request succeeded.
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                adView.setVisibility(View.GONE);
            }

            @Override
            public void onAdLoaded() {
                adView.setVisibility(View.VISIBLE);
            }
        });

        // Must be fetched here, because both the click handler and releasePlayer use it once rows
        // can be tapped.
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

        // Declared final so the anonymous click listener can read it. Each entry holds a drawable,
        // an escaped word string, a romanized spelling, a second escaped word string and a raw
        // audio id. The order of additions becomes the row order, and the click handler indexes
        // this list by row position, so reordering entries changes which clip a row plays.
        final ArrayList<WordItem> vocabulary = new ArrayList<>();
        vocabulary.add(new WordItem(R.drawable.animals, "\u091c\u093e\u0928\u0935\u0930", "Jaanvar", "\u0b2a\u0b4d\u0b30\u0b3e\u0b23\u0b40", R.raw.animal));
        vocabulary.add(new WordItem(R.drawable.dog, "\u0915\u0941\u0924\u094d\u0924\u093e", "Kutta", "\u0b15\u0b41\u0b15\u0b41\u0b30", R.raw.dog));
        vocabulary.add(new WordItem(R.drawable.cat, "\u092c\u093f\u0932\u094d\u0932\u0940", "Billi ", " \u0b2c\u0b3f\u0b32\u0b47\u0b07", R.raw.cat));
        vocabulary.add(new WordItem(R.drawable.bear, "\u092d\u093e\u0932\u0942", "Bhaalu", "\u0b2d\u0b3e\u0b32\u0b41", R.raw.bear));
        vocabulary.add(new WordItem(R.drawable.buffalo, "\u092d\u0948\u0902\u0938", "Bhais", "\u0b2e\u0b07\u0b01\u0b37\u0b3f", R.raw.buffalo));
        vocabulary.add(new WordItem(R.drawable.camel, "\u090a\u0902\u091f", "oont", "\u0b13\u0b1f", R.raw.camel));
        vocabulary.add(new WordItem(R.drawable.cow, "\u0917\u093e\u092f", "Gaay", "\u0b17\u0b3e\u0b08", R.raw.cow));
        vocabulary.add(new WordItem(R.drawable.donkey, "\u0917\u0927\u093e", "Gadha", "\u0b17\u0b27", R.raw.donkey));
        vocabulary.add(new WordItem(R.drawable.elephant, "\u0939\u093e\u0925\u0940", "Haathi", "\u0b39\u0b3e\u0b24\u0b40", R.raw.elephant));
        vocabulary.add(new WordItem(R.drawable.fox, "\u0932\u094b\u092e\u095c\u0940", "Lomdi", "\u0b15\u0b4b\u0b15\u0b3f\u0b36\u0b3f\u0b06\u0b33", R.raw.fox));
        vocabulary.add(new WordItem(R.drawable.crocodile, "\u092e\u0917\u0930\u092e\u091a\u094d\u091b", "Magarmach", "\u0b15\u0b41\u0b2e\u0b4d\u0b2d\u0b40\u0b30", R.raw.crocodile));
        vocabulary.add(new WordItem(R.drawable.deer, "\u0939\u093f\u0930\u0928", "Hiran", "\u0b39\u0b30\u0b3f\u0b23", R.raw.deer));
        vocabulary.add(new WordItem(R.drawable.frog, "\u092e\u0947\u0902\u0921\u0915", "Mendak", "\u0b2c\u0b47\u0b19\u0b4d\u0b17", R.raw.frog));
        vocabulary.add(new WordItem(R.drawable.goat, "\u092c\u0915\u0930\u0940", "Bakri", "\u0b1b\u0b47\u0b33\u0b3f", R.raw.goat));
        vocabulary.add(new WordItem(R.drawable.horse, "\u0918\u094b\u0921\u093e", "Ghoda", "\u0b18\u0b4b\u0b21\u0b3e", R.raw.horse));
        vocabulary.add(new WordItem(R.drawable.lion, "\u0938\u093f\u0902\u0939", "Simha", "\u0b38\u0b3f\u0b02\u0b39", R.raw.lion));
        vocabulary.add(new WordItem(R.drawable.lizard, "\u091b\u093f\u092a\u0915\u0932\u0940", "Chipkali", "\u0b1d\u0b3f\u0b1f\u0b3f\u0b2a\u0b3f\u0b1f\u0b3f ", R.raw.lizard));
        vocabulary.add(new WordItem(R.drawable.monkey, "\u092c\u0928\u094d\u0926\u0930", "Bandar", "\u0b2c\u0b3e\u0b28\u0b30", R.raw.monkey));
        vocabulary.add(new WordItem(R.drawable.mosquito, "\u092e\u091a\u094d\u091b\u0930", "Machar", "\u0b2e\u0b36\u0b3e", R.raw.mosquito));
        vocabulary.add(new WordItem(R.drawable.rat, "\u091a\u0942\u0939\u093e", "Chooha", "\u0b2e\u0b42\u0b37\u0b3e", R.raw.rat));
        vocabulary.add(new WordItem(R.drawable.ox, "\u092c\u0948\u0932", "Byle", "\u0b2c\u0b33\u0b26", R.raw.ox));
        vocabulary.add(new WordItem(R.drawable.pig, "\u0938\u0941\u0905\u0930", "Suar", "\u0b18\u0b41\u0b37\u0b41\u0b30\u0b3f\u0b1b\u0b41\u0b06", R.raw.pig));
        vocabulary.add(new WordItem(R.drawable.rabbit, "\u0916\u0930\u0917\u094b\u0936", "Khargosh", "\u0b20\u0b47\u0b15\u0b41\u0b06", R.raw.rabbit));
        vocabulary.add(new WordItem(R.drawable.sheep, "\u092d\u0947\u0921", "Bhed", "\u0b2d\u0b47\u0b21\u0b3e", R.raw.sheep));
        vocabulary.add(new WordItem(R.drawable.snake, "\u0938\u093e\u0901\u092a", "Saamp", "\u0b38\u0b3e\u0b2a", R.raw.snake));
        vocabulary.add(new WordItem(R.drawable.scorpion, "\u092c\u093f\u091a\u094d\u091b\u0942", "bichoo", "\u0b15\u0b19\u0b4d\u0b15\u0b21\u0b3e\u0b2c\u0b3f\u0b1b\u0b3e ", R.raw.scorpion));
        vocabulary.add(new WordItem(R.drawable.fish, "\u092e\u091b\u0932\u0940", "Machlee", "\u0b2e\u0b3e\u0b1b ", R.raw.fish));
        vocabulary.add(new WordItem(R.drawable.spider, "\u092e\u0915\u0921\u0940", "Makdi", "\u0b2c\u0b41\u0b22\u0b3f\u0b06\u0b23\u0b40", R.raw.spider));
        vocabulary.add(new WordItem(R.drawable.squirrel, "\u0917\u093f\u0932\u0939\u0930\u0940", "Gilahari", "\u0b17\u0b41\u0b23\u0b4d\u0b21\u0b41\u0b1a\u0b3f\u0b2e\u0b42\u0b37\u0b3e", R.raw.squirrel));
        vocabulary.add(new WordItem(R.drawable.tiger, "\u092c\u093e\u0918", "Baagh", "\u0b2c\u0b3e\u0b18", R.raw.tiger));
        vocabulary.add(new WordItem(R.drawable.tortoise, "\u0915\u091b\u0941\u0906", "kachuaa", "\u0b15\u0b1a\u0b4d\u0b1b\u0b2a", R.raw.tortoise));
        vocabulary.add(new WordItem(R.drawable.wolf, "\u092d\u0947\u095c\u093f\u092f\u093e", "Bhediya", "\u0b17\u0b27\u0b3f\u0b06", R.raw.wolf));
        vocabulary.add(new WordItem(R.drawable.ant, "\u091a\u0940\u0902\u091f\u0940", "Chiinti", "\u0b2a\u0b3f\u0b2e\u0b4d\u0b2a\u0b41\u0b21\u0b3f", R.raw.ant));
        vocabulary.add(new WordItem(R.drawable.housefly, "\u092e\u0915\u094d\u0916\u0940", "Makhii", "\u0b2e\u0b3e\u0b1b\u0b3f", R.raw.housefly));
        vocabulary.add(new WordItem(R.drawable.swans, "\u091a\u093f\u095c\u093f\u092f\u093e", "Chidiya", "\u0b2a\u0b15\u0b4d\u0b37\u0b40", R.raw.birds));
        vocabulary.add(new WordItem(R.drawable.cock, "\u092e\u0941\u0930\u094d\u0917\u093e", "Murga", "\u0b15\u0b41\u0b15\u0b41\u0b21\u0b3e", R.raw.cock));
        vocabulary.add(new WordItem(R.drawable.hen, "\u092e\u0941\u0930\u094d\u0917\u0940", "Murgi", "\u0b2e\u0b3e\u0b08 \u0b15\u0b41\u0b15\u0b41\u0b21\u0b3e", R.raw.hen));
        vocabulary.add(new WordItem(R.drawable.crow, "\u0915\u094c\u0906", "Kauva", "\u0b15\u0b3e\u0b09", R.raw.crow));
        vocabulary.add(new WordItem(R.drawable.cuckoo, "\u0915\u094b\u092f\u0932", "Koyal", "\u0b15\u0b4b\u0b07\u0b32\u0b3f", R.raw.cuckoo));
        vocabulary.add(new WordItem(R.drawable.pigeon, "\u0915\u092c\u0942\u0924\u0930", "Kabootar", "\u0b2a\u0b3e\u0b30\u0b3e", R.raw.pigeon));
        vocabulary.add(new WordItem(R.drawable.duck, "\u092c\u0924\u0916", "Batakh", "\u0b2a\u0b3e\u0b24\u0b3f\u0b39\u0b02\u0b38\u0b40", R.raw.duck));
        vocabulary.add(new WordItem(R.drawable.eagle2, "\u092c\u093e\u091c", "Baaj", "\u0b1b\u0b1e\u0b4d\u0b1a\u0b3e\u0b23", R.raw.eagle));
        vocabulary.add(new WordItem(R.drawable.kingfisher, "\u0930\u093e\u092e \u091a\u093f\u0921\u093f\u092f\u093e", "Ram chidiya", "\u0b2e\u0b3e\u0b1b\u0b30\u0b19\u0b4d\u0b15\u0b3e", R.raw.kingfisher));
        vocabulary.add(new WordItem(R.drawable.mynah, "\u092e\u0948\u0928\u093e", "Myna", "\u0b2c\u0b23\u0b3f", R.raw.mynah));
        vocabulary.add(new WordItem(R.drawable.nightingale, "\u092c\u0941\u0932\u092c\u0941\u0932", "Bulbul", "\u0b2c\u0b41\u0b32\u0b2c\u0b41\u0b32\u0b4d", R.raw.nightingale));
        vocabulary.add(new WordItem(R.drawable.ostrich, "\u0936\u0941\u0924\u0930\u092e\u0941\u0930\u094d\u0917", "Shutarmurg", "\u0b13\u0b1f\u0b2a\u0b15\u0b4d\u0b37\u0b40", R.raw.ostrich));
        vocabulary.add(new WordItem(R.drawable.owl, "\u0909\u0932\u094d\u0932\u0942", "Ulloo", "\u0b2a\u0b47\u0b1a\u0b3e", R.raw.owl));
        vocabulary.add(new WordItem(R.drawable.parrot, "\u0924\u094b\u0924\u093e", "Tota", "\u0b36\u0b41\u0b06", R.raw.parrot));
        vocabulary.add(new WordItem(R.drawable.peacock, "\u092e\u094b\u0930", "Mor", "\u0b2e\u0b5f\u0b42\u0b30", R.raw.peacock));
        vocabulary.add(new WordItem(R.drawable.skylark, "\u0905\u092c\u093e\u092c\u0940\u0932", "Abaabiil", "\u0b2d\u0b30\u0b24\u0b3f\u0b06", R.raw.skylark));
        vocabulary.add(new WordItem(R.drawable.sparrow, "\u0917\u094c\u0930\u0948\u092f\u093e", "Gouraiya", "\u0b18\u0b30\u0b1a\u0b1f\u0b3f\u0b06", R.raw.sparrow));
        vocabulary.add(new WordItem(R.drawable.swans, "\u0939\u0902\u0938", "Hans", "\u0b39\u0b02\u0b38", R.raw.swan));
        vocabulary.add(new WordItem(R.drawable.woodpecker, "\u0915\u0920\u092b\u094b\u0921\u0935\u093e", "Katfodva", "\u0b15\u0b3e\u0b20\u0b39\u0b23\u0b3e", R.raw.woodpecker));
        vocabulary.add(new WordItem(R.drawable.crane, "\u0938\u093e\u0930\u0938", "Saaras", "\u0b38\u0b3e\u0b30\u0b38", R.raw.crane));
        vocabulary.add(new WordItem(R.drawable.quail, "\u092c\u091f\u0947\u0930", "Bater", "\u0b17\u0b41\u0b23\u0b4d\u0b20\u0b41\u0b30\u0b40", R.raw.quail));
        // Color.parseColor turns the hex string into an ARGB int with full alpha, which is passed
        // to the adapter along with the list. A malformed string would make parseColor throw
        // IllegalArgumentException.
        WordListAdapter itemsAdapter = new WordListAdapter(this, vocabulary,
                Color.parseColor("#00008b"));
        ListView listView = findViewById(R.id.Listview1);
        listView.setAdapter(itemsAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Frees any clip still playing from an earlier tap before a new one starts. This
                // keeps at most one player alive and abandons the earlier focus before the new
                // request.
                releasePlayer();
                // The adapter is backed by this same list, so the row position is also the index
                // into vocabulary.
                WordItem wordItem = vocabulary.get(position);
                // Asks for transient focus because each clip is short, so other audio is expected
                // to pause only while it plays.
                int result = audioManager.requestAudioFocus(audioFocusListener,
                        AudioManager.STREAM_MUSIC,
                        AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
                // If focus is denied, nothing plays and mediaPlayer stays null after the
                // releasePlayer call above.
                if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                    // MediaPlayer.create returns an already prepared player, so start can follow
                    // directly without a prepare call.
                    mediaPlayer = MediaPlayer.create(AnimalsActivity.this, wordItem.getAudioResourceId());
                    mediaPlayer.start();
                    // When the clip ends, the completion listener releases the player and abandons
                    // focus, so the next tap starts from a clean state.
                    mediaPlayer.setOnCompletionListener(completionListener);
                }

            }
        });
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Leaving the screen stops any sound and frees the player, so no clip keeps playing in the
        // background. When the screen returns, no player is held until the next tap creates one.
        releasePlayer();
    }

    @Override
    protected void onDestroy() {
        // Frees the banner's resources along with the screen.
        adView.destroy();
        super.onDestroy();
    }
}
