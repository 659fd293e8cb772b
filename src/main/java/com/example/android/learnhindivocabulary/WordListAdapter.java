/*
 * Turns the list of WordItem entries into rows of the listviewitem layout, reusing row views that
 * the ListView passes back to it. Every row gets the one background colour given at construction,
 * three text views are filled from the item, and the image view is shown only when the item
 * reports that it has an image.
 */
package com.example.android.learnhindivocabulary;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.devstudios.learnhindifromoriya.R;

import java.util.ArrayList;

public class WordListAdapter extends ArrayAdapter<WordItem> {
    /**
     * ARGB colour applied to the inner layout of every row.
     */
    private int backgroundColor;

    public WordListAdapter(Activity context, ArrayList<WordItem> words, int color){
        //The context is used to inflate the layout file, and the List is the data we want to populate
        super(context, 0, words);
        //resource 0: getView inflates its own item layout
        backgroundColor = color;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent){
        WordItem currentWordItem = getItem(position);

        if (convertView == null){
            // Inflate only when no recycled view is offered; attachToRoot is false because the
            // ListView attaches the returned row itself.
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.listviewitem, parent,false);
        }

        View linearlayout = convertView.findViewById(R.id.itemlinearLayout2);
        linearlayout.setBackgroundColor(backgroundColor);

        ImageView imageView = convertView.findViewById(R.id.itemimageView);
        TextView HindiText = convertView.findViewById(R.id.hinditv);
        TextView HindiText2 = convertView.findViewById(R.id.hinditv2);
        TextView EnglishText = convertView.findViewById(R.id.englishtv);

        HindiText.setText(currentWordItem.getHindiText());
        HindiText2.setText(currentWordItem.getSecondHindiText());
        EnglishText.setText(currentWordItem.getEnglishText());

        // Both branches set visibility, so a reused row that showed an image does not keep it for
        // an item without one.
        if (currentWordItem.hasImage()){
            imageView.setImageResource(currentWordItem.getImageResourceId());
            imageView.setVisibility(View.VISIBLE);
        } else{
            imageView.setVisibility(View.GONE);
        }

        return convertView;
    }
}
