/*
 * Shows a scrollable list of fruit words, each pairing an image, a Hindi word, its Latin spelling,
 * an Odia word and a sound clip, with an adaptive banner ad above or below the list. Tapping a row
 * plays that word's clip. The shared mediaPlayer and audioManager tie the parts together:
 * releasePlayer is the single teardown path, called on every new tap, when a clip finishes, on
 * permanent focus loss and in onStop. audioManager is set in onCreate before the click listener
 * can run.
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

public class FruitsActivity extends Activity {
    /**
     * Holds the clip now playing, or null when idle; releasePlayer relies on that null to make
     * repeated calls harmless.
     */
    MediaPlayer mediaPlayer;
    private AudioManager audioManager;
    /**
     * Handles audio focus changes while a clip plays. A transient loss pauses and rewinds to the
     * start, so on regaining focus the word plays again from its beginning. A permanent loss
     * releases the player and abandons focus.
     */
    private AudioManager.OnAudioFocusChangeListener audioFocusListener = new AudioManager.OnAudioFocusChangeListener() {
        public void onAudioFocusChange(int focusChange) {
            if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT ||
                    focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK) {
                mediaPlayer.pause();
                mediaPlayer.seekTo(0);
            } else if (focusChange == AudioManager.AUDIOFOCUS_GAIN) {
                mediaPlayer.start();
            } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
                releasePlayer();
            }
        }

    };
    /**
     * Releases the player as soon as a clip ends, so the player and audio focus are held only
     * while a word is being spoken.
     */
    private MediaPlayer.OnCompletionListener completionListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mediaPlayer) {
            releasePlayer();
        }
    };

    /**
     * Converts the screen width from pixels to density-independent units for the adaptive banner.
     * For example, 1080 px at density 2.75 gives 392.7, which the int cast truncates to 392.
     */
    private AdSize computeAdSize() {

        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        int adWidth = (int) (widthPixels / density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this,adWidth);
    }

    private FrameLayout adContainer;
    private AdView adView;

    /**
     * The size is set on the AdView before loadAd is called, because the request is made with
     * whatever size the view holds at that moment.
     */
    private void loadAd() {
        // Initiate a generic request to load it with an ad.
        AdRequest adRequest = new AdRequest.Builder().build();
        AdSize adSize = computeAdSize();
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //Set the list layout
        setContentView(R.layout.listview_layout);

        //Set the banner ad
        adContainer = this.findViewById(R.id.adView);
        // The AdView is built in code and placed inside the FrameLayout with id adView, so its
        // size can be computed at runtime instead of fixed in the layout.
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.listviewbannerid));
        adContainer.addView(adView);
        loadAd();
        // Hides the banner when loading fails and shows it once an ad arrives, so a failed load
        // leaves no empty space.
        adView.setAdListener(new AdListener(){
            public void onAdFailedToLoad(int errorCode){
                adView.setVisibility(View.GONE);
            }

            public void onAdLoaded(){
                adView.setVisibility(View.VISIBLE);
            }
        });



        // Fetched here, before the list gets its click listener, because every tap and every
        // release uses it.
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // Declared final so the anonymous click listener can read it. The order of the add calls
        // is the display order, and a row's position is its index in this list.
        final ArrayList<WordItem> wordItems = new ArrayList<>();

        //Add contents to the arraylist of fruits
        wordItems.add(new WordItem(R.drawable.fruits, "फल","Fal","ଫଳ",R.raw.friuts));
        // Each WordItem takes an image resource, the Hindi word, its Latin spelling, the Odia text
        // and the raw audio resource for that word.
        wordItems.add(new WordItem(R.drawable.apple, "सेब","Seb","ସେଓ",R.raw.apple));
        wordItems.add(new WordItem(R.drawable.banana, "केला","Kela","କଦଳୀ",R.raw.banana));
        wordItems.add(new WordItem(R.drawable.blackberry, "जामून ","Jaamoon","ଜାମୁକୋଳି",R.raw.blackberry));
        wordItems.add(new WordItem(R.drawable.watermelon, "तरबूज", "Tarbooj", "ତରଭୁଜ",R.raw.watermelon));
        wordItems.add(new WordItem(R.drawable.coconut, "नारियल", "Naariyal", "\u0b28\u0b21\u0b3f\u0b06",R.raw.coconut));
        wordItems.add(new WordItem(R.drawable.custardapple, "सीताफल", "Sitaphal", "ଆତ",R.raw.custardapple));
        wordItems.add(new WordItem(R.drawable.dates, "खजूर", "Khajoor", "ଖଜୁରୀ",R.raw.dates));
        wordItems.add(new WordItem(R.drawable.grapes, "अंगूर", "Angoor", "ଅଙ୍ଗୁର",R.raw.grapes));
        wordItems.add(new WordItem(R.drawable.guava, "अमरूद", "Amrood", "ପିଜୁଳି",R.raw.guava));
        wordItems.add(new WordItem(R.drawable.lemon, "नींबू", "Niimbu", "ଲେମ୍ଭୁ",R.raw.lemon));
        wordItems.add(new WordItem(R.drawable.mango, "आम", "Aam", "\u0b06\u0b2e\u0b4d\u0b71",R.raw.mango));
        wordItems.add(new WordItem(R.drawable.oranges, "संतरा", "Santra", "କମଳା",R.raw.orange));
        wordItems.add(new WordItem(R.drawable.papaya, "पपीता", "Papita", "\u0b05\u0b2e\u0b4d\u0b44\u0b24 \u0b2d\u0b23\u0b4d\u0b21\u0b3e",R.raw.papaya));
        wordItems.add(new WordItem(R.drawable.pomegranates, "अनार", "Anaar", "\u0b21\u0b3e\u0b33\u0b3f\u0b2e\u0b4d\u0b71",R.raw.pomegranate));
        wordItems.add(new WordItem(R.drawable.raisins, "किसमिस","Kismis","କିସମିସ୍",R.raw.raisins));
        wordItems.add(new WordItem(R.drawable.sapota, "चीकू", "Cheeku", "Sapota",R.raw.sapota));
        wordItems.add(new WordItem(R.drawable.fig, "अंजीर","Anjiir","ଡିମିରି",R.raw.fig));
        wordItems.add(new WordItem(R.drawable.pineapple, "अनानास","Anaanaas","ସପୁରୀ",R.raw.pineapple));
        wordItems.add(new WordItem(R.drawable.gooseberry, "आमला","Aamla","ଅଁଳା",R.raw.gooseberry));
        wordItems.add(new WordItem(R.drawable.sugarcane, "गन्ना","Ganna","ଆଖୁ",R.raw.sugarcane));
        wordItems.add(new WordItem(R.drawable.jujube, "बेर","Ber","ବରକୋଳି",R.raw.jujube));
        wordItems.add(new WordItem(R.drawable.apricot, "खूबानी","Khoobaani","Apricot",R.raw.apricot));
        wordItems.add(new WordItem(R.drawable.jackfruit, "कटहल","Katahal","ପଣସ",R.raw.jackfruit));
        wordItems.add(new WordItem(R.drawable.pear, "नाशपाती","Naashpaati","ନାସପାତି",R.raw.pear));
        wordItems.add(new WordItem(R.drawable.cherry, "चेरी","Cheri","ଚେରୀ",R.raw.cherry));
        wordItems.add(new WordItem(R.drawable.sweet_lemon, "मौसम्बी","Mousambi","Mousambi",R.raw.sweetlemon));
        wordItems.add(new WordItem(R.drawable.walnut, "अखरोट","akharot","ଆଖରୋଟ୍",R.raw.walnut));
        wordItems.add(new WordItem(R.drawable.betelnut, "सुपारी ","supaari ","ଗୁଆ",R.raw.betelnut));
        wordItems.add(new WordItem(R.drawable.melon, "खरबूज","kharbooj","ଫୁଟି",R.raw.melon));
        wordItems.add(new WordItem(R.drawable.almond, "बादाम","baadaam","ବାଦାମ",R.raw.almond));
        wordItems.add(new WordItem(R.drawable.lichi, "लीची","leechi","ଲିଚୁ",R.raw.lichi));
        wordItems.add(new WordItem(R.drawable.cashewnut, "काजू ","kaaju","\u0b32\u0b19\u0b4d\u0b15\u0b3e\u0b06\u0b2e\u0b4d\u0b71",R.raw.cashewnut));
        wordItems.add(new WordItem(R.drawable.woodapple, "बेल ","bel","\u0b15\u0b07\u0b01\u0b25",R.raw.woodapple));
        wordItems.add(new WordItem(R.drawable.carambola, "कामरख","kaamrakh","କରମଙ୍ଗା",R.raw.carambola));
        wordItems.add(new WordItem(R.drawable.cucumber, "ककड़ी","kakadi","କାକୁଡି",R.raw.cucumber));

        // Create and set the fruit adapter
        WordListAdapter adapter = new WordListAdapter(this, wordItems, Color.parseColor("#003300"));
        // The adapter is given the same list the click handler reads, so a clicked position maps
        // straight to the matching WordItem.
        ListView listView = findViewById(R.id.Listview1);
        listView.setAdapter(adapter);

        //Set a click listener
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            // Releases any current clip first, so only one sound plays at a time and the old focus
            // is abandoned before a new request. Transient focus is requested because each clip is
            // short. If the request is not granted, the tap does nothing.
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                //Release the media player before playing a new sound
                releasePlayer();
                //Get the current item based on the position
                WordItem wordItem = wordItems.get(position);
                //Request the audio focus
                int results = audioManager.requestAudioFocus(audioFocusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
                if (results == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                    //Initialize and start the mediaplayer
                    mediaPlayer = MediaPlayer.create(FruitsActivity.this, wordItem.getAudioResourceId());
                    // The completion listener is attached right after start, so the finished clip
                    // is released through releasePlayer.
                    mediaPlayer.start();
                    //Notify us when the mediaplayer has ended
                    mediaPlayer.setOnCompletionListener(completionListener);
                }
            }
        });

    }
    //Release the media player
    private void releasePlayer() {
        // When nothing is playing, the null check turns the call into a no-op. Setting the field
        // to null after release keeps later calls from touching a released player. Focus is
        // abandoned only when a player existed.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
            audioManager.abandonAudioFocus(audioFocusListener);
        }
    }

    /**
     * Stops and frees any clip once the screen is no longer visible, so sound does not continue in
     * the background.
     */
    @Override
    protected void onStop() {
        super.onStop();
        releasePlayer();
    }

    @Override
    protected void onDestroy() {
        // Frees the banner's resources along with the screen.
        adView.destroy();
        // The banner is destroyed before the superclass teardown runs.
        super.onDestroy();
    }
}
