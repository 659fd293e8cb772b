/*
 * Builds a list of spoken phrase entries on create, shows them in a ListView through
 * WordListAdapter, and plays the tapped entry's audio clip. Each tap releases any current player,
 * asks for transient audio focus, and creates and starts a MediaPlayer only if focus is granted.
 * End of the clip, permanent focus loss and onStop all go through releaseMediaPlayer, which frees
 * the player and returns focus. The mediaPlayer and audioManager fields are the state these
 * callbacks share, and audioManager is assigned in onCreate before any tap can arrive. A banner
 * AdView is built in code, sized from the screen width in dp, loaded, shown or hidden by its ad
 * listener, and destroyed in onDestroy.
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

/**
 * One Activity owns both the phrase list and the playback state. When Android recreates the
 * activity, all fields start over, and onCreate rebuilds the list, adapter and ad from scratch.
 */
public class SentencesActivity extends Activity{


    /**
     * Holds the one live player, or null when nothing is playing. The click handler releases
     * before it creates, so at most one clip plays at a time. releaseMediaPlayer treats null as
     * meaning there is nothing to free.
     */
    MediaPlayer mediaPlayer;
    /*Handles playback when gaining or losing audiofocus
    *when AudioFocus.gain, the playback resumes and if it is AudioFocus.loss then the playback stops and media player is released*/
    private AudioManager audioManager;
    /**
     * Built in onCreate and added to adContainer. loadBannerAd and onDestroy both dereference it,
     * so they must only run after onCreate has created it.
     */
    private AdView adView;
    /**
     * Placeholder FrameLayout from the layout that receives the AdView as its child, because the
     * AdView is created in code rather than inflated.
     */
    private FrameLayout adContainer;

    /**
     * Focus policy for a short clip. Any transient loss, including a duckable one, pauses and
     * rewinds, so a later AUDIOFOCUS_GAIN replays the phrase from the beginning instead of
     * mid-sentence. A permanent AUDIOFOCUS_LOSS releases the player, which also abandons focus.
     * Any other focus code is ignored.
     */
    private AudioManager.OnAudioFocusChangeListener audioFocusListener = new AudioManager.OnAudioFocusChangeListener() {
        // The pause and start branches use mediaPlayer directly. They rely on focus being held
        // only while a player exists: focus is requested just before the player is created and
        // abandoned in the same step that sets it to null.
        @Override
        public void onAudioFocusChange(int focusChange) {
            /*if the focus change is a temporary loss, pause the playback and restart the playback from the start */

            if(focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT ||focusChange== AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK )
            {
                // Pausing keeps the player prepared, so the start() in the gain branch can resume
                // without re-creating it.
                mediaPlayer.pause();
                // Rewinding to 0 makes resumed playback repeat the whole phrase. Without it,
                // playback would continue from the point of interruption.
                mediaPlayer.seekTo(0);
            }
            else if (focusChange == AudioManager.AUDIOFOCUS_GAIN)
                mediaPlayer.start(); // resume the playback if audio focus is back
            else if(focusChange == AudioManager.AUDIOFOCUS_LOSS)
                releaseMediaPlayer();
        }
    };

    /*called when completion has been completed */
    private MediaPlayer.OnCompletionListener completionListener = new MediaPlayer.OnCompletionListener() {
        // Fires once the clip reaches its end. Releasing here returns audio focus right away
        // instead of holding it until the next tap or onStop.
        @Override
        public void onCompletion(MediaPlayer mp) {

            // After this the field is null, so a later onStop or tap finds nothing to release and
            // skips the block.
            releaseMediaPlayer();
        }
    };

    /**
     * Determine the ad size based on screen width
     *
     * @return the ad size for the banner view
     */
    private AdSize computeAdSize() {

        // Reads the metrics of the display the activity is on, so the width matches the current
        // orientation that the adaptive size below is requested for.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        // getMetrics fills the passed object in place, which is why an empty DisplayMetrics is
        // created first.
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Converts physical pixels to density-independent pixels, the unit the ad size call takes.
        // The cast truncates: 1080 px at density 2.75 gives 392.7, so adWidth is 392.
        int adWidth = (int) (widthPixels / density);
        // The library chooses a banner height suited to this width in the current orientation, so
        // the banner spans the full screen width.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);

    }

