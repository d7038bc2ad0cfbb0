/*
 * Shows one row per trait with its label, a current count and plus and minus buttons for the
 * character set through setCharacter. A trait with effect_count 1 behaves as a YES/NO toggle; any
 * other trait is a counter from zero up to effect_count. Clicks don't change counts here. They
 * call GameActivity.updateEffect with +1 or -1, and rows only redraw when setCharacter or update
 * is called.
 */
package com.cyvilix.batmanminiaturegame.games.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.lib.textinlineimage.TextInlineImage;
import com.cyvilix.batmanminiaturegame.R;
import com.cyvilix.batmanminiaturegame.games.activities.GameActivity;
import com.cyvilix.batmanminiaturegame.utils.KeyWordsTransformer;
import com.cyvilix.domain.models.Trait;

import java.util.ArrayList;

public class EffectsAdapter extends RecyclerView.Adapter<EffectsAdapter.ViewHolder> {

    /**
     * The constructor stores the caller's list itself, so later changes to that list appear after
     * a notify.
     */
    private ArrayList<Trait> effects = new ArrayList<>();
    private GameActivity activity;
    /**
     * Binding reads this field, so setCharacter must run before any row binds.
     */
    private com.cyvilix.domain.models.Character character;

    public EffectsAdapter(GameActivity activity, ArrayList<Trait> effects) {
        this.activity = activity;
        this.effects = effects;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.game_effect_row, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Trait trait = effects.get(position);
        // A trait the character doesn't carry counts as zero instances.
        Trait traitPresentOnCharacter = character.getEffect(trait);
        int instances = 0;
        if (traitPresentOnCharacter != null) {
            instances = traitPresentOnCharacter.getInstances();
        }
        // A null effect_name becomes an empty string before parsing; the trait name follows after
        // a space.
        holder.effectName.setText(KeyWordsTransformer.parseYellow((trait.getEffect_name() != null ? trait.getEffect_name() : "")) + " " + trait.getName());
        // In both modes, yellow marks the button that can act and black the one that can't.
        if (trait.getEffect_count() == 1) {
            if (instances > 0) {
                holder.effectPlus.setTextColor(activity.getResources().getColor(R.color.black));
                holder.effectMinus.setTextColor(activity.getResources().getColor(R.color.yellow));
                holder.effect.setText("YES");
            } else {
                holder.effectPlus.setTextColor(activity.getResources().getColor(R.color.yellow));
                holder.effectMinus.setTextColor(activity.getResources().getColor(R.color.black));
                holder.effect.setText("NO");
            }
        } else {

            // For example, with effect_count 3: at 0 instances minus is black and plus yellow; at
            // 3, plus is black and minus yellow; the count shows as a number.
            if (instances == 0) {
                holder.effectMinus.setTextColor(activity.getResources().getColor(R.color.black));
            } else {
                holder.effectMinus.setTextColor(activity.getResources().getColor(R.color.yellow));
            }

            if (instances == trait.getEffect_count()) {
                holder.effectPlus.setTextColor(activity.getResources().getColor(R.color.black));
            } else {
                holder.effectPlus.setTextColor(activity.getResources().getColor(R.color.yellow));
            }
            holder.effect.setText(String.valueOf(instances));
        }
        holder.effectPlus.setOnClickListener(view -> {
            // The position and the character's count are read again at click time, so the limits
            // hold even if the row was bound earlier.
            Trait clickedTrait = effects.get(holder.getAdapterPosition());
            Trait clickedTraitOnCharacter = character.getEffect(clickedTrait);

            int currentInstances = 0;
            if (clickedTraitOnCharacter != null) {
                currentInstances = clickedTraitOnCharacter.getInstances();
            }

            if (clickedTrait.getEffect_count() > 1) {
                // Increments stop at the cap: with effect_count 3 and 3 instances, nothing is
                // sent.
                if (currentInstances < clickedTrait.getEffect_count()) {
                    activity.updateEffect(character, clickedTrait, 1);
                }
            } else {
                if (currentInstances == 0) {
                    activity.updateEffect(character, clickedTrait, 1);
                }
            }
        });
        // Single-instance effects use the count seen at bind time
        int boundInstances = instances;
        holder.effectMinus.setOnClickListener(view -> {
            Trait clickedTrait = effects.get(holder.getAdapterPosition());
            Trait clickedTraitOnCharacter = character.getEffect(clickedTrait);

            int currentInstances = 0;
            if (clickedTraitOnCharacter != null) {
                currentInstances = clickedTraitOnCharacter.getInstances();
            }

            if (clickedTrait.getEffect_count() > 1) {
                // Decrements stop at zero for counter traits.
                if (currentInstances > 0) {
                    activity.updateEffect(character, clickedTrait, -1);
                }
            } else {
                if (boundInstances > 0) {
                    activity.updateEffect(character, clickedTrait, -1);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return effects.size();
    }

    public void setCharacter(com.cyvilix.domain.models.Character character) {
        this.character = character;
        // Every row's count depends on the character, so replacing it redraws the whole list.
        notifyDataSetChanged();
    }

    public void update() {
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView effect;
        TextView effectMinus;
        TextView effectPlus;
        TextInlineImage effectName;

        ViewHolder(View itemView) {
            super(itemView);
            effect = (TextView) itemView.findViewById(R.id.effect);
            effectMinus = (TextView) itemView.findViewById(R.id.effect_minus);
            effectPlus = (TextView) itemView.findViewById(R.id.effect_plus);
            effectName = (TextInlineImage) itemView.findViewById(R.id.effect_name);
        }
    }
}
