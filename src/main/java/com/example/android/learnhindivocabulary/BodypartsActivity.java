/*
 * Shows a list of body-part vocabulary entries and plays an entry's recorded audio when it is
 * tapped, beside an adaptive banner ad placed in a container of the layout. onCreate creates the
 * banner, sizes it from the screen width and requests an ad. It then builds one list of WordItem
 * objects that backs both the adapter and the click handler. Each tap releases any current player,
 * asks for transient audio focus and plays the clip only if focus is granted. Playback completion,
 * permanent focus loss and onStop all end in releaseMediaPlayer, which frees the player and hands
 * focus back.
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

public class BodypartsActivity extends Activity {


    /**
     * Holds the player for the clip now playing, or null when none is; it is assigned in the click
     * handler and reset to null only by releaseMediaPlayer.
     */
    MediaPlayer mediaPlayer;

    private AudioManager audioManager;
    /**
     * Reacts to changes in the focus requested on each tap; this same instance is passed to
     * abandonAudioFocus, so the system can match the release to the request.
     */
    private AudioManager.OnAudioFocusChangeListener audioFocusListener = new AudioManager.OnAudioFocusChangeListener() {
        @Override
        public void onAudioFocusChange(int focusChange) {
            if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT || focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK) {
                // pause playback and reset player to start of file
                mediaPlayer.pause();
                // Rewinding here means a later AUDIOFOCUS_GAIN replays the whole word from its
                // start rather than resuming mid-word.
                mediaPlayer.seekTo(0);
            } else if (focusChange == AudioManager.AUDIOFOCUS_GAIN) {
                // Resume playback
                mediaPlayer.start();
            } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
                // On a permanent loss the player is freed instead of paused, because no GAIN
                // callback is expected to restart it.
                releaseMediaPlayer();
            }
        }
    };
    /**
     * Shared by every player created on a tap, so a clip that plays to its end frees its player
     * and returns audio focus at once.
     */
    private MediaPlayer.OnCompletionListener completionListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mediaPlayer) {
            releaseMediaPlayer();
        }
    };
    /**
     * Created in onCreate and kept here so loadAd, the ad listener and onDestroy all act on the
     * same banner.
     */
    private AdView adView;
    private FrameLayout adContainer;


    /**
     * Converts the display width from pixels to density-independent units and asks for an anchored
     * adaptive banner of that width in the current orientation.
     */
    private AdSize createAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float density = outMetrics.density;

        float adWidthPixels = outMetrics.widthPixels;


        // The cast truncates: for example, 1080 pixels at density 2.75 gives 392.7, so the
        // requested width is 392 dp.
        int adWidth = (int) (adWidthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * Sets the size before calling loadAd, because the banner needs a size before it can load;
     * onCreate calls this once, after the ad unit id is set.
     */
    private void loadAd() {
        // Initiate a generic request to load it with an ad

        AdRequest adRequest = new AdRequest.Builder().build();
        AdSize adSize = createAdSize();


        adView.setAdSize(adSize);

        adView.loadAd(adRequest);
    }

    /**
     * Does nothing when no player exists, so repeated calls, such as onStop after a clip has
     * already completed, have no effect.
     */
    private void releaseMediaPlayer() {
        //If the mediaplayer is not null, then resource-  release it

        if (mediaPlayer != null) {
            mediaPlayer.release();

            // set the Player object to null.

            mediaPlayer = null;
            // Focus is given back only after a player was released; a tap whose focus request was
            // denied never creates a player, so nothing is abandoned then.
            audioManager.abandonAudioFocus(audioFocusListener);
        }
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must provide both the adView container id and the Listview1 list id that are
        // looked up below.
        setContentView(R.layout.listview_layout);

        adContainer = findViewById(R.id.adView);

        // Create the adView
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.listviewbannerid));
        // The banner is created in code and added to the layout's container rather than being
        // declared in the layout itself.
        adContainer.addView(adView);

        loadAd();

        // Hides the banner while no ad has loaded, so it takes no space in the layout, and shows
        // it once an ad arrives.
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

        // Must be set before any tap, because the click handler and releaseMediaPlayer both use
        // it.
        audioManager = (AudioManager) this.getSystemService(Context.AUDIO_SERVICE);


        // Declared final so the click listener can read it; its order sets both the display order
        // and the entry that each tap position maps to.
        final ArrayList<WordItem> bodypart = new ArrayList<WordItem>();

        // Each entry takes an image resource, three display strings and the raw audio resource
        // played on tap.
        bodypart.add(new WordItem(R.drawable.hair, "बाल", "Baal", "ବାଳ", R.raw.hair));
        bodypart.add(new WordItem(R.drawable.eyes1, "आंखें", "Aankhe", "ଆଖି", R.raw.eyes));
        bodypart.add(new WordItem(R.drawable.face, "मुंह", "Muh", "ପାଟି", R.raw.mouth));
        bodypart.add(new WordItem(R.drawable.arm, "बांह", "Baah", "ବାହୁ", R.raw.arm));
        bodypart.add(new WordItem(R.drawable.teeth, "दांत", "Daant", "ଦାନ୍ତ", R.raw.teeth));
        bodypart.add(new WordItem(R.drawable.back, "कमर", "Kamar", "ପିଠି", R.raw.back));
        bodypart.add(new WordItem(R.drawable.shoulder, "कन्धा", "Kandhaa", "କାନ୍ଧ", R.raw.shoulder));
        bodypart.add(new WordItem(R.drawable.stomach, "पेट", "Pet", "ପାକସ୍ଥଳୀ", R.raw.stomach));
        bodypart.add(new WordItem(R.drawable.throat, "गला", "Galaa", "ଗଳା", R.raw.throat));
        bodypart.add(new WordItem(R.drawable.leg, "पैर", "Pair", "ଗୋଡ", R.raw.leg));
        bodypart.add(new WordItem(R.drawable.hand, "हाथ", "Haath", "ହାତ", R.raw.hand));
        bodypart.add(new WordItem(R.drawable.nose, "नाक", "Naak", "ନାକ", R.raw.nose));
        bodypart.add(new WordItem(R.drawable.ear, "कान", "Kaan", "କାନ", R.raw.ear));
        bodypart.add(new WordItem(R.drawable.head, "सिर", "Sir", "ମୁଣ୍ଡ", R.raw.head));
        bodypart.add(new WordItem(R.drawable.face, "चेहरा", "Chehra", "ମୁଖମଣ୍ଡଳ", R.raw.face));
        bodypart.add(new WordItem(R.drawable.neck, "गरदन", "Gardan", "ଗ୍ରୀବା", R.raw.neck));
        bodypart.add(new WordItem(R.drawable.beard, "\u0926\u093e\u095d\u0940", "Daadi", "ଦାଢି", R.raw.beard));
        bodypart.add(new WordItem(R.drawable.moustach, "मूंछ", "Moonch", "ନିଶ", R.raw.moustache));
        bodypart.add(new WordItem(R.drawable.hip, "कूल्हा", "Koolha", "ନିତମ୍ବ", R.raw.hip));
        bodypart.add(new WordItem(R.drawable.nails, "नाखून", "Naakhoon", "ନଖ", R.raw.nail));
        bodypart.add(new WordItem(R.drawable.skin, "त्वचा", "Tvacha", "ଚର୍ମ", R.raw.skin));
        bodypart.add(new WordItem(R.drawable.fist, "मुठ्ठी", "Muttee", "ମୁଠା", R.raw.fist));
        bodypart.add(new WordItem(R.drawable.lips, "होंठ", "Hont", "ଅଧର", R.raw.lips));
        bodypart.add(new WordItem(R.drawable.blood, "खून", "Khoon", "ରକ୍ତ", R.raw.blood));
        bodypart.add(new WordItem(R.drawable.brows, "भौंह", "Bhouha", "ଭ୍ରୂଲତା", R.raw.brow));
        bodypart.add(new WordItem(R.drawable.elbow, "कोहनी", "Kohnee", "କହୁଣୀ", R.raw.elbow));
        bodypart.add(new WordItem(R.drawable.navel, "नाभि", "Naabhi", "ନାଭି", R.raw.navel));
        bodypart.add(new WordItem(R.drawable.armpit, "बगल", "Bagal", "କାଖ", R.raw.armpit));
        bodypart.add(new WordItem(R.drawable.chin, "ठुड्डी", "Tuddee", "ଚିବୁକ", R.raw.chin));
        bodypart.add(new WordItem(R.drawable.cheek, "गाल", "Gaal", "ଗାଲ", R.raw.cheek));
        bodypart.add(new WordItem(R.drawable.ankle, "टखना", "Takhnaa", "ନଳିଗଣ୍ଠି", R.raw.ankle));
        bodypart.add(new WordItem(R.drawable.brain, "दिमाग", "Dimaag", "ମସ୍ତିଷ୍କ", R.raw.brain));
        bodypart.add(new WordItem(R.drawable.eyelid, "पलक", "Palak", "ଆଖିପତା", R.raw.eyelid));
        bodypart.add(new WordItem(R.drawable.tongue, "जीभ", "Jeebh", "ଜିଭ", R.raw.tongue));
        bodypart.add(new WordItem(R.drawable.heart, "दिल", "Dil", "\u0b39\u0b4d\u0b44\u0b26\u0b5f", R.raw.heart));
        bodypart.add(new WordItem(R.drawable.toes, "पैर की उंगली", "Pyr ki ungli", "ଅଙ୍ଗୁଳି", R.raw.toe));
        bodypart.add(new WordItem(R.drawable.body, "शरीर", "Shareer", "ଶରୀର", R.raw.body));
        bodypart.add(new WordItem(R.drawable.fingers, "उंगलियाँ", "Ungliya", "ଅଙ୍ଗୁଳି (ହାତର)", R.raw.fingers));
        bodypart.add(new WordItem(R.drawable.thumb, "अंगूठा", "Angoota",
                "\u0b2c\u0b4d\u0b44\u0b26\u0b4d\u0b27\u0b3e\u0b19\u0b4d\u0b17\u0b41\u0b33\u0b3f", R.raw.thumb));
        bodypart.add(new WordItem(R.drawable.intestine, "आंत", "Aant", "ଅନ୍ତ", R.raw.intestine));
        bodypart.add(new WordItem(R.drawable.heel, "\u090f\u0922\u093c\u0940", "Edi", "ଗୋଇଠି", R.raw.heel));
        bodypart.add(new WordItem(R.drawable.wrist, "कलाई", "Kalaai", "ମଣିବନ୍ଧ", R.raw.wrist));
        bodypart.add(new WordItem(R.drawable.skull, "\u0916\u094b\u092a\u0921\u093c\u0940", "Khopdee", "ମୁଣ୍ଡଖପୁରି", R.raw.skull));
        bodypart.add(new WordItem(R.drawable.kidneys, "गुर्दा", "Gurdaa", "ମୂତ୍ରଗ୍ରନ୍ଥି", R.raw.kidney));
        bodypart.add(new WordItem(R.drawable.knee, "घुटने", "Ghutne", "ଆଣ୍ଠୁ", R.raw.knees));
        bodypart.add(new WordItem(R.drawable.chest, "छाती", "Chaati", "ଛାତି", R.raw.chest));
        bodypart.add(new WordItem(R.drawable.jaw, "\u091c\u092c\u0921\u093c\u093e", "Jabdaa", "ହନୁ", R.raw.jaw));
        bodypart.add(new WordItem(R.drawable.thigh, "जाँघ", "Jaangh", "ଜଘଂ", R.raw.thigh));
        bodypart.add(new WordItem(R.drawable.liver, "जिगर", "Jigar", "\u0b2f\u0b15\u0b4d\u0b44\u0b24", R.raw.liver));
        bodypart.add(new WordItem(R.drawable.nostrill, "नथुना", "Nathuna", "ନାକପୁଡା", R.raw.nostril));
        bodypart.add(new WordItem(R.drawable.nerve, "नस", "Nas", "ଅନ୍ତନାଳୀ,ସ୍ନାୟୁ", R.raw.nerve));
        bodypart.add(new WordItem(R.drawable.rib, "पसली", "Pasli", "ପଞ୍ଜରା", R.raw.rib));
        bodypart.add(new WordItem(R.drawable.lungs, "फेफडे", "Fefde", "ଫୁସଫୁସ୍", R.raw.lungs));
        bodypart.add(new WordItem(R.drawable.muscle, "माँसपेशीया", "Maanspeshiya", "ପେଶୀ", R.raw.muscles));
        bodypart.add(new WordItem(R.drawable.spine, "\u0930\u0940\u0922\u093c", "Reed", "ମେରୁଦଣ୍ଡ", R.raw.spine));
        bodypart.add(new WordItem(R.drawable.bone, "हड्डी", "Haddi", "ଅସ୍ଥି", R.raw.bone));
        bodypart.add(new WordItem(R.drawable.fingers, "हथेली", "Hatheli", "ପାପୁଲି", R.raw.palm));


        // Each screen passes its own color to the adapter along with its word list.
        WordListAdapter itemsAdapter = new WordListAdapter(this, bodypart, Color.parseColor("#00008b"));

        ListView listView = findViewById(R.id.Listview1);

        listView.setAdapter(itemsAdapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {


                // Releasing first stops any clip still playing, so quick taps never leave two
                // players running at once.
                releaseMediaPlayer();
                //Release media player if a previous audio may be playing
                final WordItem currentWord = bodypart.get(position);

                // Transient focus is requested because each clip is short, which lets other audio
                // pause or duck and carry on afterwards.
                int result = audioManager.requestAudioFocus(audioFocusListener, AudioManager.STREAM_MUSIC,
                        AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
                // Start a new media player for a sound file.

                if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                    // The player is created only when focus was granted, so a denied request
                    // leaves mediaPlayer null and nothing plays.
                    mediaPlayer = MediaPlayer.create(BodypartsActivity.this, currentWord.getAudioResourceId());
                    mediaPlayer.start();
                    // The clip's end frees this player through completionListener, which returns
                    // focus and leaves mediaPlayer null for the next tap.
                    mediaPlayer.setOnCompletionListener(completionListener);
                }
            }
        });
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Leaving the screen stops and frees any playing clip and gives audio focus back.
        releaseMediaPlayer();
    }

    @Override
    protected void onDestroy() {
        // Frees the banner's resources along with the screen.
        adView.destroy();
        super.onDestroy();
    }
}
