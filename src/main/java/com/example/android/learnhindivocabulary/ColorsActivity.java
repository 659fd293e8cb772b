/*
 * Lists color words with recorded pronunciations and plays the clip for a tapped row, with a
 * banner ad loaded into a container of the same list layout. onCreate sets up the banner, then
 * builds the word list shared by the adapter and the click handler, so a tap position indexes the
 * row shown. A tap frees any previous player, requests transient audio focus and plays only when
 * focus is granted. Completion, permanent focus loss and onStop release the player and its focus.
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

public class ColorsActivity extends Activity {

    // Handles playback of all the sound files.
    MediaPlayer mediaPlayer;

    /**
     * Assigned in onCreate before the list exists, so every tap and every release can use it.
     */
    private AudioManager audioManager;
    /**
     * This listener gets triggered whenever the audio focus changes
     * (i.e., we gain or lose audio focus because of another app or device).
     */
    private AudioManager.OnAudioFocusChangeListener audioFocusListener = new AudioManager.OnAudioFocusChangeListener() {
        @Override
        public void onAudioFocusChange(int focusChange) {
            if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT || focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK) {
                // pause playback and reset player to start of file
                mediaPlayer.pause();
                // Because the clip is rewound here, it restarts from the beginning when focus
                // returns after a transient loss.
                mediaPlayer.seekTo(0);
            } else if (focusChange == AudioManager.AUDIOFOCUS_GAIN) {
                // Resume playback
                mediaPlayer.start();
            } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
                // A permanent loss frees the player; nothing will call start on it again.
                releaseMediaPlayer();
            }
        }
    };
    /**
     * Ends each clip by freeing its player and returning focus, leaving mediaPlayer null for the
     * next tap.
     */
    private MediaPlayer.OnCompletionListener completionListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mediaPlayer) {
            releaseMediaPlayer();
        }
    };
    private AdView adView;
    private FrameLayout adContainer;


    private AdSize createAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float density = outMetrics.density;

        float adWidthPixels = outMetrics.widthPixels;


        // Dividing the pixel width by density gives dp, truncated by the cast; for example, 720
        // pixels at density 2.0 gives 360 dp.
        int adWidth = (int) (adWidthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * The size is taken from the current screen before the request is sent, because the banner
     * needs its size set before loadAd.
     */
    private void loadAd() {
        // Initiate a generic request to load it with an ad

        AdRequest adRequest = new AdRequest.Builder().build();
        AdSize adSize = createAdSize();


        adView.setAdSize(adSize);

        adView.loadAd(adRequest);
    }

    /**
     * The null check means that calling this with nothing playing, as onStop often does, changes
     * nothing.
     */
    private void releaseMediaPlayer() {
        //If the mediaplayer is not null, then resource-  release it

        if (mediaPlayer != null) {
            mediaPlayer.release();

            // set the Player object to null.

            mediaPlayer = null;
            // Uses the same listener object that was passed to requestAudioFocus, which is how the
            // system identifies the request being released.
            audioManager.abandonAudioFocus(audioFocusListener);
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.listview_layout);


        //Load the AdView and display the ad in the Listview layout

        adContainer = findViewById(R.id.adView);


        // Create the adView
        adView = new AdView(this);
        // The ad unit id must be set before loadAd is called a few lines later.
        adView.setAdUnitId(getString(R.string.listviewbannerid));
        adContainer.addView(adView);


        loadAd();

        // Collapses the banner with GONE when loading fails and shows it once an ad loads.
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

        // Create and setup an Audio manager to request the focus while playing the sound

        audioManager = (AudioManager) this.getSystemService(Context.AUDIO_SERVICE);


        // Final so the anonymous click listener can capture it.
        final ArrayList<WordItem> colors = new ArrayList<WordItem>();

        // Entries appear in this order, and a tap at position n plays the audio of the n-th entry
        // added here.
        colors.add(new WordItem(R.drawable.colors, "रंग", "Rang", "ବର୍ଣ୍ଣ,ରଙ୍ଗ", R.raw.color));
        colors.add(new WordItem(R.drawable.black, "काला", "Kaalaa", "କଳା", R.raw.black));
        colors.add(new WordItem(R.drawable.blue, "नीला", "Neela", "ନୀଳ", R.raw.blue));
        colors.add(new WordItem(R.drawable.brown, "भूरा", "Bhoora", "ବାଦାମୀ", R.raw.brown));
        colors.add(new WordItem(R.drawable.green, "हरा", "Haraa", "ସବୁଜ", R.raw.green));
        colors.add(new WordItem(R.drawable.orange, "नारंगी", "Naarangi", "ନାରଙ୍ଗୀ", R.raw.orangecolor));
        colors.add(new WordItem(R.drawable.pink, "गुलाबी", "Gulaabi", "ଈଷତ୍ ଲାଲ", R.raw.pink));
        colors.add(new WordItem(R.drawable.purple, "जामुनी", "Jaamuni", "ବାଇଗଣୀ", R.raw.purple));
        colors.add(new WordItem(R.drawable.red, "लाल", "Laal", "ନାଲି", R.raw.red));
        colors.add(new WordItem(R.drawable.white, "सफेद", "Safed", "ଧଳା", R.raw.white));
        colors.add(new WordItem(R.drawable.yellow, "पीला", "Peela", "ହଳଦିଆ", R.raw.yellow));
        colors.add(new WordItem(R.drawable.violet, "बैंगनी", "Baingani", "ବାଇଗଣୀ", R.raw.violet));
        colors.add(new WordItem(R.drawable.silver, "चांदी का रंग", "Chaandi ka rang", "ରୂପେଲି", R.raw.silver));
        colors.add(new WordItem(R.drawable.gold, "सुनहरा रंग", "Sunhara rang", "ସୁନେଲି", R.raw.golden));
        colors.add(new WordItem(R.drawable.gray, "स्लेटी", "Sleti", "ଧୂସର", R.raw.gray));


        // Uses the same adapter as the body-parts screen, given this screen's list and its own
        // color value.
        WordListAdapter itemsAdapter = new WordListAdapter(this, colors, Color.parseColor("#190033"));

        ListView listView = findViewById(R.id.Listview1);

        listView.setAdapter(itemsAdapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {

                // Release media player if a previous audio may be playing
                releaseMediaPlayer();

                // The position comes from the same list the adapter displays, so it refers to the
                // tapped row.
                final WordItem currentWord = colors.get(position);

                // Asks for short-lived focus on the music stream; the result decides whether
                // anything plays.
                int result = audioManager.requestAudioFocus(audioFocusListener, AudioManager.STREAM_MUSIC,
                        AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
                // Start a new media player for a sound file.

                if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {

                    // Created only after focus is granted; when focus is denied, mediaPlayer stays
                    // null from the release above.
                    mediaPlayer = MediaPlayer.create(ColorsActivity.this, currentWord.getAudioResourceId());
                    mediaPlayer.start();
                    mediaPlayer.setOnCompletionListener(completionListener);
                }

            }
        });
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stops the sound when the screen is no longer visible and gives focus back.
        releaseMediaPlayer();
    }

    @Override
    protected void onDestroy() {
        // Frees the banner's resources along with the screen.
        adView.destroy();
        super.onDestroy();
    }
}
