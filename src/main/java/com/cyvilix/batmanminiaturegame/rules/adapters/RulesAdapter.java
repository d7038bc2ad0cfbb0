/*
 * Binds a list of rule documents to rows showing each document's name and routes row taps back to
 * the hosting activity. The adapter keeps the list reference it is given, and the inner ViewHolder
 * reads that same field on click, so a list swapped in through setRuleDocuments is what later taps
 * resolve against. Taps only open a document when the host is a RulesActivity.
 */
package com.cyvilix.batmanminiaturegame.rules.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvilix.batmanminiaturegame.R;
import com.cyvilix.batmanminiaturegame.rules.RulesActivity;
import com.cyvilix.domain.models.RuleDocument;

import java.util.ArrayList;

public class RulesAdapter extends RecyclerView.Adapter<RulesAdapter.ViewHolder> {
    private ArrayList<RuleDocument> ruleDocuments;
    private final Activity activity;

    public RulesAdapter(Activity activity, ArrayList<RuleDocument> ruleDocuments) {
        this.activity = activity;
        this.ruleDocuments = ruleDocuments;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(this.activity);
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = inflater.inflate(R.layout.rule_document_view, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        RuleDocument ruleDocument = ruleDocuments.get(position);

        holder.name.setText(ruleDocument.getName());
    }

    @Override
    public int getItemCount() {
        return ruleDocuments.size();
    }

    RuleDocument getItem(int id) {
        return ruleDocuments.get(id);
    }

    public void setRuleDocuments(ArrayList<RuleDocument> newRuleDocuments) {
        this.ruleDocuments = newRuleDocuments;

        // The whole list is replaced, so every row is rebound.
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView name;

        ViewHolder(@NonNull View itemView) {
            super(itemView);

            this.name = (TextView) itemView.findViewById(R.id.rule_document_text);

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            int position = getAdapterPosition();
            // NO_POSITION means the row was removed or the data changed before layout caught up;
            // the tap is then ignored.
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            RuleDocument ruleDocument = ruleDocuments.get(position);

            // Any other host activity makes the tap a no-op.
            if (activity instanceof RulesActivity) {
                ((RulesActivity) activity).openRuleDocument(ruleDocument);
            }
        }
    }
}
