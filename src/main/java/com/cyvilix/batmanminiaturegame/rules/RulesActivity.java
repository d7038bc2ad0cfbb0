/*
 * Lists the game's rule documents and opens one as a paged PDF. onCreate registers an observer on
 * the view model's LiveData and then asks it to fetch, and each delivered list becomes a new
 * RulesAdapter on the RecyclerView. A tapped row calls openRuleDocument, which starts a
 * RemotePDFViewPager download with this activity as its DownloadFile.Listener, so the result
 * returns through onSuccess or onFailure. The compendium row starts CompendiumActivity, and
 * onDestroy closes the PDF adapter if one was made.
 */
package com.cyvilix.batmanminiaturegame.rules;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvilix.batmanminiaturegame.R;
import com.cyvilix.batmanminiaturegame.common.BMGActivity;
import com.cyvilix.batmanminiaturegame.compendium.CompendiumActivity;
import com.cyvilix.batmanminiaturegame.rules.adapters.RulesAdapter;
import com.cyvilix.domain.models.RuleDocument;

import dagger.hilt.android.AndroidEntryPoint;

import es.voghdev.pdfviewpager.library.RemotePDFViewPager;
import es.voghdev.pdfviewpager.library.adapter.PDFPagerAdapter;
import es.voghdev.pdfviewpager.library.remote.DownloadFile;

import java.util.ArrayList;

@AndroidEntryPoint
public class RulesActivity extends BMGActivity implements DownloadFile.Listener {
    private RulesActivityViewModel viewModel;
    private RelativeLayout rulesLayout;
    private RelativeLayout compendiumLayout;
    private ProgressBar progressBar;
    private RecyclerView recyclerView;
    private RulesAdapter adapter;
    private LinearLayoutManager layoutManager;
    private ArrayList<RuleDocument> ruleDocuments;
    private RemotePDFViewPager remotePDFViewPager;
    private PDFPagerAdapter pdfAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The provider is scoped to this activity, so a recreated activity gets the same view
        // model back.
        viewModel = new ViewModelProvider(this).get(RulesActivityViewModel.class);

        // The layout must be set before the findViewById calls below, or those lookups return
        // null.
        setContentView(R.layout.activity_rules);

        loadDrawer();

        compendiumLayout = (RelativeLayout) findViewById(R.id.compemdium_layout);

        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);

        // Registered before the fetch starts so the posted list is not missed; each emission
        // builds a fresh adapter instead of updating the old one.
        viewModel.ruleDocumentsRetrieved.observe(this, retrievedRuleDocuments -> {
            // The cast assumes the use case returns an ArrayList; any other List type would throw
            // ClassCastException here.
            ruleDocuments = (ArrayList<RuleDocument>) retrievedRuleDocuments;

            adapter = new RulesAdapter(this, ruleDocuments);

            recyclerView.setAdapter(adapter);
        });

        viewModel.getRuleDocuments();

        compendiumLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(RulesActivity.this, CompendiumActivity.class);

                RulesActivity.this.startActivity(intent);
            }
        });

        progressBar = (ProgressBar) findViewById(R.id.pb_rules);
    }

    @Override
    protected void onResume() {
        super.onResume();

        setToolbarTitle(getString(R.string.rules_menu));
    }

    public void openRuleDocument(RuleDocument ruleDocument) {
        // Each tap replaces the pager field; with this activity as listener, the download outcome
        // comes back through onSuccess or onFailure.
        remotePDFViewPager = new RemotePDFViewPager(this, ruleDocument.getUrl(), this);
        showProgress(true);
    }

    @Override
    public void onSuccess(String url, String destinationPath) {
        pdfAdapter = new PDFPagerAdapter(this, destinationPath);
        remotePDFViewPager.setAdapter(pdfAdapter);
        // Replaces the whole content view, list and progress bar included, with the pager.
        setContentView(remotePDFViewPager);
    }

    @Override
    public void onFailure(Exception e) {
        showProgress(false);
    }

    @Override
    public void onProgressUpdate(int progress, int total) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stays null unless a download has succeeded.
        if (pdfAdapter != null) {
            pdfAdapter.close();
        }
    }

    /**
     * GONE removes the bar from layout rather than only making it invisible.
     */
    public void showProgress(boolean show) {
        if (show) {
            progressBar.setVisibility(View.VISIBLE);
        } else {
            progressBar.setVisibility(View.GONE);
        }
    }
}
