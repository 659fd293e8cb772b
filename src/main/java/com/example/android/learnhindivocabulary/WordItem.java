/*
 * Holds one vocabulary entry whose values are set once by a constructor and then only read through
 * getters. The four-argument constructor leaves the image id at the no-image marker, and the
 * five-argument one calls it first and then overwrites the marker. hasImage lets the list adapter
 * decide whether a row's picture is shown or hidden.
 */
package com.example.android.learnhindivocabulary;

/**
 * One row of a word list: a Hindi word, its romanised form, its meaning, the raw clip played on
 * tap and, for the screens that show one, an image.
 */
public class WordItem {
    /** Marks a word made without an image; the adapter then hides the row's ImageView. */
    private static final int NO_IMAGE = -1;

    /**
     * The initialiser runs before either constructor body, so a word built without an image keeps
     * NO_IMAGE.
     */
    private int imageResourceId = NO_IMAGE;
    private String hindiText;
    private String secondHindiText;
    private String englishText;
    private int audioResourceId;

    public WordItem(int image, String hindi, String secondHindi, String english, int audio) {
        this(hindi, secondHindi, english, audio);
        imageResourceId = image;
    }

    public WordItem(String hindi, String secondHindi, String english, int audio) {
        hindiText = hindi;
        secondHindiText = secondHindi;
        englishText = english;
        audioResourceId = audio;
    }

    public String getHindiText() {
        return hindiText;
    }

    public String getSecondHindiText() {
        return secondHindiText;
    }

    public String getEnglishText() {
        return englishText;
    }

    public int getImageResourceId() {
        return imageResourceId;
    }

    /**
     * Compares against the marker only, so passing -1 to the five-argument constructor also reads
     * as having no image.
     */
    public boolean hasImage() {
        return imageResourceId != NO_IMAGE;
    }

    public int getAudioResourceId() {
        return audioResourceId;
    }
}
