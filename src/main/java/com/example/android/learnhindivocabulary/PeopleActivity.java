/*
 * Shows a scrollable list of Hindi words for family members and people, each with an image, text
 * and an audio clip, above an adaptive banner ad. onCreate builds the banner, fills a fixed list
 * of WordItem entries and hands it to WordListAdapter. Tapping a row requests transient audio
 * focus and plays that row's clip. The mediaPlayer field is the shared playback state:
 * releaseMediaPlayer runs before each new clip, when a clip finishes, on permanent focus loss and
 * in onStop, and it is the only place focus is abandoned. onDestroy tears down the banner.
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

public class PeopleActivity extends Activity {

    /**
     * Holds the clip now playing, or null when none is; releaseMediaPlayer sets it back to null so
     * its null check skips a player that was already released.
     */
    MediaPlayer mediaPlayer;

    //Handles audio focus
    private AudioManager audioManager;


    //AudioFocusListener  as an object to set listener
    private AudioManager.OnAudioFocusChangeListener audioFocusListener=new AudioManager.OnAudioFocusChangeListener() {
        @Override
        public void onAudioFocusChange(int focusChange) {
            // Both transient loss kinds are handled alike, with no ducking, and rewinding to 0
            // means a later AUDIOFOCUS_GAIN replays the word from its start instead of from the
            // middle.
            if(focusChange==AudioManager.AUDIOFOCUS_LOSS_TRANSIENT||focusChange==AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK)
            {
                //For short periods of time lost focus but will regain, pausing and starting from beginning
                mediaPlayer.pause();
                //seek to begin
                mediaPlayer.seekTo(0);
            }
            else if(focusChange==AudioManager.AUDIOFOCUS_GAIN)
            {
                // resuming play
                mediaPlayer.start();
            }
            else if(focusChange==AudioManager.AUDIOFOCUS_LOSS)
            {
                //for long duration losing audio focus
                releaseMediaPlayer();
            }
        }
    };

    //Creating a variable of MediaPlayer.OnCompletionListener to setup a listener
    private MediaPlayer.OnCompletionListener completionListener=new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mp) {

            // Releasing here also abandons audio focus, so focus is handed back as soon as the
            // clip ends rather than only when the screen stops.
            releaseMediaPlayer();
        }
    };
    /**
     * Converts the display's pixel width to density-independent pixels because the adaptive banner
     * API takes its width in dp; e.g. 1080 px at density 2.75 gives 392.7, which the int cast
     * truncates to 392.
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
    private AdView adView;
    private FrameLayout adContainer;

    /**
     * Expects adView to already have its ad unit id and be attached to adContainer, which onCreate
     * does first; the computed size is applied before the request is sent.
     */
    private void loadAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        AdSize adSize = createAdSize();

        adView.setAdSize(adSize);
        adView.loadAd(adRequest);


    }
    /**
     * Calling this with no player does nothing, so every caller can use it without checking first;
     * focus is abandoned only inside the null check, together with releasing the player.
     */
    private void releaseMediaPlayer() {
        if (mediaPlayer != null) {
            //freeing resources
            mediaPlayer.release();
            //setting media player to null since its not needed
            mediaPlayer=null;

            //Abandoning audio focus
            audioManager.abandonAudioFocus(audioFocusListener);

        }

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.listview_layout);

        // R.id.adView names the container frame, not the banner; the AdView itself is created in
        // code and added into this frame.
        adContainer = findViewById(R.id.adView);
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.listviewbannerid));
        adContainer.addView(adView);
        loadAd();
        // The banner is made visible once an ad loads and set to GONE on failure, so a failed
        // banner takes up no space in the layout.
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Code to be executed when an ad finishes loading.
                adView.setVisibility(View.VISIBLE);
            }
            @Override
            public void onAdFailedToLoad(int errorCode) {
                // Code to be executed when an ad request fails.
                adView.setVisibility(View.GONE);
            }
        });
        //Initialising audio focus to get system service
        audioManager=(AudioManager)getSystemService(Context.AUDIO_SERVICE);

        //ArrayList of WordItems
        final ArrayList<WordItem> words=new ArrayList<WordItem>();

        // Each entry passes a drawable, three strings and a raw audio resource to WordItem. List
        // order is the display order and is also the index the click handler reads, so inserting
        // or reordering entries here changes both together. Several drawables are reused for
        // different words.
        words.add(new WordItem(R.drawable.father,"पिता", "Pita","ବାପା",R.raw.father));
        words.add(new WordItem(R.drawable.mother,"माँ","Maa","ମାତା",R.raw.mother));
        words.add(new WordItem(R.drawable.son,"बेटा","Beta","ପୁଅ",R.raw.son));
        words.add(new WordItem(R.drawable.daughter,"बेटी","Beti","ଝିଅ",R.raw.daughter));
        words.add(new WordItem(R.drawable.younger_brother,"छोटा भाई","Chota bhai","ଭାଇ",R.raw.youngerbrother));
        words.add(new WordItem(R.drawable.older_brother,"बडा भाई","Bada bhai","ବଡ ଭାଇ",R.raw.elderbrother));
        words.add(new WordItem(R.drawable.older_sister,"\u092c\u0921\u093c\u0940 \u092c\u0939\u0928","Badi Bahan","ବଡ ଭଉଣୀ",R.raw.eldersister));
        words.add(new WordItem(R.drawable.younger_sister,"छोटी बहन","Choti Bahan","ଭଉଣୀ",R.raw.youngersister));
        words.add(new WordItem(R.drawable.father,"पति","Pati","ସ୍ୱାମୀ",R.raw.husband));
        words.add(new WordItem(R.drawable.mother,"पत्नी","Patni","ସ୍ତ୍ରୀ ",R.raw.wife));
        words.add(new WordItem(R.drawable.older_brother,"साला","Saalaa","ଶଳା",R.raw.wifesbrother));
        words.add(new WordItem(R.drawable.older_sister,"साली","Saali","ଶାଳୀ",R.raw.wifessister));

    //Extra Stuff
        words.add(new WordItem(R.drawable.older_sister,"ननद","Nanad","Husband's sister",R.raw.husbandssister));
        // In some entries from here on, the fourth string is English text rather than the script
        // used in the entries above.
        words.add(new WordItem(R.drawable.older_brother,"जेठ","Jeth","Husband's elder brother",R.raw.husbandselderbrother));
        words.add(new WordItem(R.drawable.mother,"जेठानी","Jethaani","Husband's elder brother's wife",R.raw.husbandselderbrotherswife));
        words.add(new WordItem(R.drawable.father,"देवर","Devar","Husband's younger brother",R.raw.husbandsyoungerbrother));
        words.add(new WordItem(R.drawable.mother,"देवरानी","Devraani","Husband's younger brother's wife",R.raw.husbandsyoungerbrotherswife));

        words.add(new WordItem(R.drawable.grandfather,"ससुर","Sasur","ଶ୍ୱଶୁର",R.raw.fatherinlaw));
        words.add(new WordItem(R.drawable.grandmother,"सास","Saas","ଶାଶୁ",R.raw.motherinlaw));
        words.add(new WordItem(R.drawable.father,"दामाद","Daamaad","ଜ୍ୱାଇଁ",R.raw.soninlaw));
        words.add(new WordItem(R.drawable.mother,"बहु","Bahu","ବୋହୂ",R.raw.daughterinlaw));
        words.add(new WordItem(R.drawable.children1,"बच्चे","Bache","ପିଲା",R.raw.children));
        words.add(new WordItem(R.drawable.son,"भांजा","Bhaanja","ଭଣଜା",R.raw.sistersson));
        words.add(new WordItem(R.drawable.daughter,"भांजी","Bhaanji","ଭାଣିଜୀ",R.raw.sistersdaughter));
        words.add(new WordItem(R.drawable.younger_brother,"भतीजा","Bhatiija","ପୁତୁରା",R.raw.brothersson));
        words.add(new WordItem(R.drawable.younger_sister,"भतीजी","Bhatiiji","ଝିଆରୀ",R.raw.brothersdaughter));
        words.add(new WordItem(R.drawable.grandfather,"दादा","Dada","ଜେଜେବାପା",R.raw.fathersfather));
        words.add(new WordItem(R.drawable.grandmother,"दादी","Dadi","ଜେଜେମା",R.raw.fathersmother));
        words.add(new WordItem(R.drawable.grandmother,"नानी","Naani","ଆଈ",R.raw.mothersmother));
        words.add(new WordItem(R.drawable.grandfather,"नाना","Naanaa","ଅଜା",R.raw.mothersfather));

        words.add(new WordItem(R.drawable.father,"मामा","Maama","ମାମୁ",R.raw.mothersbrother));
        words.add(new WordItem(R.drawable.mother,"मामी","Maami","ମାଇଁ",R.raw.mothersbrotherswife));
        words.add(new WordItem(R.drawable.older_sister,"मौसी","Mousi","ମାଉସୀ",R.raw.motherssister));
        words.add(new WordItem(R.drawable.father,"मौसा","Mousa","ମଉସା",R.raw.motherssistershusband));
        words.add(new WordItem(R.drawable.mother,"भाभी","Bhaabhi","ଭାଉଜ",R.raw.elderbrotherswife));
        words.add(new WordItem(R.drawable.older_brother,"ताऊ","Taaoo","Father's elder brother",R.raw.fatherselderbrother));
        words.add(new WordItem(R.drawable.older_sister,"ताई","Taai","Father's elder brother's wife",R.raw.fatherselderbrotherswife));
        words.add(new WordItem(R.drawable.father,"चाचा","Chaachaa","କକେଇ",R.raw.fathersyoungerbrother));
        words.add(new WordItem(R.drawable.mother,"चाची","chachii","ଖୁଡୀ",R.raw.fathersyoungerbrotherswife));
        words.add(new WordItem(R.drawable.older_sister,"बुआ","Buaa","Father's sister",R.raw.fatherssister));
        words.add(new WordItem(R.drawable.older_brother,"फूफा","phupha","Father's sister's husband",R.raw.fatherssistershusband));


        words.add(new WordItem(R.drawable.son,"दोस्त","Dost","ସାଙ୍ଗ ବା ବନ୍ଧୁ",R.raw.friend));
        words.add(new WordItem(R.drawable.son,"लडका","Ladka","ବାଳକ",R.raw.boy));
        words.add(new WordItem(R.drawable.daughter,"लडकी","Ladki","ବାଳିକା",R.raw.girl));
        words.add(new WordItem(R.drawable.father,"आदमी","Aadmi","ପୁରୁଷ",R.raw.man));
        words.add(new WordItem(R.drawable.mother,"औरत","Aurat","ସ୍ତ୍ରୀ",R.raw.woman));

        words.add(new WordItem(R.drawable.people,"परिवार","Parivaar","ପରିବାର",R.raw.family));
        words.add(new WordItem(R.drawable.older_brother,"रिश्तेदार","Rishtedaar","ଆତ୍ମୀୟସ୍ୱଜନ",R.raw.relative));

        words.add(new WordItem(R.drawable.people,"लोग","Log","People",R.raw.people));



        // The adapter gets the same words list that the click handler indexes, so a row's position
        // maps straight to its WordItem; the third argument is a colour int parsed from a hex
        // string.
        WordListAdapter adapter =new WordListAdapter(this,words, Color.parseColor("#336600"));

        ListView lv=findViewById(R.id.Listview1);
        lv.setAdapter(adapter);


        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            // Releasing first stops any clip still playing and abandons its focus, so at most one
            // player exists at a time. If focus is refused, nothing plays and mediaPlayer stays
            // null.
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {

                //Freeing resources before playing next audio
                releaseMediaPlayer();
                // position indexes words directly, since no header rows are added to this ListView
                // in this code.
                WordItem currentWord=words.get(position);


                //Requesting audio focus, third parameter is focus duration
                int result = audioManager.requestAudioFocus(audioFocusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);

                //Checking if audio focus is received or not
                if(result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED)
                {
                    //Creating the player for the selected word's audio
                    mediaPlayer = MediaPlayer.create(PeopleActivity.this, currentWord.getAudioResourceId());
                    // Focus was requested as AUDIOFOCUS_GAIN_TRANSIENT to match a short clip;
                    // audioFocusListener receives changes only while that request is held, until
                    // releaseMediaPlayer abandons it.
                    mediaPlayer.start();

                    //setting up a listener
                    mediaPlayer.setOnCompletionListener(completionListener);
                }

            }
        });


    }

    @Override
    protected void onStop() {
        // Releasing here stops the clip and returns audio focus whenever the activity is no longer
        // visible, so no player is left running in the background.
        super.onStop();
        //Freeing resources by calling the method
        releaseMediaPlayer();

    }

    @Override
    protected void onDestroy() {
        // Frees the banner's resources along with the screen.
        adView.destroy();
        // The banner is destroyed before the framework's own teardown; adView is assigned
        // unconditionally in onCreate, so it is set here whenever onCreate has completed.
        super.onDestroy();
    }
}