    /**
     * Sets the size before loading. The AdView needs both an ad unit id (set in onCreate) and a
     * size before loadAd, and the library lets the size be set only once per AdView, so this runs
     * once for each AdView created.
     */
    private void loadBannerAd() {
        // Initiate a generic request to load it with an ad
        AdRequest adRequest = new AdRequest.Builder().build();
        // Computed fresh on each call from the live display metrics, not cached.
        AdSize adSize = computeAdSize();
        adView.setAdSize(adSize);
        // The request carries no targeting. Success or failure comes back through the AdListener
        // set in onCreate.
        adView.loadAd(adRequest);
    }



    /*adds cleanup code (release media player) if you aress finished playing the sound outside of the onCompletion() method of your MediaPlayer */
    private void releaseMediaPlayer()
    {
        // The null check makes release idempotent. It is reached from clip completion, focus loss,
        // a new tap and onStop, and any of these may find the player already gone.
        if(mediaPlayer!= null)
        {
            // Frees the player's native decoding and audio resources; the released object must not
            // be used again.
            mediaPlayer.release();  //release the ressourecs of the media player
            // The null check above keys on this, so a second release, or a focus callback after
            // release, never touches a released player.
            mediaPlayer = null; //sets the mediaplayer variable to null so that the ressources can be used by other apps
            // Focus is abandoned only inside this block, so it is returned exactly when a player
            // was live. This is the same listener instance passed to requestAudioFocus, which is
            // how the system matches the request being abandoned.
            audioManager.abandonAudioFocus(audioFocusListener); // audiomanager stops managing the audiofocus for the app
        }
    }

    /**
     * Setup runs in a fixed order: the layout first so views can be found, then the ad, then the
     * audio service, then the list and its click listener. Because audioManager is assigned before
     * the listener is installed, every tap sees a non-null audio manager.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // Must run first; Android throws if an Activity's onCreate does not call through to super.
        super.onCreate(savedInstanceState);

        // The content view has to be set before findViewById, or the container and ListView
        // lookups would find nothing.
        setContentView(R.layout.listview_layout);
        /*Call AD APPP BANNER*/
        adContainer = findViewById(R.id.adView);
        // The AdView takes the activity as its context, gets its ad unit id from string resources,
        // and is attached to the container before any request is made.
        adView = new AdView(this);
        // The ad unit id must be set before loadAd, which is why it comes ahead of loadBannerAd.
        adView.setAdUnitId(getString(R.string.listviewbannerid));
        adContainer.addView(adView);

        // Asks for the first ad as soon as the AdView has its unit id and a parent. Sizing happens
        // inside this call.
        loadBannerAd();

