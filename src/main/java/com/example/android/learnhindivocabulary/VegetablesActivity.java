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

/**
 * Shows a list of vegetable words with a banner ad, and plays each word's audio when its row is
 * tapped, holding audio focus only while it plays.
 */
public class VegetablesActivity extends Activity {

    /** Plays the pronunciation of the selected word. */
    MediaPlayer mediaPlayer;

    /**
     * Android uses an {@link AudioManager} to centralize control of the audio state.
     * This includes tracking when a {@link android.media.MediaPlayer} needs to yield the audio focus
     * to another app playing the same type of content.
     */
    private AudioManager audioManager;

    private AdView adView;
    private FrameLayout adContainer;

    /** This listener gets triggered when the audio focus changes. */
    private AudioManager.OnAudioFocusChangeListener audioFocusListener = new AudioManager.OnAudioFocusChangeListener() {
        public void onAudioFocusChange(int focusChange) {
            // Both kinds of transient loss are handled the same way, by pausing instead of
            // lowering the volume.
            if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT ||
                    focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK) {
                // Pause playback and reset player to the start of the file.
                mediaPlayer.pause();
                // Rewinding on a transient loss means playback restarts the word from the
                // beginning when focus returns.
                mediaPlayer.seekTo(0);
            }
            else if (focusChange == AudioManager.AUDIOFOCUS_GAIN) {
                // Resume playback when audiofocus is gained again.
                mediaPlayer.start();
            }
            else if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
                //stop-playback
                stopPlayback();
            }
        }
        };

        /**
         * Builds a banner size whose width spans the full current screen width, measured in
         * density-independent units.
         */
        private AdSize createAdSize() {
                Display display = getWindowManager().getDefaultDisplay();
                DisplayMetrics outMetrics = new DisplayMetrics();
                display.getMetrics(outMetrics);

                float density = outMetrics.density;

                float widthPixel = outMetrics.widthPixels;

                // Converts the screen width from pixels to density-independent units, truncating
                // toward zero; for example, 1080 px at density 3.0 gives a width of 360.
                int adWidth = (int) (widthPixel/density);
                return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);

        }

        /**
         * The ad size is set before the request is loaded, because the banner needs a size to
         * request an ad.
         */
        private void loadAd() {
                AdRequest adRequest = new AdRequest.Builder().build();
                AdSize adSize = createAdSize();
                adView.setAdSize(adSize);
                adView.loadAd(adRequest);

        }

    /**
     * This listener gets triggered whenever the {@link MediaPlayer} completes
     * playing the audio file.
     */
    private MediaPlayer.OnCompletionListener completionListener = new MediaPlayer.OnCompletionListener() {
        // Completion releases the player and abandons focus, so a finished word holds no
        // resources.
        public void onCompletion(MediaPlayer mediaPlayer) {
            //stop as the audio has completed to play
            stopPlayback();
        }
    };

    /** Clean up the media player by releasing its resources. */
        private void stopPlayback() {
            // The null check lets this be called on every click, on completion and in onStop, even
            // when nothing is playing.
            if (mediaPlayer != null) {
                // Regardless of the current state of the media player, release its resources
                // because we no longer need it.
                mediaPlayer.release();

                // Set the media player back to null. For our code, we've decided that
                // setting the media player to null is an easy way to tell that the media player
                // is not configured to play an audio file at the moment.
                mediaPlayer = null;

                // Abandon audio focus. This also unregisters the AudioFocusChangeListener
                // so we don't get anymore callbacks.
                audioManager.abandonAudioFocus(audioFocusListener);
            }
        }


    /** Called when the activity is created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.listview_layout);

        // The FrameLayout with id adView is only a container, and the banner view is created in
        // code and added to it.
        adContainer = findViewById(R.id.adView);
        adView = new AdView(this);
        // The ad unit id has to be set on the view before loadAd is called.
        adView.setAdUnitId(getString(R.string.listviewbannerid));
        adContainer.addView(adView);
        loadAd();
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                // GONE also removes the banner from layout, so a failed load leaves no empty space
                // above the list.
                adView.setVisibility(View.GONE);
            }

            @Override
            public void onAdLoaded() {
                adView.setVisibility(View.VISIBLE);
            }
        });

        // Create and set up an {@link AudioManager} to control audio focus
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

        //Create a list of words
        final ArrayList<WordItem> words = new ArrayList<WordItem>();
        // The order of these entries is the order they appear in the list and the index that click
        // positions map to.
        words.add(new WordItem(R.drawable.vegetables,"सब्जिया","Sabjiya","ପନିପରିବା",R.raw.vegetables));
        words.add(new WordItem(R.drawable.tomatoe,"टमाटर","Tamaatar","ବିଲାତି ବାଇଗଣ" ,R.raw.tomato));
        words.add(new WordItem(R.drawable.tamarind,"इमली","Imli","ତେନ୍ତୁଳି",R.raw.tamarind));
        words.add(new WordItem(R.drawable.bitterguard,"करेला ","Karela","କଲରା",R.raw.bittergourd));
        words.add(new WordItem(R.drawable.bottleguard,"लौकी","Louki","ଲାଉ",R.raw.bottlegourd));
        words.add(new WordItem(R.drawable.cabbage,"पत्ता गोभी ","Patta Gobhi","ବନ୍ଧାକୋବି",R.raw.cabbage));
        words.add(new WordItem(R.drawable.cauliflower,"फूल गोभी","Phul Gobhi","ଫୁଲକୋବି",R.raw.cauliflower));
        words.add(new WordItem(R.drawable.carrot,"गाजर","Gaajar","ଗାଜର",R.raw.carrot));
        words.add(new WordItem(R.drawable.chilli,"मिर्च","Mirch","ଲଙ୍କାମରିଚ",R.raw.chilli));
        // This entry gives its first text argument as Unicode escapes while the others use literal
        // characters.
        words.add(new WordItem(R.drawable.cucumber,"\u0915\u0915\u0921\u093c\u0940","Kakadi" ,"କାକୁଡି" ,R.raw.cucumber));
        words.add(new WordItem(R.drawable.brinjal,"बैंगन", "Baingan","ବାଇଗଣ", R.raw.brinjal));
        words.add(new WordItem(R.drawable.ash_gourd1,"पेठा", "Peta","ପାଣି କଖାରୁ", R.raw.ashgourd));
        words.add(new WordItem(R.drawable.beetroot,"चुकंदर", "Chukandar","ବିଟ", R.raw.beetroot));
        words.add(new WordItem(R.drawable.bellpepper,"शिमला मिर्च","Shimla mirch","Simla Lanka",R.raw.capsicum));
        words.add(new WordItem(R.drawable.coriander,"धनिया","Dhaniya","ଧନିଆ",R.raw.coriander));
        words.add(new WordItem(R.drawable.corn,"मक्का","Makka","ମକା",R.raw.corn));
        words.add(new WordItem(R.drawable.fenugreek_leaves,"मेथी","Methi","ମେଥି",R.raw.fenugreekleaf));
        words.add(new WordItem(R.drawable.garlic,"लहसुन","Lahsun","ରସୁଣ",R.raw.garlic));
        words.add(new WordItem(R.drawable.green_chili,"हरी मिर्च","Hari mirch","କଞ୍ଚା  ମରିଚ",R.raw.greenchilli));
        words.add(new WordItem(R.drawable.okra,"भिन्डी","Bhindi","ଭେଣ୍ଡି" ,R.raw.okra));
        words.add(new WordItem(R.drawable.mushroom,"कुकुरमुत्ता","Kukurmutta","ଛତୁ",R.raw.mushroom));
        words.add(new WordItem(R.drawable.onion,"प्याज","Pyaaj","ପିଆଜ" ,R.raw.onions));
        words.add(new WordItem(R.drawable.peas,"मटर","Matar","ମଟର"  ,R.raw.peas));
        words.add(new WordItem(R.drawable.potato,"आलू","Aalu","ଆଳୁ " ,R.raw.potato));
        words.add(new WordItem(R.drawable.radish,"मूली","Mooli","ମୂଳା",R.raw.radish));
        words.add(new WordItem(R.drawable.spinach,"पालक","Paalak","ପୋଇ",R.raw.spinach));
        words.add(new WordItem(R.drawable.sweet_potato_1,"शकर कन्द","Shakar kand","କନ୍ଦମୂଳ",R.raw.sweetpotato));
        words.add(new WordItem(R.drawable.turmeric,"हल्दी","Haldi","ହଳଦୀ",R.raw.turmeric));
        words.add(new WordItem(R.drawable.turnip,"शलगम","Shalgam","ସାଲଗମ୍" ,R.raw.turnip));
        words.add(new WordItem(R.drawable.ginger,"अदरक","Adarak","ଅଦା",R.raw.ginger));
        words.add(new WordItem(R.drawable.blackpepper,"काली मिर्च","Kaali mirch","ଗୋଲମରିଚ",R.raw.blackpepper));
        words.add(new WordItem(R.drawable.elaichi,"इलायची","Ilaaychi","ଅଳେଇଚ",R.raw.cardamom));
        words.add(new WordItem(R.drawable.ridgeguard,"तुरई","turee","ଜହ୍ନି",R.raw.ridgeguard));
        words.add(new WordItem(R.drawable.mint,"पुदीना ","Pudeena ","ପୋଦିନାପତ୍ର ",R.raw.mint));
        words.add(new WordItem(R.drawable.clusterbeans,"गवार फली ","Gawaar Fali","ଗୁଆଁଳ ଛୁଈଁ ",R.raw.clusterbeans));
        words.add(new WordItem(R.drawable.curryleaves,"करी पत्ते","karee patte","Barsunga Patra",R.raw.curryleaves));
        words.add(new WordItem(R.drawable.groundnut,"मूंगफली","Moong fali","ଚିନାବାଦାମ  ",R.raw.groundnut));
        words.add(new WordItem(R.drawable.lentils,"दाल","Daal","ମସୁର",R.raw.lentils));
        words.add(new WordItem(R.drawable.cuminseeds,"जीरा","Jeera","ଜିରା  ",R.raw.cuminseeds));
        words.add(new WordItem(R.drawable.pumpkin,"कद्दू", "Kaddu","କଖାରୁ",R.raw.pumpkin));
        words.add(new WordItem(R.drawable.gram,"चना","chanaa ","ବୁଟ  ",R.raw.gram));

        // The adapter is given the word list and a fixed color parsed from a hex string.
        WordListAdapter itemsAdapter = new WordListAdapter(this,words,Color.parseColor("#000066"));

        ListView listView = findViewById(R.id.Listview1);
        listView.setAdapter(itemsAdapter);

        // Each tap replaces any word that is still playing with the tapped word.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                //Release the media player if it currently exists because you are about to play the audio file from different resource.
                stopPlayback();
                //Get the Object that you clicked.
                WordItem word = words.get(position);
                // Request audio focus for playback
                int result = audioManager.requestAudioFocus(audioFocusListener,
                        // Use the music stream.
                        AudioManager.STREAM_MUSIC,
                        // Request transient focus.
                        AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);

                //check if the request succeeded or not
                if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {

                    //Initialize media player.

                    mediaPlayer = MediaPlayer.create(VegetablesActivity.this, word.getAudioResourceId());
                    //Start the audio file
                    mediaPlayer.start();

                    //Get notified when the audio file has completed playing.
                    //Setup a listener on the media player, so that we can stop and release the
                    // media player once the sound has finished playing.
                    mediaPlayer.setOnCompletionListener(completionListener);
                }
            }
        });
    }



    /**
     * Releasing in onStop means audio stops and focus is given up once the activity is no longer
     * visible.
     */
    @Override
    protected void onStop() {
        // The superclass call comes first, as the activity lifecycle requires.
        super.onStop();
        // When the activity is stopped, release the media player.
        stopPlayback();
}

    @Override
    protected void onDestroy() {
        // Frees the banner's resources along with the screen.
        adView.destroy();
        super.onDestroy();
    }
}
