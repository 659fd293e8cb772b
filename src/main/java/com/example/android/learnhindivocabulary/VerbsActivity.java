/*
 * Shows a scrolling list of vocabulary rows under an adaptive banner ad, and plays a row's audio
 * clip when the row is tapped. onCreate builds the banner, fills one ArrayList of WordItem
 * entries, hands it to WordListAdapter and attaches a click listener that reads that same list by
 * position. Playback shares the mediaPlayer field: each tap first calls releasePlayer, then
 * requests transient audio focus, and creates and starts a new player only if focus is granted.
 * The completion listener, a permanent focus loss and onStop all lead to releasePlayer, which
 * frees the player and gives focus back, while onDestroy frees the banner.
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

public class VerbsActivity extends Activity {
    /**
     * Holds the clip now playing, or null when none is; it is package-private and is read by the
     * focus listener, the click handler and releasePlayer.
     */
    MediaPlayer mediaPlayer;
    /**
     * Obtained in onCreate before any row can be tapped, so the click handler and releasePlayer
     * can rely on it being set.
     */
    private AudioManager audioManager;
    /**
     * Empty FrameLayout from the layout that hosts the banner built in code.
     */
    private FrameLayout adContainer;
    private AdView adView;

    /**
     * The adaptive banner API takes a width in density-independent pixels, so the display's
     * physical pixel width is divided by its density before asking for an anchored banner whose
     * height suits the current orientation. Example: a 1080-pixel-wide display at density 2.625
     * gives 1080 / 2.625 = 411.43, which the int cast truncates to 411 dp.
     */
    private AdSize getAdSize(){
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        int adWidth = (int) (widthPixels/density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * The AdView's size has to be set before loadAd is called on it; the size is worked out again
     * on every call, so it follows the current orientation.
     */
    private void loadAd(){
        AdRequest adRequest = new AdRequest.Builder().build();
        AdSize adSize = getAdSize();
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);
    }

    /**
     * Reacts to other audio taking focus from, or giving it back to, the clip that is playing.
     */
    private AudioManager.OnAudioFocusChangeListener audioFocusListener = new AudioManager.OnAudioFocusChangeListener() {
        @Override
        public void onAudioFocusChange(int focusChange) {
            // A short interruption pauses and rewinds to position 0, so when focus comes back the
            // clip plays again from the beginning instead of resuming mid-word.
            if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT || focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK){
                mediaPlayer.pause();
                mediaPlayer.seekTo(0);
            } else if (focusChange == AudioManager.AUDIOFOCUS_GAIN){
                mediaPlayer.start();
            } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS){
                releasePlayer();
            }
        }
    };

    /**
     * Frees the player as soon as its clip ends, so a finished clip holds no media resources while
     * the list sits idle.
     */
    private MediaPlayer.OnCompletionListener completionListener = new MediaPlayer.OnCompletionListener(){
        @Override
        public void onCompletion(MediaPlayer mediaPlayer) {
            releasePlayer();
        }
    };

    /**
     * Does nothing once mediaPlayer is null, so it can be called from a tap, completion, focus
     * loss and onStop in any order and any number of times. Setting the field to null right after
     * release stops later calls from touching a released player, and focus is abandoned only when
     * a player existed to hold it.
     */
    private void releasePlayer(){
        if (mediaPlayer != null){
            mediaPlayer.release();
            mediaPlayer = null;
            audioManager.abandonAudioFocus(audioFocusListener);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.listview_layout);
        // The id adView belongs to the FrameLayout container, not to an AdView; the banner itself
        // is created in code below and added to it.
        adContainer = findViewById(R.id.adView);

        adView = new AdView(this);
        // The ad unit id comes from a string resource and is set before loadAd sends the first
        // request.
        adView.setAdUnitId(getString(R.string.listviewbannerid));
        adContainer.addView(adView);
        loadAd();
        // The banner is hidden when loading fails, so it leaves no empty strip, and is shown again
        // as soon as an ad arrives.
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode){
                adView.setVisibility(View.GONE);
            }

            @Override
            public void onAdLoaded(){
                adView.setVisibility(View.VISIBLE);
            }
        });

        // Create and setup the {@link AudioManager} to request audio focus
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

        //list of hindi words with their transliteration, translation and audio
        final ArrayList<WordItem> words = new ArrayList<>();
        // The list order fixes each row's position. The click handler looks a word up with
        // words.get(position), so this list must stay the same instance handed to the adapter.
        words.add(new WordItem("\u0915\u0920\u093f\u0928","kathin","\u0b15\u0b20\u0b3f\u0b28",R.raw.v1));
        // The fourth argument of each entry is the raw audio resource that the click handler plays
        // for that row; the three strings are passed to WordItem unchanged, including any leading
        // or trailing spaces.
        words.add(new WordItem("\u092e\u0941\u0932\u093e\u092f\u092e","Mulaayam","\u0b15\u0b4b\u0b2e\u0b33",R.raw.v2));
        words.add(new WordItem("\u0917\u0930\u092e"," garam ","\u0b09\u0b24\u0b4d\u0b24\u0b2a\u0b4d\u0b24",R.raw.v3));
        words.add(new WordItem("\u0920\u0902\u0921\u093e","Thanda","\u0b36\u0b40\u0b24\u0b33",R.raw.v4));
        words.add(new WordItem("\u0939\u0932\u0915\u093e","halkaa","\u0b39\u0b3e\u0b32\u0b41\u0b15\u0b3e",R.raw.v5));
        words.add(new WordItem("\u0938\u0941\u0916","sukha","\u0b38\u0b41\u0b16",R.raw.v6));
        words.add(new WordItem("\u0926\u0930\u094d\u0926","dard","\u0b2f\u0b28\u0b4d\u0b24\u0b4d\u0b30\u0b23\u0b3e",R.raw.v7));
        words.add(new WordItem("\u0906\u0928\u0902\u0926","aananda","\u0b06\u0b28\u0b28\u0b4d\u0b26",R.raw.v8));
        words.add(new WordItem("\u0926\u0941\u0903\u0916","dukh","\u0b2c\u0b3f\u0b37\u0b3e\u0b26",R.raw.v9));
        words.add(new WordItem("\u0939\u093e\u0938\u094d\u092f","haasya","\u0b39\u0b3e\u0b38\u0b4d\u0b5f",R.raw.v10));
        words.add(new WordItem("\u0916\u0941\u0936","khush","\u0b38\u0b28\u0b4d\u0b24\u0b4b\u0b37",R.raw.v11));
        words.add(new WordItem("\u0938\u092a\u0928\u093e","sapnaa","\u0b38\u0b4d\u0b71\u0b2a\u0b4d\u0b28",R.raw.v12));
        words.add(new WordItem("\u091c\u0941\u0928\u0942\u0928","junoon","\u0b30\u0b3f\u0b2a\u0b41",R.raw.v13));
        words.add(new WordItem("\u0939\u0935\u0938","Havas","\u0b15\u0b3e\u0b2e",R.raw.v14));
        words.add(new WordItem("\u0917\u0941\u0938\u094d\u0938\u093e","gussaa","\u0b15\u0b4d\u0b30\u0b4b\u0b27",R.raw.v15));
        words.add(new WordItem("\u0917\u094c\u0930\u0935","Gaurav","\u0b17\u0b30\u0b4d\u0b2c",R.raw.v16));
        words.add(new WordItem("\u0926\u094d\u0935\u0947\u0937","Dvesh","\u0b08\u0b30\u0b4d\u0b37\u0b3e",R.raw.v17));
        words.add(new WordItem("\u0928\u092b\u093c\u0930\u0924","Nafrat  ","\u0b26\u0b4d\u0b71\u0b47\u0b37 ",R.raw.v18));
        words.add(new WordItem("\u0932\u093e\u0932\u091a","Laalach ","\u0b32\u0b4b\u0b2d ",R.raw.v19));
        words.add(new WordItem("\u0906\u0915\u0930\u094d\u0937\u0923","Aakarshan","\u0b2e\u0b4b\u0b39",R.raw.v20));
        words.add(new WordItem("\u092a\u094d\u092f\u093e\u0930","Pyaar","\u0b2a\u0b4d\u0b30\u0b47\u0b2e",R.raw.v21));
        words.add(new WordItem("\u0938\u0902\u0926\u0947\u0939","sandeha","\u0b38\u0b28\u0b4d\u0b26\u0b47\u0b39",R.raw.v22));
        words.add(new WordItem("\u0918\u0943\u0923\u093e","ghrunaa","\u0b18\u0b4d\u0b44\u0b23\u0b3e",R.raw.v23));
        words.add(new WordItem("\u0926\u094b\u0938\u094d\u0924\u0940","Dosti","\u0b38\u0b4d\u0b28\u0b47\u0b39",R.raw.v24));
        words.add(new WordItem("\u092d\u0930\u094b\u0938\u093e","Bharosaa","\u0b2c\u0b3f\u0b36\u0b4d\u0b71\u0b3e\u0b38",R.raw.v25));
        words.add(new WordItem("\u0936\u0915","Shak","\u0b05\u0b2c\u0b3f\u0b36\u0b4d\u0b71\u0b3e\u0b38",R.raw.v26));
        words.add(new WordItem("\u0906\u0936\u093e","aashaa","\u0b06\u0b36\u0b3e",R.raw.v27));
        words.add(new WordItem("\u0928\u093f\u0930\u093e\u0936\u093e","niraashaa","\u0b28\u0b3f\u0b30\u0b3e\u0b36\u0b3e",R.raw.v28));
        words.add(new WordItem("\u0921\u0930","Dar ","\u0b2d\u0b5f ",R.raw.v29));
        words.add(new WordItem("\u0928\u093f\u0930\u094d\u092d\u092f","nirbhaya","\u0b28\u0b3f\u0b30\u0b4d\u0b2d\u0b5f",R.raw.v30));
        words.add(new WordItem("\u0936\u0930\u094d\u092e","Sharma","\u0b32\u0b1c\u0b4d\u0b1c\u0b3e",R.raw.v31));
        words.add(new WordItem("\u0938\u0939\u093e\u0928\u0941\u092d\u0942\u0924\u093f","sahaanubhooti","\u0b38\u0b39\u0b3e\u0b28\u0b41\u0b2d\u0b42\u0b24\u0b3f",R.raw.v32));
        words.add(new WordItem("\u092d\u0942\u0916","Bhookh","\u0b15\u0b4d\u0b37\u0b41\u0b27\u0b3e",R.raw.v33));
        words.add(new WordItem("\u092c\u0927\u093e\u0908","Badhaayi ","\u0b05\u0b2d\u0b3f\u0b28\u0b28\u0b4d\u0b26\u0b28 ",R.raw.v34));
        words.add(new WordItem("\u092a\u094d\u092f\u093e\u0938","Pyaas","\u0b24\u0b4d\u0b44\u0b37\u0b3e",R.raw.v35));


        //verbs
        words.add(new WordItem("\u0915\u094d\u0930\u093f\u092f\u093e","Kriyaa","Verbs",R.raw.verbs));
        // Entries continue in the same list, so their positions carry on from the ones above: this
        // entry sits at index 36.
        words.add(new WordItem("\u0916\u093e\u0928\u093e","Khaanaa","to eat",R.raw.eat));
        words.add(new WordItem("\u092a\u0940\u0928\u093e"," peenaa ","to drink",R.raw.drink));
        words.add(new WordItem("\u0915\u093e\u091f\u0928\u093e","Kaatna","to bite/ to cut",R.raw.bite));
        words.add(new WordItem("\u0938\u094b\u0928\u093e","Sona","to sleep",R.raw.sleep));
        words.add(new WordItem("\u092c\u0948\u0920\u0928\u093e","Baitna","to sit",R.raw.sit));
        words.add(new WordItem("\u0926\u0947\u0928\u093e","Dena","to give",R.raw.give));
        words.add(new WordItem("\u0932\u0947\u0928\u093e","Lena","to take",R.raw.take));
        words.add(new WordItem("\u091c\u0932\u093e\u0928\u093e","Jalaana","to burn",R.raw.burn));
        words.add(new WordItem("\u091a\u0932\u0928\u093e","Chalna","to walk",R.raw.walk));
        words.add(new WordItem("\u0926\u094c\u0921\u0928\u093e","Doudna","to run",R.raw.run));
        words.add(new WordItem("\u091c\u093e\u0928\u093e","Jaanaa","to go",R.raw.go));
        words.add(new WordItem("\u0906\u0928\u093e","Aanaa","to come",R.raw.come));
        words.add(new WordItem("\u092c\u094b\u0932\u0928\u093e","Bolna","to speak",R.raw.speak));
        words.add(new WordItem("\u0938\u0941\u0928\u0928\u093e","Sunanaa","to hear",R.raw.hear));
        words.add(new WordItem("\u0926\u0947\u0916\u0928\u093e","Dekhnaa","to look",R.raw.look));
        words.add(new WordItem("\u0915\u0930\u0928\u093e","Karna","to do",R.raw.todo));
        words.add(new WordItem("\u0938\u094b\u091a\u0928\u093e","Sochna","to think",R.raw.think));
        words.add(new WordItem("\u091a\u093e\u0939\u0928\u093e","Chaahna","to want",R.raw.want));
        words.add(new WordItem("\u092a\u0942\u091b\u0928\u093e","Poochnaa","to ask",R.raw.ask));
        words.add(new WordItem("\u0932\u093f\u0916\u0928\u093e","Likhna","to write",R.raw.write));
        words.add(new WordItem("\u092a\u0922\u0928\u093e","Padnaa","to read",R.raw.read));
        words.add(new WordItem("\u0917\u093e\u0928\u093e","Gaanaa","to sing",R.raw.sing));
        words.add(new WordItem("\u0939\u0938\u0928\u093e","Hasnaa","to smile",R.raw.smile));
        words.add(new WordItem("\u0930\u094b\u0928\u093e","Rona","to cry",R.raw.cry));
        words.add(new WordItem("\u0928\u093e\u091a\u0928\u093e","Naachnaa","to dance",R.raw.dance));
        words.add(new WordItem("\u0928\u0939\u093e\u0928\u093e","Nahaana","to bath",R.raw.bath));
        words.add(new WordItem("\u0924\u0948\u0930\u0928\u093e","Tyrnaa","to swim",R.raw.swim));
        words.add(new WordItem("\u091c\u093e\u0928\u0928\u093e","Jaanana","to know",R.raw.know));
        words.add(new WordItem("\u0922\u0942\u0902\u0922\u0928\u093e","Dhoondna","to find",R.raw.find));
        words.add(new WordItem("\u092a\u093e\u0928\u093e","Paanaa","to get",R.raw.get));
        words.add(new WordItem("\u092e\u093e\u0930\u0928\u093e","Maarnaa","to kill",R.raw.kill));
        words.add(new WordItem("\u092e\u0930\u0928\u093e","Marna","to die",R.raw.die));
        words.add(new WordItem("\u0916\u0930\u0940\u0926\u0928\u093e","Khareedna","to buy",R.raw.buy));
        words.add(new WordItem("\u092c\u0947\u091a\u0928\u093e","Bechna","to sell",R.raw.sell));
        words.add(new WordItem("\u0909\u0920\u0928\u093e","utnaa","To Get up",R.raw.getup));
        words.add(new WordItem("\u0909\u0921\u093c\u0928\u093e","udnaa","To Fly",R.raw.fly));
        words.add(new WordItem("\u0915\u0939\u0928\u093e ","kahnaa","To Say",R.raw.say));
        words.add(new WordItem("\u091a\u093f\u0932\u094d\u0932\u093e\u0928\u093e","chillaanaa","To Shout",R.raw.shout));
        words.add(new WordItem("\u091b\u0942\u0928\u093e ","choonaa","To Touch",R.raw.touch));
        words.add(new WordItem("\u0927\u094b\u0928\u093e","dhonaa","To Wash",R.raw.wash));
        words.add(new WordItem("\u092a\u094d\u092f\u093e\u0930 \u0915\u0930\u0928\u093e","pyaar karnaa","To love",R.raw.love));
        words.add(new WordItem("\u092c\u0928\u093e\u0928\u093e ","banaanaa ","To Make",R.raw.tomake));
        words.add(new WordItem("\u0938\u093e\u092b\u093c \u0915\u0930\u0928\u093e","saaf karnaa"," To Clean",R.raw.toclean));
        words.add(new WordItem("\u0938\u0940\u0916\u0928\u093e","seekhnaa","To Learn",R.raw.learn));
        words.add(new WordItem("\u0932\u093e\u0928\u093e"," Laana","To Bring",R.raw.bring));
        words.add(new WordItem("\u092a\u0915\u093e\u0928\u093e","Pakaana","To Cook",R.raw.cook));
        words.add(new WordItem("\u092a\u093f\u0938\u0928\u093e","Pisna","To Grind",R.raw.grind));
        words.add(new WordItem("\u0916\u0947\u0932\u0928\u093e","Khelna","To play ",R.raw.play));
        words.add(new WordItem("\u092d\u0947\u091c\u0928\u093e"," Bhejna","To Send",R.raw.send));
        words.add(new WordItem("\u0938\u0942\u0901\u0918\u0928\u093e"," Soonghna","To Smell",R.raw.smell));
        words.add(new WordItem("\u0924\u094b\u095c\u0928\u093e","Todna","To break",R.raw.break1));
        words.add(new WordItem("\u0916\u0930\u094d\u091a \u0915\u0930\u0928\u093e","Kharch Karna","To Spend",R.raw.spend));
        words.add(new WordItem("\u092a\u0939\u0928\u0928\u093e","Pahan na ","To Wear",R.raw.wear));
        words.add(new WordItem("\u0915\u0942\u0926\u0928\u093e","Koodna ","To Jump",R.raw.jump));
        // After this line the list holds 91 entries, so the positions the ListView reports run
        // from 0 to 90.
        words.add(new WordItem("\u092b\u0947\u0915\u0928\u093e","Fekna ","To Throw",R.raw.throw1));

        // Every row gets this background: parseColor reads the six-digit hex string as fully
        // opaque, giving the ARGB int 0xFF00008B.
        WordListAdapter itemsAdapter = new WordListAdapter(this, words, Color.parseColor("#00008b"));

        ListView listView = findViewById(R.id.Listview1);
        // The adapter takes the same words instance that the click handler indexes, which keeps a
        // row's position and its list index matching.
        listView.setAdapter(itemsAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                //First, release the mediaPlayer
                releasePlayer();
                //get that exact word
                WordItem word = words.get(position);
                // Transient gain asks other audio to pause briefly while a short clip plays on the
                // music stream. If focus is denied, no player is created and mediaPlayer stays
                // null after the release above.
                int result = audioManager.requestAudioFocus(audioFocusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
                if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                    //create a media player for the audio file
                    mediaPlayer = MediaPlayer.create(VerbsActivity.this, word.getAudioResourceId());
                    mediaPlayer.start();
                    // Completion releases this player and abandons the focus requested above,
                    // pairing each granted request with one abandon.
                    mediaPlayer.setOnCompletionListener(completionListener);
                }
            }
        }
        );
    }

    /**
     * Leaving the screen frees any clip still playing, so no audio carries on in the background
     * and focus is handed back.
     */
    @Override
    protected void onStop() {
        super.onStop();

        //use the method releasePlayer(), clean up media player by releasing its resources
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