        // Visibility follows the latest load result. GONE on failure removes the empty view so it
        // takes no layout space; VISIBLE on success brings it back.
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                // errorCode is not inspected, so every failure reason is handled the same way.
                adView.setVisibility(View.GONE);
            }

            @Override
            public void onAdLoaded() {
                // Restores the view in case an earlier failed load in this AdView had hidden it.
                adView.setVisibility(View.VISIBLE);
            }
        });

        /*Initial setup of our audiomanager service, where additional setting up is required for handling audio focus*/
        audioManager= (AudioManager)getSystemService(Context.AUDIO_SERVICE);

        //Creating a list of words
        //create an array list
        final ArrayList<WordItem> words = new ArrayList<WordItem>();
        // Each WordItem bundles three display strings with an R.raw clip id, and the click handler
        // plays whatever getAudioResourceId returns for the tapped entry. The list is final so the
        // anonymous click listener can capture it. List order is the on-screen order, because the
        // row position is used directly as the list index.
        words.add(new WordItem("शुभ दोपहर ","shubha dopahar", "ସୁଭ ଖରା ବେଳ" , R.raw.s1));
        words.add(new WordItem("क्या आप ओडिया बोलते हैं ?","Kya aap odia bolte hi" , "ଆପଣ ଓ\u0b5cିଆ କୁହନ୍ତି କି?", R.raw.s2));
        words.add(new WordItem("हाँ थोड़ा सा","haa, thoda saa" , "ହଁ, ଟିକେ, ଟିକେ", R.raw.s3));
        words.add(new WordItem("ये कितने का है","Ye kitne ka hai" ,"ୟାର ଦାମ୍ କେତେ? ", R.raw.s4));
        words.add(new WordItem("बहुत समय से मिले नहीं","bahut samay se mile nahi" ,"ବହୁତ ଦିନ ହେଲାଣି ଦେଖା ନାହିଁ ", R.raw.s5));
        words.add(new WordItem("माफ़ कीजिये ","maaf keejiye" ,"ମୁଁ ଦୁଃଖିତ ", R.raw.s6));
        words.add(new WordItem(" कृप्या ","Kripya" , "ଦୟକ୍ରି ", R.raw.s7));
        words.add(new WordItem("जल्द ठीक हो जाओ!","Jald theek ho jaavo" , "ସିଘ୍ର ଠିକ ହେଇଜାନ୍ତୁ ", R.raw.s8));
        words.add(new WordItem("मुझे अकेला छोड़ दो ! ","Mujhe akelaa chod do" , "ମତେ ଏକୁଟିଆ ଛାଡି ଦିୟନ୍ତୁ", R.raw.s9));
        words.add(new WordItem("रुकिए ","rukiye" , "ରୁହ", R.raw.s10));
        words.add(new WordItem(" पुलिस को बुलाओ","police ko bulaavo", "ପୋଲିସ୍ କୁ ଡାକ!", R.raw.s11));
        words.add(new WordItem("नव वर्ष की शुभकामनाएं","Nav varsha ki shubhkaamnaaye", "ନବବର୍ଷର ସୁଭେଚ୍ଛା", R.raw.s12));
        words.add(new WordItem("जन्मदिन की बधाई ","janmadina ki badhaayi", "ଜନ୍ମଦିନର ସୁଭେଚ୍ଛା",R.raw.s13));
        words.add(new WordItem("शौचालय कहां है","shauchaalaya kahaa hi ?", "ସୌଚାଳୟ କେଉଁଠି ଅଛି? ", R.raw.s14));
        words.add(new WordItem("आपकी यात्रा मंगलमय हो","aapki yaatraa mangalmay ho", "ସୁଭ ଜାତ୍ରା ", R.raw.s15));
        words.add(new WordItem(" मुझे नहीं पता","mujhe nahi pataa", "ମୁଁ ଜାଣି ନାହ", R.raw.s16));
        words.add(new WordItem("मुझे समझ में नहीं आता ","mujhe samajh me nahi aataa", "ମୁଁ ବୁଝି ପାରୁ ନାହ", R.raw.s17));
        words.add(new WordItem("कृपया और धीमा बोलें ","Kripaya aur dheemaa bole", "ଦୟା କାରି ଟିକିଏ ଆସ୍ତେ କୁହନ୍ତୁ",R.raw.s18));
        words.add(new WordItem("कृपया, फिर से बोलिए ","Kripaya fir se boliye" ,"ଦୟାକରି ଆଉଥରେ କୁହନ୍ତୁ", R.raw.s19));

        // A second group of entries continues the same list, with positions following on from the
        // first group. Inserting or removing an entry shifts every row after it, but each text
        // stays paired with its own clip because both live in one WordItem.
        words.add(new WordItem("नमस्ते", "Namastey", "ନମସ୍କାର", R.raw.hi));
        words.add(new WordItem("अलविदा।", "Alvida !",  "ସୁବିଦାୟ", R.raw.goodbye));
        words.add(new WordItem("सुप्रभात", "Suprabhaat",  "ସୁପ୍ରଭାତ", R.raw.goodmorning));
        words.add(new WordItem("शुभ संध्या", "Shubh sandhyaa",  "ସୁଭସନ୍ଧ୍ୟା ", R.raw.goodevening));
        words.add(new WordItem("शुभ रात्री।", "Shubh raatri", "ସୁଭରାତ୍ର",R.raw.goodnight));
        words.add(new WordItem("आपका स्वागत हैं ।", "Aapka swaagat hai! ", "ସ୍ବାଗତ",R.raw.welcome));
        words.add(new WordItem("आप कैसे हैं ?", "Aap kaisey hain? ","ଆପଣ କିପରି ଅଛନ୍ତି ? ", R.raw.howareyou));
        words.add(new WordItem("मैं ठीक हुँ ।", "My theek hoon", "ମୁଁ ଭଲ ଅଛି", R.raw.iamfine));
        words.add(new WordItem("अच्छा", "Accha", "ଭଲ", R.raw.good));
        words.add(new WordItem("शुक्रीया", "Shukriyaa", "ଧନ୍ୟବାଦ୍",R.raw.thankyou));
        words.add(new WordItem("आपका नाम क्या है", "Aapka naam kya hi", "ତୁମର ନାମ କ’ଣ ?", R.raw.whatisyourname));
        words.add(new WordItem("मेरा नाम राज है", "Mera naam raj hi", "ମୋର ନାମ ରାଜ", R.raw.mynameisraj));
        words.add(new WordItem("आप कहाँ से है", "aap kaha se hi", "ଆପଣ କେଉଁଠାରୁ ଆସିଛନ୍ତି ?", R.raw.whereareyoufrom));
        words.add(new WordItem("मै लंदन से हूँ", "My london se hu", "ମୁଁ ଆସିଛି ଲଣ୍ଡନ", R.raw.iamfromlondon));
        words.add(new WordItem("क्या चल रहा हैं ?", "Kyaa chal rahaa hai ?", "What is going on ?", R.raw.whatisgoingon));
        words.add(new WordItem("क्या मैं मदद कर सकता हुँ", "Kya my madad kar sakta hu", "Can I help ?", R.raw.canihelp));
        words.add(new WordItem("एक मिनट", "Ek minat", "One minute  !", R.raw.onemomentplease));
        words.add(new WordItem("मुझे जाने दो", "Mujye jaaney do", "Let me go", R.raw.letmego));
        words.add(new WordItem("मुझे बाज़ार जाना है |", "Mujhye baazaaar jaana hai", "I have to go to the market", R.raw.ihavetogotothemarket));
        words.add(new WordItem("फिर कभी आना", "Fir kabhee aana", "Come some other time", R.raw.comesomeothertime));
        words.add(new WordItem("जल्दी वापस आना", "Jaldee waapas aana", "Come back soon", R.raw.comebacksoon));
        words.add(new WordItem("मैं यह कैसे कर सकता हूँ", "Main yah kaise kar sakta hu", "How can I do this?", R.raw.howcanidothis));
        words.add(new WordItem("आप क्या करते है", "Aap kya karte hai", "What do you do", R.raw.whatdoyoudo));
        words.add(new WordItem("मै अध्यापक हूँ", "My adhyaapak hu", "I am a teacher", R.raw.iamateacher));
        words.add(new WordItem("आप कहाँ जा रहे है", "Aap kaha jaa rahe hai", "Where are you going", R.raw.whereareyougoing));
        words.add(new WordItem("मै घर जा रहा  हूँ", "My ghar jaa raha hu", "I am going home", R.raw.iamgoingtohome));
        words.add(new WordItem("राज आ रहा है", "Raj aa raha hai", "Raj is coming", R.raw.rajiscoming));
        words.add(new WordItem("राज जा रहा है", "Raj jaa raha hai", "Raj is going", R.raw.rajisgoing));
        words.add(new WordItem("होटल कहा है", "Hotel kaha hai", "Where is hotel", R.raw.whereishotel));
        words.add(new WordItem("मुझे पानी चाहिए", "Mujhe paani chaahiye", "I need water", R.raw.ineedwater));
        words.add(new WordItem("मै भूखा हूँ", "My bhookha hu", "I am hungry", R.raw.iamhungry));
        words.add(new WordItem("मै प्यासा हूँ", "My pyaasaa hu", "I am thirsty", R.raw.iamthirsty));
        words.add(new WordItem("इसकी कीमत क्या है", "Iski keemat kya hi", "What is it's price ", R.raw.whatisitsprice));
        words.add(new WordItem("मुझे शौचालय जाना है", "Mujhe shouchaalay jaanaa hi", "I need to go to toilet", R.raw.ineedtogototoilet));
        words.add(new WordItem("मुझे आपकी बहुत याद आयी", "Mujhe aapkee bahut yaad aayee", "I missed you so much", R.raw.imissedyousomuch));
        words.add(new WordItem("हम खो गये हैं", "Hum kho gaye hain", "We are Lost", R.raw.wearelost));
        words.add(new WordItem("मैं राम को ढुँढ रहा हुँ", "My Ram ko dhoondh rahaa hu", "Iam Searching for Ram", R.raw.iamsearchingforram));
        words.add(new WordItem("मेरे साथ आइए ", "Mere saath aaiye", "Come with me", R.raw.comewithme));
        words.add(new WordItem("आप बहुत दयालू हैं", "Aap bahut dayaloo hi", "You're very kind", R.raw.youareverykind));
        words.add(new WordItem("मैं दिल्ली में रहता हुँ ।", "My delhi me rahta hu", "I stay in delhi", R.raw.istayindelhi));
        words.add(new WordItem("आपकी उमर क्या है", "Aapkee umar kyaa hai", "How old are you?", R.raw.howoldareyou));
        words.add(new WordItem("मैं बीस साल का  हुँ", "My bees saal ka hu", "Iam twenty years old", R.raw.iamtwentyyearsold));
        words.add(new WordItem("मुझे जाना होगा", "Mujhey jaana hogaa", "I have to go", R.raw.ihavetogo));
        words.add(new WordItem("शुभ कामनाएँ", "Shubh Kaamnaaye", "Good luck", R.raw.goodluck));
        words.add(new WordItem("जन्मदिन की शुभकामनाएं", "janmadin ki shubhakaamanaaye", "Happy Birthday", R.raw.happybirthday));
        words.add(new WordItem("बधाई हो", "Badhaayi ho", "Congratulations", R.raw.congratulations));
        words.add(new WordItem("माफ कीजिये ", "Maaf keejiye", "Sorry", R.raw.sorry));
        words.add(new WordItem("कोई बात नहीं", "Koyi baat nahi", "No Problem", R.raw.noproblem));
        words.add(new WordItem("मुझे पता नहीं", "Mujhe pata nahi", "I Don't Know", R.raw.idonotknow));
        words.add(new WordItem("इसे हिंदी में क्या कहते हैं ", "Ise Hindi me kyaa kahte hy", "What's it Called In Hindi", R.raw.whatisitcalledinhindi));
        words.add(new WordItem("यह क्या है", "Yah kyaa hai", "What Is This?", R.raw.whatisthis));
        words.add(new WordItem("मेरी हिंदी खराब है", "Meri hindi kharaab hi", "My Hindi is bad", R.raw.myhindiisbad));
        words.add(new WordItem("मैं हिंदी सीखना चाहता हूं", "My hindi seekhana chaahta hu", "I want to learn hindi", R.raw.iwanttolearnhindi));
        words.add(new WordItem("क्या आप मुझे हिंदी सिखाएंगे ", "Kya Aap mujhe hindi sikhaaenge", "Will you teach me hindi", R.raw.willyouteachmehindi));
        words.add(new WordItem(" चिंता मत करो", "Chinta mat karo", "Don't worry", R.raw.donotworry));
        words.add(new WordItem("हाँ", "Haa", "Yes", R.raw.yes));
        words.add(new WordItem("नहीं", "Nahi", "No", R.raw.no));
        words.add(new WordItem("जरूर", "Jaroor", "Sure", R.raw.sure));
        words.add(new WordItem("यह लीजीए", "Yah leejiye", "Take this", R.raw.takethis));
        words.add(new WordItem("वह दीजिए", "Vah deejiye", "Give that", R.raw.givethat));

        // More entries are appended in the same way. Duplicated wording is allowed, since each
        // entry is a separate item with its own clip id.
        words.add(new WordItem("क्या आपको यह पसंद है", "Kya aapko yah pasand hi", "Do you like it", R.raw.doyoulikeit));
        words.add(new WordItem("मुझे पसंद है", "Mujhe pasand hi", "I like it", R.raw.ilikeit));
        words.add(new WordItem("सच में", "Sach me", "Really", R.raw.really));
        words.add(new WordItem("देखो", "Dekho", "Look", R.raw.look1));
        words.add(new WordItem("जल्दी करो", "Jaldi karo", "Hurry up", R.raw.hurryup));
        words.add(new WordItem("कितने बजे हैं ?", "Kitne baje hi", "What time is it?", R.raw.whattimeisit));
        words.add(new WordItem("दस बजे हैं", "Das baje hi", "It's 10 o'clock", R.raw.itis10clock));
        words.add(new WordItem("मुझे यह  चाहिए", "Mujhe yah  chaahiye", "I want this", R.raw.iwantthis));
        words.add(new WordItem("मेरी तबीयत खराब है", "Meri Tabiyat kharaab hai", "My health is bad", R.raw.myhealthisbad));
        words.add(new WordItem("मुझे डाक्टर की जरुरत है", "Mujhe Doctor ki zaroorat hi", "I need a doctor", R.raw.ineedadoctor));
        words.add(new WordItem("आपसे मिलकर खुशी हुई", "aapse milkar khushi huyi", "Nice to meet you", R.raw.nicetomeetyou));
        words.add(new WordItem("क्या आपको हिंदी आती है", "Kya aapko hindi aati hi", "Do you know hindi", R.raw.doyouknowhindi));
        words.add(new WordItem("मुझे हिन्दी नहीं आती है।", "mujhe hindi nahi aati hi.", "I don't know hindi", R.raw.idontknowhindi));
        words.add(new WordItem("मुझे कुछ हिन्दी आती है", "mujhe kuch hindi aati hi", "I  know some hindi", R.raw.iknowsomehindi));
        words.add(new WordItem("कृपया", "kripaya", "Please", R.raw.please));
        words.add(new WordItem("मैं शाकाहारी हूँ", "My shaakaahaari hu", "Iam a vegetarian", R.raw.iamavegetarian));
        words.add(new WordItem("मैं मांसाहारी हूं", "My maansaahaari hu", "I am non vegetarian", R.raw.iamnonvegetarian));
        words.add(new WordItem("यह क्या है", "Yah kya hi", "What is it", R.raw.whatisit));
        words.add(new WordItem("यह बहुत महंगा है", "Yah bahut mahanga hi", "It is very Expensive", R.raw.itisveryexpensive));
        words.add(new WordItem("इसका दाम कम करो", "Iska daam kam karo", "Reduce it's price", R.raw.reduceitisprice));
        words.add(new WordItem("यह बहुत सस्ता है", "Yah bahut sasta hi", "It is very cheap", R.raw.itisverycheap));
        words.add(new WordItem("मेरा पर्स गुम हो गया", "mera pars gum ho gaya", "I lost my wallet", R.raw.ilostmywallet));
        words.add(new WordItem("शुभ यात्रा", "Shubh yaatra", "Have a good journey", R.raw.haveagoodjourney));
        words.add(new WordItem("धीरे बोलिये ", "dheere boliye", "Speak slowly", R.raw.speakslowly));
        words.add(new WordItem("मुझे यह पसंद है", "mujhe yah pasand hai", "I like this", R.raw.ilikethis));
        words.add(new WordItem("कितने का है?", "kitane ka hai", "How much is this?", R.raw.howmuchisthis));
        words.add(new WordItem("आप को क्या पसंद है", "aap ko kya pasand hai", "what do you like", R.raw.whatdoyoulike));
        words.add(new WordItem("यह रोचक है", "yah rochak hai", "it's interesting", R.raw.itisinteresting));
        words.add(new WordItem("इधर आओ", "idhar aao", "Come here", R.raw.comehere));
        words.add(new WordItem("उधर जाओ", "udhar jaavo", "Go there", R.raw.gothere));
        words.add(new WordItem("काम करो", "kaam karo", "Do the work", R.raw.dothework));
        words.add(new WordItem("पैसे दो", "paise do", "Give money", R.raw.givemoney));
        words.add(new WordItem("पैसे लो", "paise lo", "Take money", R.raw.takemoney));
        words.add(new WordItem("चुप रहो", "chup raho", "keep quiet", R.raw.keepquiet));
        words.add(new WordItem("भागो", "bhaago", "Run", R.raw.run1));
        words.add(new WordItem("चलो", "chalo", "Let's go", R.raw.letsgo));
        words.add(new WordItem("कल मिलेंगे", "kal milenge", "See you tomorrow", R.raw.seeyoutomorrow));
        words.add(new WordItem("क्या तुम व्यस्त हो", "kya tum vyast ho", "are you busy", R.raw.areyoubusy));
        words.add(new WordItem("क्या तुम खाली हो", "kya tum khaalee ho", "Are you free", R.raw.areyoufree));
        words.add(new WordItem("अभी नही", "abhee nahi", "not now", R.raw.notnow));
        words.add(new WordItem("बाद में", "baad me", "later", R.raw.later));
        words.add(new WordItem("आपको क्या चाहिये", "aapko kya chaahiye", "What do you want", R.raw.whatdoyouwant));
        words.add(new WordItem("आप बहुत सुंदर है", "aap bahut sundar hai", "You are very beautiful", R.raw.youareverybeautiful));
        words.add(new WordItem("यह किसकी किताब है", "yah kiskee kitaab hai", "Whose book is this", R.raw.whosebookisthis));
        words.add(new WordItem("रेल्वे स्टेशन कितना दूर है", "railway station kitna door hai", "How far is the railway station", R.raw.howfaristherailwaystation));
        words.add(new WordItem("मुझे चाय चाहिये", "mujhe chaay chaahiye", "I want tea", R.raw.iwanttea));
        words.add(new WordItem("मै दफ्तर को जारहा हू", "my daftar ko jaaraha hoo", "Iam going to office", R.raw.iamgoingtooffice));
        words.add(new WordItem("मै कल आऊंगा", "my kal aaoonga", "I will come tomorrow", R.raw.iwillcometomorrow));
        words.add(new WordItem("मै आज जाऊंगा", "my aaj jaoonga", "I will go today", R.raw.iwillgotoday));
        words.add(new WordItem("आज मौसम अच्छा है", "aaj mausam achchha hai", "Today the weather is good.", R.raw.todaytheweatherisgood));
        words.add(new WordItem("बारिश हो रही है", "baarish ho rahee hai", "It's raining", R.raw.itisraining));
        words.add(new WordItem("मौसम गर्म है", "mausam garm hai", "The weather is hot", R.raw.theweatherishot));
        words.add(new WordItem("मौसम ठंडा है", "mausam thanda hai", "The weather is cool", R.raw.theweatheriscold));
        words.add(new WordItem("मैं थक गया हूँ", "my thak gaya hu", "Iam tired", R.raw.iamtired));
        words.add(new WordItem("मुझे सेब पसंद है", "mujhe seb pasand hai", "I like apples", R.raw.ilikeapples));
        words.add(new WordItem("तुम आओ", "tum aavo", "You come", R.raw.youcome));
        words.add(new WordItem("तुम जाओ", "tum javo", "you go", R.raw.yougo));
        words.add(new WordItem("उधर देखो", "udhar dekho", "Look there", R.raw.lookthere));
        words.add(new WordItem("तुम सुनो", "tum suno", "you listen", R.raw.youlisten));
        words.add(new WordItem("तुम देखो", "tum dekho", "You see", R.raw.yousee));
        words.add(new WordItem("तुम बोलो", "tum bolo", "you speak", R.raw.youspeak));
        words.add(new WordItem("तुम खाओ", "tum khaavo", "you eat", R.raw.youeat));
        words.add(new WordItem("तुम पिओ", "tum pio", "You drink", R.raw.youdrink));
        words.add(new WordItem("शोर मत करो", "shor mat karo", "Don't make noise", R.raw.donotmakenoise));
        words.add(new WordItem("मै खा रहा हू", "my khaa raha hu", "Iam eating", R.raw.iameating));
        words.add(new WordItem("मै पी रहा हू", "my pee raha hu", "Iam drinking", R.raw.iamdrinking));
        words.add(new WordItem("मै सो रहा हू", "my so raha hu", "Iam sleeping", R.raw.iamsleeping));
        words.add(new WordItem("मै नहा रहा हू", "my naha raha hu", "Iam bathing", R.raw.iambathing));
        words.add(new WordItem("मै काम कर रहा हू", "my kaam kar raha hu", "I am working", R.raw.iamworking));
        words.add(new WordItem("मै देख रहा हू", "my dekh raha hu", "I am watching", R.raw.iamwatching));
        words.add(new WordItem("मै सुन रहा हू", "my sun raha hu", "I am listening", R.raw.iamlistening));
        words.add(new WordItem("मै खाना बना रहा हू", "my khaana bana raha hu", "I am cooking", R.raw.iamcooking));
        words.add(new WordItem("मै कपडे धो रहा हू", "my kapade dho raha hu", "I am washing clothes", R.raw.iamwashingclothes));
        words.add(new WordItem("मै लिख रहा हू", "my likh raha hu", "I am writing", R.raw.iamwriting));
        words.add(new WordItem("मै पढ़ रहा हू", "my pad raha hu", "I am reading", R.raw.iamreading));
        words.add(new WordItem("मुझे समझ में नहीं आया", "mujhe samajh me nahi aaya", "I did not understand", R.raw.ididnotunderstand));
        words.add(new WordItem("आप क्या कर रहे है", "aap kya kar rahe hai", "What are you doing", R.raw.whatareyoudoing));
        words.add(new WordItem("आप कहा रहते है", "aap kaha rahte hai", "Where do you stay", R.raw.wheredoyoustay));
        words.add(new WordItem("यह मेरा घर है", "yah mera ghar hai", "This is my house", R.raw.thisismyhouse));
        words.add(new WordItem("मेरे पास पैसे नही है", "mere paas paise nahee hai", "I do not have money", R.raw.idonothavemoney));
        words.add(new WordItem("यह बहुत सुंदर है", "yah bahut sundar hai", "This is very beautiful", R.raw.thisisverybeautiful));
        words.add(new WordItem("यह बहुत अच्छा है", "yah bahut achchha hai", "It is very good", R.raw.itisverygood));
        words.add(new WordItem("मेरा पीछा मत करो", "mera peechha mat karo", "Do not follow me", R.raw.donotfollowme));
        words.add(new WordItem("आपका फोन नम्बर क्या है", "aapka phon nambar kya hai", "What is your phone number", R.raw.whatisyourphonenumber));
        words.add(new WordItem("आप कौन है", "aap kaun hai", "Who are you", R.raw.whoareyou));
        words.add(new WordItem("क्या मै अंदर आ सकता हू", "kya my andar aa sakta hu", "Can i come in", R.raw.canicomein));
        words.add(new WordItem("दरवाजा खोलो", "daravaaja kholo", "open the door", R.raw.openthedoor));
        words.add(new WordItem("मुझे दवाइया खरीदनी है", "mujhe davaiya khareednee hai", "I want to buy medicines", R.raw.iwanttobuymedicines));
        words.add(new WordItem("क्या आपको खाना बनाना आता है", "kya aapko khaanaa banaana aata hai", "Do you cook", R.raw.doyoucook));
        words.add(new WordItem("क्या आप हिंदी बोल सकते है", "kya aap hindi bol sakte hai", "Can you speak hindi", R.raw.canyouspeakhindi));
        words.add(new WordItem("बस स्टांड को कैसे जाना है", "bas stand ko kaise jaana hai", "How to go to bus stand", R.raw.howtogobusstand));
        words.add(new WordItem("दवाखाना कहा है", "davaakhaana kaha hai", "Where is the hospital", R.raw.whereisthehospital));
        words.add(new WordItem("मेरे पास सौ रुपये है", "mere paas sau rupaye hai", "I have hundred rupees", R.raw.ihavehundredrupees));
        words.add(new WordItem("यह किसका है", "yah kiska hai", "Who owns it", R.raw.whoownsit));
        words.add(new WordItem("यह मेरा है", "yah mera hai", "This is mine", R.raw.thisismine));
        words.add(new WordItem("यह मेरा नही है", "yah mera nahee hai", "It is not mine", R.raw.itisnotmine));
        words.add(new WordItem("यह आपका है", "yah aapka hai", "It is yours", R.raw.itisyours));
        words.add(new WordItem("मै सच बोल रहा हू", "my sach bol raha hu", "I am telling the truth", R.raw.iamtellingthetruth));
        words.add(new WordItem("क्या आप सच बोल रहे है", "kya aap sach bol rahe hai", "Are you telling the truth", R.raw.areyoutellingthetruth));
        words.add(new WordItem("आप झूट बोल रहे है", "aap jhoot bol rahe hai", "You are lying", R.raw.youarelying));
        words.add(new WordItem("अंदर आओ", "Andar aavo", "Come inside", R.raw.comeinside));
        words.add(new WordItem("बाहर जाओ", "Baahar jaavo", "Go outside", R.raw.gooutside));


        // The adapter gets the same list instance the click handler indexes, keeping row positions
        // and list indices aligned. parseColor on a six-digit hex string returns a fully opaque
        // colour, here 0xFF333300, which the adapter takes as its colour argument.
        WordListAdapter itemsAdapter = new WordListAdapter(this,words,Color.parseColor("#333300"));

        //this is a listview object
        ListView listView = findViewById(R.id.Listview1);
        // add the arraylist as adapter fo ListVIEw
        listView.setAdapter(itemsAdapter);

        /*Listener that listens to clicks that happen in listvoew*/
        //setting a click listener to play the audio when any item is clicked
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            // position is the adapter position, so it maps straight onto words. Any playing clip
            // is released first, so rapid taps replace one another rather than overlap, and the
            // previous focus is returned before a new request.
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {

                //the release of previous media player has been done here because to stop the audio in the previous list instaed of the jag created beforehand
                releaseMediaPlayer();

                //Get the {@link WordItem} object at the given position the user clicked on
                WordItem word = words.get(position);

                //handles playback when gaining or losing audiofocus
                int audiofocus = audioManager.requestAudioFocus(audioFocusListener,
                        AudioManager.STREAM_MUSIC,
                        AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
                // Only a granted request leads to playback. If focus is refused, no player is
                // created, mediaPlayer stays null from the release above, and the tap is silent.
                // Transient focus is requested because each clip is short. On success the player
                // is created, started and given completionListener, which releases it when the
                // clip ends.
                if (audiofocus == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                    //Create and setup the {@link MediaPlayer} for the audio resource associated
                    //with the current word
                    mediaPlayer = MediaPlayer.create(SentencesActivity.this, word.getAudioResourceId());
                    //Start the audio file
                    mediaPlayer.start();

                    // setup a listener on mediaplayer, so  that we can stop and Release the media player
                    // once the sound has finished playing
                    mediaPlayer.setOnCompletionListener(completionListener);
                }


            }
        });

    }

    /**
     * Runs whenever the activity leaves the screen, for example when another activity covers it or
     * the user goes home. A clip therefore never keeps playing in the background, and focus is
     * handed back.
     */
    @Override
    protected void onStop()
    {
        // The superclass call runs first; the release that follows does not depend on it.
        super.onStop();

        //when the app stops then destroy the media player
        releaseMediaPlayer();
    }

    /**
     * Only the ad needs freeing here. In the normal lifecycle onStop comes before onDestroy, so
     * the player has already been released by then.
     */
    @Override
    protected void onDestroy() {
        // Frees the banner's resources along with the screen.
        adView.destroy();
        // The AdView is destroyed before the superclass tears the activity down, so the banner
        // stops its work while the activity is still intact.
        super.onDestroy();
    }
}
