/*
 * Shows a list of traits as text rows, one per Trait. Each row shows the trait's name after
 * KeyWordsTransformer.parse, followed by a period. Tapping a row opens a CustomDialogClass whose
 * title is the parsed name and whose text is the parsed description. The context given at
 * construction is cast to Activity to build that dialog.
 */
package com.cyvilix.batmanminiaturegame.tabactivity.adapters.cardviewer;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvilix.batmanminiaturegame.R;
import com.cyvilix.batmanminiaturegame.cardviewer.CustomDialogClass;
import com.cyvilix.batmanminiaturegame.utils.KeyWordsTransformer;
import com.cyvilix.domain.models.Trait;

import java.util.ArrayList;

public class TextRecyclerAdapter extends RecyclerView.Adapter<TextRecyclerAdapter.TextViewHolder> {

    /**
     * Must be an Activity: the click handler casts it to build the dialog, so any other Context
     * throws on the first tap.
     */
    private Context ctx;
    private ArrayList<Trait> _dataSource;



    /**
     * Static, so it holds no reference to the adapter; onBindViewHolder reaches its text view
     * directly.
     */
    public static class TextViewHolder extends RecyclerView.ViewHolder {
        private TextView _textView;
        ArrayList<Trait> dataSource;


        public TextViewHolder(View v) {
            super(v);
            _textView = v.findViewById(R.id.text_view_traits);

        }

        public void setText(String str) {
            _textView.setText(str);
        }

    }

    public TextRecyclerAdapter(ArrayList<Trait> myDataset, Context ctx) {
        _dataSource = myDataset;
        this.ctx = ctx;

    }

    @Override
    public TextViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.card_trait, parent,false);


        TextViewHolder vh = new TextViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(TextViewHolder holder, int position) {
        // The trailing period is added only to the row text; the dialog title below shows the
        // parsed name without it.
        holder._textView.setText(KeyWordsTransformer.parse(_dataSource.get(position).getName()) + ".");
        // A new listener is set on every bind, replacing the one from this holder's earlier
        // binding. It captures this bind's position to pick the trait.
        holder._textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CustomDialogClass cdc=new CustomDialogClass((Activity) ctx);
                cdc.show();
                cdc.setDialogTitle(KeyWordsTransformer.parse(_dataSource.get(position).getName()));
                cdc.setText(KeyWordsTransformer.parse(_dataSource.get(position).getDescription()));
            }
        });
    }

    @Override
    public int getItemCount() {
        return _dataSource.size();
    }
}
